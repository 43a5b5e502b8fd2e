/*
 * Shows ProductPojo items in a RecyclerView, each cell with the shop title, product name, a price
 * prefixed with "$" and a product image loaded by Picasso. The holder constructor wires two click
 * paths, the view-detail button and the whole cell, and both send "btn_viewdetails".
 * onBindViewHolder then fills the views and calls bind, which replaces the whole-cell handler with
 * one that sends "Cell". After binding, only the button still reports "btn_viewdetails".
 */
package com.mivodor.BusinessDirectory_ShopLocal.Products;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LocalShopProductAdapter extends RecyclerView.Adapter<LocalShopProductAdapter.LocalShopHolder> {
    private List<ProductPojo> productPojo1;
    private Context context;
    private OnItemClickListener listener;

    public void setListener(LocalShopProductAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public LocalShopProductAdapter.OnItemClickListener getListener() {
        return listener;
    }


    /**
     * The list is held by reference, and getItemCount and both click paths read it directly.
     */
    public LocalShopProductAdapter(Context context, List<ProductPojo> productPojoArrayList, LocalShopProductAdapter.OnItemClickListener listener) {
        this.context = context;
        this.productPojo1 = productPojoArrayList;
        this.listener = listener;
    }

    @Override
    public LocalShopProductAdapter.LocalShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.local_shop_product_cell, parent, false);

        return new LocalShopProductAdapter.LocalShopHolder(view);

    }

    @Override
    public void onBindViewHolder(LocalShopProductAdapter.LocalShopHolder holder, int position) {
        ProductPojo localShop = productPojo1.get(position);
        holder.localshop_title.setText(localShop.getLocalshop_title1());
        holder.txt_product_name.setText(localShop.getProduct_name());

        // A non-empty price is shown with a "$" prefix, e.g. "12.50" becomes "$12.50". An empty
        // price clears the text view.
        if (!localShop.getProduct_price().equals("")) {
            Log1.i("Myy LocalShopProductAdapter ", "not empty localShop.getProduct_price().toString() = "+ localShop.getProduct_price().toString());
            holder.txt_product_price.setText("$" + localShop.getProduct_price());
        }
        else{
            Log1.i("Myy LocalShopProductAdapter ", "empty localShop.getProduct_price().toString() = "+ localShop.getProduct_price().toString());
            // Setting empty text is needed, because a recycled holder would otherwise keep the
            // previous product's price.
            holder.txt_product_price.setText("");
        }

        // Product images use the "/upload/product/" path, so "p.jpg" gives api_master_url +
        // "/upload/product/p.jpg". Picasso shows img_not_available while loading and on failure.
        String url_str = context.getString(R.string.api_master_url)+ "/upload/product/"+ localShop.getProduct_image();
        Log1.i("Myy LocalShopProductAdapter ", "img_gallery_shop getGallery_image = "+localShop.getProduct_image());
        Log1.i("Myy LocalShopProductAdapter ", "img_gallery_shop url_str = "+url_str);
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_product_localshop);

        // The position passed here is the bind-time position, and the "Cell" handler reports it
        // even if items move later.
        holder.bind(productPojo1.get(position),listener,position);


    }

    @Override
    public int getItemCount() {
        return productPojo1.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ProductPojo item, int possition, String ActionName);
    }

    public class LocalShopHolder extends RecyclerView.ViewHolder {
        public ImageView img_product_localshop;
        public TextView localshop_title;
        public TextView txt_product_name;
        public TextView txt_product_price;
        public Button btn_view_detail;

        public LocalShopHolder(View view) {
            super(view);
            img_product_localshop = (ImageView) view.findViewById(R.id.img_product_localshop);
            localshop_title = (TextView) view.findViewById(R.id.localshop_title);
            txt_product_name = (TextView) view.findViewById(R.id.txt_product_name);
            txt_product_price = (TextView) view.findViewById(R.id.txt_product_price);
            btn_view_detail = view.findViewById(R.id.btn_view_detail);
            // Only the background is tinted. Spaces are stripped from the color string before
            // Color.parseColor, which throws IllegalArgumentException for an unparseable value.
            btn_view_detail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            btn_view_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reading the position at click time keeps the reported item in step with
                        // the current list. NO_POSITION (-1) is skipped, so the list is never
                        // indexed with it.
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(productPojo1.get(position), position, "btn_viewdetails");
                        }
                    }
                }
            });



            // This handler is active only between holder creation and the first bind, which
            // installs its own.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(productPojo1.get(position), position, "btn_viewdetails");
                        }
                    }
                }
            });

        }
        /**
         * The item and position are captured at bind time, not looked up at click time as in the
         * constructor's handlers.
         */
        public void bind(final ProductPojo item, final LocalShopProductAdapter.OnItemClickListener listener, final int possition){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });


        }
    }
}
