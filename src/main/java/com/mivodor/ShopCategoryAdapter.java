/*
 * Lists shop categories in a RecyclerView. Each cell shows the name and a Picasso-loaded image,
 * and offers four buttons plus the cell itself as tap targets. Every tap goes to one
 * OnItemClickListener with the category, its position and a tag naming the source. The holder's
 * constructor wires all five targets to look up the category by its current adapter position, and
 * bind, run on every bind, then replaces all five handlers with ones fixed to that bind's category
 * and position.
 */
package com.mivodor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.util.List;

public class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryAdapter.ShopCategoryHolder> {
    /**
     * Used only in onBindViewHolder, to read the api_master_url string resource.
     */
    private Context context;
    /**
     * The caller's list is kept by reference; the count, binding and the constructor's handlers
     * read it.
     */
    private List<ShopCategory> ShopCategoryList;

    /**
     * The constructor's handlers read this at tap time; the handlers from bind keep the listener
     * passed to that bind.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }



    public ShopCategoryAdapter(Context context, List<ShopCategory> ShopCategoryList, OnItemClickListener listener) {
        this.context = context;
        this.ShopCategoryList = ShopCategoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShopCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.category_cell, parent, false);

        ShopCategoryHolder viewHolder = new ShopCategoryHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCategoryHolder holder, int position) {
        ShopCategory item = ShopCategoryList.get(position);

        holder.txt_name.setText(item.getCat_name());

        // Builds the image URL as api_master_url followed by the category folder and cat_image, so
        // a file a.png is loaded from the base plus /upload/onlineshops/category/a.png.
        String url_str = context.getString(R.string.api_master_url)+"/upload/onlineshops/category/"+item.getCat_image();
        DriverManager.println("category url : $url_str");
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_category);

        // Overrides the handlers set in the holder's constructor for all five targets.
        holder.bind(ShopCategoryList.get(position), listener, position);


    }

    @Override
    public int getItemCount() {
        return ShopCategoryList.size();
    }

    /**
     * fromwhere is "Cell", "BtnDealCoupon", "BtnShopNow", "BtnSales" or "BtnProduct", and either
     * set of handlers sends the same tag.
     */
    public interface OnItemClickListener {
        void onItemClick(ShopCategory item, int position,String fromwhere);
    }

    public class ShopCategoryHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public ImageView img_category;
        public Button btn_deals_coupon;

        public Button btn_shop_now,btn_sales,btn_product;

        /**
         * category_cell must contain all four button ids. Each button gets a listener right after
         * lookup, so a missing id leaves null and the call throws.
         */
        public ShopCategoryHolder(@NonNull View itemView) {
            super(itemView);

            txt_name = itemView.findViewById(R.id.txt_name);
            img_category = itemView.findViewById(R.id.img_category);
            btn_deals_coupon = itemView.findViewById(R.id.btn_deals_coupon);
            btn_shop_now = itemView.findViewById(R.id.btn_shop_now);
            btn_sales = itemView.findViewById(R.id.btn_sales);
            btn_product = itemView.findViewById(R.id.btn_product);

            // Each constructor handler skips the tap without a listener or when the holder has no
            // adapter position, such as while its item is being removed.
            btn_deals_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(pos), pos,"BtnDealCoupon");
                        }

                    }
                }
            });

            btn_shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(pos), pos,"BtnShopNow");
                        }

                    }
                }
            });

            btn_sales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(pos), pos,"BtnSales");
                        }

                    }
                }
            });

            btn_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(pos), pos,"BtnProduct");
                        }

                    }
                }
            });


            // In effect only until the first bind replaces it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(pos), pos,"Cell");
                        }

                    }
                }
            });



        }

        /**
         * Replaces all five handlers. The new ones report the category and position captured here
         * and call the given listener with no null check. If items shift without this row being
         * rebound, the reported position is still the one from this bind.
         */
        public void bind(final ShopCategory item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"Cell");
                }
            });

            btn_deals_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"BtnDealCoupon");
                }
            });

            btn_shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"BtnShopNow");
                }
            });

            btn_sales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"BtnSales");
                }
            });


            btn_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"BtnProduct");
                }
            });
        }
    }
}
