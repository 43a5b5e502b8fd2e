/*
 * Fills RecyclerView cells with blog posts from a BlogPojo list: a title, a description stripped
 * of HTML, a two-line post date and a picture. onCreateViewHolder inflates the cell.
 * LocalShopHolder finds its views, colours the date badge and the Read More button from the site
 * colour in Singleton1, and wires click handlers. onBindViewHolder fills the views each time a row
 * is shown, then calls bind. Clicks go to the shared OnItemClickListener with the item, its
 * position and a tag, but without the clicked view.
 */
package com.mivodor.BusinessDirectory_ShopLocal.blog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

public class LocalShopBlogAdapter extends RecyclerView.Adapter<LocalShopBlogAdapter.LocalShopHolder> {

    private List<BlogPojo> blogPojo1;
    private Context context;


    private OnItemClickListener listener;


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public OnItemClickListener getListener() {
        return listener;
    }

    public LocalShopBlogAdapter(Context context, List<BlogPojo> blogPojo1, OnItemClickListener listener) {
        this.context = context;
        this.blogPojo1 = blogPojo1;
        this.listener = listener;
    }


    @Override
    public LocalShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_shop_blog_cell, parent, false);
        return new LocalShopHolder(view);
    }

    @Override
    public void onBindViewHolder(LocalShopHolder holder, int position) {


        BlogPojo currentOption = blogPojo1.get(position);

        holder.txt_local_shop_title.setText(currentOption.getBlog_title());
        // Holds the description as plain text after fromHtml removes its markup.
        String dateString = Html.fromHtml(currentOption.getBlog_desc()).toString();
        holder.txt_local_shop_desc.setText(dateString);
        try {
            Log1.i("Myy LocalShopBlogAdapter LocalDate ", "datetmp = " + currentOption.getBlog_postdate());
            // dateFormat2 and currentDate only format the current time for the log; the displayed
            // text comes from postDate alone.
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
            // The post date is stored as yyyy-MM-dd; parse ignores any time that follows it.
            Date postDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(currentOption.getBlog_postdate());
            String currentDate = dateFormat2.format(new Date());
            Log1.i("Myy LocalShopBlogAdapter LocalDate currentDate ", "datetmp2 = " + currentDate);
            // dd-MMM gives a two-digit day and the locale's short month name, and yyyy gives the
            // four-digit year. The two are joined with a newline so the badge shows day-month
            // above the year.
            SimpleDateFormat sdfmonth = new SimpleDateFormat("dd-MMM", Locale.getDefault());
            String currentDate2 = sdfmonth.format(postDate);
            SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy", Locale.getDefault());
            String currentDate3 = sdfyear.format(postDate);
            Log1.i("Myy LocalShopBlogAdapter LocalDate ", "currentDate2 = " + currentDate2);
            Log1.i("Myy LocalShopBlogAdapter LocalDate ", "currentDate3 = " + currentDate3);

            holder.txt_blog_postdate.setText(currentDate2+"\n"+currentDate3);
        }catch (Exception e){
            Log1.i("Myy Error " ,"in LocalShopBlogAdapter LocalDate DateTimeFormatter = " + e);
        }



        // The picture address is the api_master_url resource, then the fixed blog upload folder,
        // then the stored file name, e.g. <base>/upload/localshops/blog/b.jpg. Picasso shows
        // img_not_available while loading and on failure.
        String setImg = context.getString(R.string.api_master_url) + "/upload/localshops/blog/" + currentOption.getBlog_image();
        Log1.i("Myy LocalShopBlogAdapter ", "img_local_shop url_str = " + setImg);
        Picasso.get()
                .load(setImg)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_local_shop);
        // Replaces the cell click handler from the constructor with one holding this row's item
        // and position.
        holder.bind(blogPojo1.get(position), listener, position);

    }


    @Override
    public int getItemCount() {

        return blogPojo1.size();
    }

    /**
     * The tag is "btn_ReadMore" for the button and "Cell" for the rest of the row.
     */
    public interface OnItemClickListener {
        void onItemClick(BlogPojo sliderData, int position, String tag);
    }

    public class LocalShopHolder extends RecyclerView.ViewHolder {

        public TextView txt_local_shop_title, txt_blog_postdate, txt_local_shop_desc;
        public ImageView img_local_shop;
        public FancyButton btn_ReadMore;


        public LocalShopHolder(View itemView) {
            super(itemView);


            txt_local_shop_title = itemView.findViewById(R.id.txt_local_shop_title);
            img_local_shop = itemView.findViewById(R.id.img_local_shop);
            txt_local_shop_desc = itemView.findViewById(R.id.txt_local_shop_desc);
            txt_blog_postdate = itemView.findViewById(R.id.txt_blog_postdate);
            btn_ReadMore = itemView.findViewById(R.id.btn_ReadMore);
            // All three colour calls strip spaces from the site colour before Color.parseColor.
            // parseColor throws IllegalArgumentException for a string it cannot read, so a bad
            // value fails while the holder is created.
            txt_blog_postdate.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_ReadMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_ReadMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_ReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    if (listener != null) {
                        // NO_POSITION comes back when the row was removed or a data change awaits
                        // layout; the check keeps blogPojo1.get from receiving -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(blogPojo1.get(position), position, "btn_ReadMore");
                        }
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(blogPojo1.get(position), position, "Cell");
                        }
                    }
                }
            });
        }


        /**
         * The new handler holds item and possition as passed and reports them with the tag "Cell",
         * no longer looking the position up at click time.
         */
        public void bind(BlogPojo item, OnItemClickListener listener, int possition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    listener.onItemClick(item, possition, "Cell");
                }
            });
        }


    }
}
