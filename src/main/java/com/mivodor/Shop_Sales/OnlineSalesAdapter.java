/*
 * Feeds a RecyclerView with OnlineSales rows, picking one of three cell layouts and image-loading
 * paths from the mode string returned by
 * Singleton1.getInstance().getOnline_special_cell_validation(): "onlinesale", "homepagesale", or
 * anything else. onCreateViewHolder inflates the layout for the current mode, and the holder
 * constructor looks up its views and tints them with the site colour. onBindViewHolder then fills
 * the counter text and loads images through Picasso from addresses built on the api_master_url
 * string resource. Clicks go to one OnItemClickListener with the row, its position and a tag,
 * "Cell" or "btn_view_all". The mode is read afresh at each create and bind, so changing it while
 * the list is shown mixes layouts inflated for one mode with binding for another.
 */
package com.mivodor.Shop_Sales;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class OnlineSalesAdapter extends RecyclerView.Adapter<OnlineSalesAdapter.OnlineSalesHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * This is the caller's list itself, not a copy; filterList swaps the reference, and
     * getItemCount, every bind and every click read whichever list is current.
     */
    private List<OnlineSales> OnlineSalesList;

    /**
     * ClickOn is "Cell" for a tap on the whole row, and "btn_view_all" for a tap on
     * layout_viewall, which only gets a listener in the onlinesale mode.
     */
    public interface OnItemClickListener {
        void onItemClick(OnlineSales category, int position, String ClickOn);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Replaces the list reference and has every visible row rebound through notifyDataSetChanged,
     * with no per-item diffing.
     */
    public void filterList(List<OnlineSales> filteredCess) {
        OnlineSalesList = filteredCess;
        notifyDataSetChanged();
    }

    public OnlineSalesAdapter(Context context, List<OnlineSales> OnlineSalesList, OnItemClickListener listener) {
        this.context = context;
        this.OnlineSalesList = OnlineSalesList;
        this.listener = listener;

    }

    /**
     * The layout depends only on the mode at creation time; the view type argument is ignored, so
     * every row in one list shares a layout.
     */
    @Override
    public OnlineSalesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.online_sales_cell, viewGroup, false);
        } else if ("homepagesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.online_sales_home_cell, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.online_sales_detail_cell, viewGroup, false);
        }
        OnlineSalesHolder resultHolder = new OnlineSalesHolder(view);
        return resultHolder;
    }

    @Override
    public void onBindViewHolder(OnlineSalesHolder holder, final int i) {
        final OnlineSales cat = OnlineSalesList.get(i);
        if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
            Log1.i("Myy OnlineSalesAdapter1 ", "onlinesale = " + "outer page");
            // String.valueOf turns a null count into "null", hence both tests, and a null or empty
            // count shows "1". Otherwise a count of 1 shows "1" and, say, 4 shows "1/4". Text that
            // is not a whole number throws NumberFormatException out of the bind.
            if (!"".equals(String.valueOf(cat.getTotal_banner())) && !"null".equals(String.valueOf(cat.getTotal_banner()))) {
                if (Integer.parseInt(String.valueOf(cat.getTotal_banner())) == 1) {
                    holder.txt_count.setText("1");
                    holder.btn_view_all.setVisibility(View.VISIBLE);
                } else {
                    String att = "1/" + cat.getTotal_banner();
                    holder.txt_count.setText(att);
                    holder.btn_view_all.setVisibility(View.VISIBLE);
                }
            } else {
                holder.txt_count.setText("1");
                holder.btn_view_all.setVisibility(View.VISIBLE);
            }
            // The shop image address is the master URL, then "/upload/onlineshops/", then
            // savingtype and image name joined with nothing between them.
            String image_url = context.getString(R.string.api_master_url)+"/upload/onlineshops/"+cat.getOnlineshop_savingtype()+cat.getOnlineshop_image();
            Log1.i("Myy OnlineSalesAdapter category ", "image url1 : " + image_url);
            String s1_image = "";
            // URLDecoder turns %xx escapes back into characters and '+' into a space, so
            // "a%20b+c.jpg" becomes "a b c.jpg". UTF-8 is always a supported charset, so the catch
            // leaves the empty string only in theory.
            try {
                s1_image = URLDecoder.decode(image_url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The logo address reuses the same folder with "product_" + affiliate id + ".jpg", so
            // an affiliate id of 7 gives ".../upload/onlineshops/" + savingtype + "product_7.jpg".
            image_url = context.getString(R.string.api_master_url)+"/upload/onlineshops/"+cat.getOnlineshop_savingtype()+"product_"+cat.getAffiliate_id()+".jpg";
            Log1.i("Myy OnlineSalesAdapter category product ", "image url : " + image_url);
            String s2_image = "";
            try {
                s2_image = URLDecoder.decode(image_url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Both loads show img_not_available while fetching and on failure. Picasso cancels an
            // earlier request aimed at the same ImageView, so a recycled holder does not end up
            // with the previous row's image.
            Picasso.get()
                    .load(s2_image).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_online_sales_logo);
            Picasso.get()
                    .load(s1_image).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_online_sales);
        }

        Log1.i("Myy OnlineSalesAdapter1 ", "cell for = " + Singleton1.getInstance().getOnline_special_cell_validation());
        // This is a separate if from the one above; its else branch skips the "onlinesale" mode,
        // whose cell keeps the shop image loaded above in img_online_sales.
        if ("homepagesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
            Log1.i("Myy OnlineSalesAdapter1 ", "homepagesale = " + "page");
            // Home mode keeps the shop image in the main view, as onlinesale does, but fills the
            // logo view from "/upload/special/" + osbanner_image instead of the product image.
            String image_url = context.getString(R.string.api_master_url)+"/upload/onlineshops/"+cat.getOnlineshop_savingtype()+cat.getOnlineshop_image();
            Log1.i("Myy OnlineSalesAdapter category homepagesale ", "image url1 : " + image_url);
            String s1_image = "";
            try {
                s1_image = URLDecoder.decode(image_url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            image_url = context.getString(R.string.api_master_url)+"/upload/special/"+cat.getOsbanner_image();
            Log1.i("Myy OnlineSalesAdapter category special ", "image url : " + image_url);
            String s2_image = "";
            try {
                s2_image = URLDecoder.decode(image_url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Picasso.get()
                    .load(s2_image).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_online_sales_logo);
            Picasso.get()
                    .load(s1_image).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_online_sales);
        } else if (!"onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
            Log1.i("Myy OnlineSalesAdapter1 ", "else = " + "inner page");
            // Any other mode loads only the special-banner image into the main view, leaving
            // txt_count and the logo view as the layout defines them.
            String image_url = context.getString(R.string.api_master_url)+"/upload/special/"+cat.getOsbanner_image();
            Log1.i("Myy OnlineSalesAdapter category special else ", "image url : " + image_url);
            String s1_image = "";
            try {
                s1_image = URLDecoder.decode(image_url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Picasso.get()
                    .load(s1_image).placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_online_sales);
        }
        holder.bind(OnlineSalesList.get(i), listener, i);
    }

    @Override
    public int getItemCount() {
        return OnlineSalesList.size();
    }

    public class OnlineSalesHolder extends RecyclerView.ViewHolder {
        public TextView txt_count;
        public ImageView img_online_sales;
        public FancyButton btn_view_all;
        public ImageView img_online_sales_logo;
        public LinearLayout layout_viewall;

        public OnlineSalesHolder(View view) {
            super(view);
            // Views are looked up once per holder. layout_viewall and btn_view_all are styled
            // without a null check, so every one of the three layouts must contain them or the
            // next lines throw NullPointerException.
            txt_count = (TextView) view.findViewById(R.id.txt_count);
            img_online_sales = (ImageView) view.findViewById(R.id.img_online_sales);
            btn_view_all = (FancyButton) view.findViewById(R.id.btn_view_all);
            img_online_sales_logo = (ImageView) view.findViewById(R.id.img_online_sales_logo);
            layout_viewall = (LinearLayout) view.findViewById(R.id.layout_viewall);
            // Spaces are removed from the colour text before Color.parseColor, so "# 1A2B3C"
            // becomes "#1A2B3C"; text that parseColor cannot read throws IllegalArgumentException
            // while the holder is being created.
            layout_viewall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance()
                    .getMY_SITEColorPrimaryDark().replace(" ", ""))));
            btn_view_all.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_view_all.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
                layout_viewall.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (listener != null) {
                            // The position is checked against NO_POSITION so that a tap during a
                            // pending layout change is dropped instead of indexing the list with
                            // -1.
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(OnlineSalesList.get(position), position, "btn_view_all");
                            }
                        }
                    }
                });
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineSalesList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Runs on every bind and replaces the listeners set in the constructor, so clicks report
         * the item and position captured here rather than the live adapter position.
         */
        public void bind(final OnlineSales item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });
            if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
                layout_viewall.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        listener.onItemClick(item, possition, "btn_view_all");
                    }
                });
            }
        }
    }
}
