/*
 * Shows LocalShopWidget items in a RecyclerView. Each cell has a title, an optional description,
 * an image loaded by Picasso and a ReadMore button tinted with a color read from Singleton1.
 * onBindViewHolder fills the views from the widget at that position and then calls bind, which
 * installs the cell's click handler. Taps reach the OnItemClickListener with the widget, its
 * position and the action name "Cell". The list passed to the constructor is kept by reference and
 * read directly by getItemCount and the click handlers.
 */
package com.mivodor.BusinessDirectory_ShopLocal.OurService;

import android.content.Context;
import android.graphics.Color;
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

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class LocalShopServiceAdapter extends RecyclerView.Adapter<LocalShopServiceAdapter.LocalShopHolder> {
    private List<LocalShopWidget> LocalShopList;
    private Context context;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public LocalShopServiceAdapter(Context context, List<LocalShopWidget> LocalShopAllPojoArrayList, OnItemClickListener listener) {
        this.context = context;
        LocalShopList = LocalShopAllPojoArrayList;
        this.listener = listener;
    }

    @Override
    public LocalShopServiceAdapter.LocalShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.local_shop_widget_cell, parent, false);
        return new LocalShopServiceAdapter.LocalShopHolder(view);
    }

    @Override
    public void onBindViewHolder(final LocalShopHolder holder, int position) {
            LocalShopWidget localShopWidget = LocalShopList.get(position);

            holder.txt_local_shop_title.setText(localShopWidget.getWidget_title());


             // A null or empty text hides the description with GONE, so it takes no space. Holders
             // are reused, so the else branch must set VISIBLE again; otherwise a cell that once
             // had no text would stay hidden.
             if (localShopWidget.getWidget_text() == null || localShopWidget.getWidget_text().equals("")) {
                 holder.txt_local_shop_desc.setVisibility(View.GONE);
             }else {
                 holder.txt_local_shop_desc.setText(localShopWidget.getWidget_text());
                 holder.txt_local_shop_desc.setVisibility(View.VISIBLE);
             }

                 // The widget image name is appended to the widget upload path, so "w.png" gives
                 // api_master_url + "/upload/localshops/widget/w.png". A null name is appended as
                 // the text "null" by string concatenation.
                 String url_str2 = context.getString(R.string.api_master_url)+ "/upload/localshops/widget/"+localShopWidget.getWidget_image();
                 Log1.i("My", "LocalShopServiceAdapter img_local_shop url_str = "+url_str2);
                 Picasso.get().load(url_str2).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_local_shop);

             // Replaces the click handler set in the holder's constructor with one bound to this
             // item and position.
             holder.bind(LocalShopList.get(position), listener, position);


    }

    @Override
    public int getItemCount() {
        return LocalShopList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(LocalShopWidget item, int possition, String ActionName);

    }
    public class LocalShopHolder extends RecyclerView.ViewHolder {


        public TextView txt_local_shop_title;
        public TextView txt_local_shop_desc;
        public ImageView img_local_shop;
        public FancyButton btn_ReadMore;
        public LocalShopHolder(View view) {
            super(view);
            txt_local_shop_title = (TextView) view.findViewById(R.id.txt_local_shop_title);
            img_local_shop = (ImageView) view.findViewById(R.id.img_local_shop);
            txt_local_shop_desc =(TextView)view.findViewById(R.id.txt_local_shop_desc) ;

            btn_ReadMore = view.findViewById(R.id.btn_ReadMore);
            // Spaces are removed from the color string before Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse. The same color goes to
            // background and border, once per created holder rather than on every bind.
            btn_ReadMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_ReadMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(LocalShopList.get(position), position, "Cell");
                        }
                    }
                }
            });

        }
        /**
         * Captures the item and position at bind time, so a click reports them even if the list
         * changes before the next bind. With a null listener the click does nothing.
         */
        public void bind(final LocalShopWidget item, final OnItemClickListener listener, final int possition){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item, possition, "Cell");
                    }
                }
            });


        }

    }

}
