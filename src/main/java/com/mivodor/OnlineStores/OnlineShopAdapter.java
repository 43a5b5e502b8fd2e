/*
 * Binds a list of OnlineShop records to cells showing the title, a cashback label, logo, product
 * image and favourite icon. An e-card button and badge appear only when the shop has an e-card
 * image. Images load through Picasso from URLs built on the api_master_url string resource. Taps
 * on the row, its buttons, badge, favourite icon and per-row pop-up menu all reach one
 * OnItemClickListener. Each tap passes the shop, a position, a click-type string and the tapped
 * view, so the listener tells actions apart by that string.
 */
package com.mivodor.OnlineStores;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class OnlineShopAdapter extends RecyclerView.Adapter<OnlineShopAdapter.OnlineShopHolder>  {
    String TAG = "Myy OnlineShopAdapter ";
    /**
     * Rows, the item count and click lookups all read this reference, which is the caller's own
     * list and not a copy; changes the caller makes show only after a notify call.
     */
    private List<OnlineShop> OnlineShopList;
    private List<Storelinkecards> SelectedOnlineShopList;
    /**
     * Only used to read api_master_url for image URLs; it stays null with the two-argument
     * constructor until onCreateViewHolder fills it in.
     */
    private Context context;
    private OnItemClickListener listener;

    public OnlineShopAdapter(Context context, List<OnlineShop> OnlineShopList,OnItemClickListener listener) {

        this.context = context;
        this.OnlineShopList = OnlineShopList;
        this.listener =  listener;
    }

    public OnlineShopAdapter(Context context, List<OnlineShop> OnlineShopList, List<Storelinkecards> SelectedOnlineShopList,OnItemClickListener listener) {
        this.context = context;
        this.OnlineShopList = OnlineShopList;
        this.SelectedOnlineShopList = SelectedOnlineShopList;
        this.listener =  listener;
    }

    /**
     * Leaves context null; onCreateViewHolder supplies it, and RecyclerView always creates a
     * holder before binding it.
     */
    public OnlineShopAdapter(List<OnlineShop> popularWorthList,OnItemClickListener listener) {
        this.OnlineShopList = popularWorthList;
        this.listener =  listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Swaps in the given list as is and redraws every row; null must not be passed, since
     * getItemCount calls size on it.
     */
    public void filterList(List<OnlineShop> filterdNames) {
        this.OnlineShopList = filterdNames;
        notifyDataSetChanged();
    }

    /**
     * ClickType is one of Cell, btn_view_detail, BtnShopNow, BtnECard, btn_favorite, BtnProduct,
     * BtnSales or BtnDealCoupon; for the last three, pos is the menu item's index.
     */
    public interface OnItemClickListener{
        void onItemClick(OnlineShop onlineShop,int pos,String ClickType,View view);
    }

    @Override
    public OnlineShopHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.online_shop_cell, viewGroup, false);
        // Takes the context from the parent when none was given, so the getString calls in
        // onBindViewHolder have one to read from.
        if (context == null) {
            context = viewGroup.getContext();
        }
        return new OnlineShopHolder(view);
    }

    @Override
    public void onBindViewHolder(OnlineShopHolder viewHolder, int position) {

        OnlineShop shopCategory = OnlineShopList.get(position);
        viewHolder.txt_name.setText(shopCategory.getOnlineshop_title());

        Log1.i(TAG,"tvCashbackPecentage shopCategory.getOnlineshop_basecommission() = "+shopCategory.getOnlineshop_basecommission());
        Log1.i(TAG,"tvCashbackPecentage shopCategory.getOnlinehsop_commisiontype() = "+shopCategory.getOnlinehsop_commisiontype());

        // For example, base "5" with type "0" shows "Up to 5% Cashback", and base "5" with any
        // other type shows "Up to $5 Cashback". Base "0" shows "Up to 0 Cashback" under either
        // type, and a null base hides the label. Every branch sets visibility because a recycled
        // holder keeps the previous row's state.
        if (shopCategory.getOnlineshop_basecommission() != null) {

            //0 = equal to %
            //1 = equal to $
            if (shopCategory.getOnlinehsop_commisiontype().equals("0")) {
                Log1.i(TAG,"tvCashbackPecentage inside if if");

                viewHolder.tvCashbackPecentage.setText("Up to " + shopCategory.getOnlineshop_basecommission() + "% Cashback");
                viewHolder.tvCashbackPecentage.setVisibility(View.VISIBLE);

                if(shopCategory.getOnlineshop_basecommission().equals("0")){
                    viewHolder.tvCashbackPecentage.setText("Up to 0 Cashback");
                }

            } else {
                Log1.i(TAG,"tvCashbackPecentage inside if else");
                viewHolder.tvCashbackPecentage.setText("Up to $" + shopCategory.getOnlineshop_basecommission() + " Cashback");
                viewHolder.tvCashbackPecentage.setVisibility(View.VISIBLE);

                if(shopCategory.getOnlineshop_basecommission().equals("0")){
                    viewHolder.tvCashbackPecentage.setText("Up to 0 Cashback");
                }

            }


        } else {
            Log1.i(TAG,"tvCashbackPecentage hide inside else");
            viewHolder.tvCashbackPecentage.setText("Up to " + "-" + "% Cashback");
            viewHolder.tvCashbackPecentage.setVisibility(View.GONE);

        }

Log1.i(TAG,"Storelinkecards123 name = "+shopCategory.getEcard_seourl()+" is shopCategory.getEcard_image() = "+shopCategory.getEcard_image());

        // A non-null e-card image shows the divider, the e-card button and the badge; otherwise
        // all three are hidden, and both branches are needed for recycled holders.
        if(shopCategory.getEcard_image() != null) {
            Log1.i(TAG,"Storelinkecards12345 if name = "+shopCategory.getEcard_seourl()+" is shopCategory.getEcard_image() = "+shopCategory.getEcard_image());

            viewHolder.view2.setVisibility(View.VISIBLE);
            viewHolder.btn_eCard_onlineshop.setVisibility(View.VISIBLE);
            viewHolder.img_badge_ecards.setVisibility(View.VISIBLE);

            // Badge URL is api_master_url + "/upload/ecards/" + the image name, so image "x.png"
            // gives <api_master_url>/upload/ecards/x.png.
            String category = context.getString(R.string.api_master_url) + "/upload/ecards/" + shopCategory.getEcard_image();
            Log1.i(TAG, "Myy OnlineShopAdapter category logo img_badge_ecards url : " + category);
            Picasso.get().load(category).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(viewHolder.img_badge_ecards);
        }
        else{
            Log1.i(TAG,"Storelinkecards1234 else name = "+shopCategory.getEcard_seourl()+" is shopCategory.getEcard_image() = "+shopCategory.getEcard_image());

            viewHolder.view2.setVisibility(View.GONE);
            viewHolder.btn_eCard_onlineshop.setVisibility(View.GONE);
            viewHolder.img_badge_ecards.setVisibility(View.GONE);
        }

        ////Shop logo
        String category = context.getString(R.string.api_master_url)+"/upload/onlineshops/"+shopCategory.getOnlineshop_savingtype()+shopCategory.getOnlineshop_image();
        Log1.i(TAG,"category logo image url : "+category);
        // The logo URL joins api_master_url, "/upload/onlineshops/", the saving type and the image
        // name with no separator between the last two; saving type "s/" and image "a.png" give
        // <api_master_url>/upload/onlineshops/s/a.png.
        Picasso.get().load(category).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(viewHolder.img_online_store_logo);

        ////Like & Unlike Favorite


        if ("YES".equals(shopCategory.getIs_favourite())) {

            // Only the exact string "YES" picks favourite_icon3; putting the constant first means
            // a null flag falls to favourite_icon2 instead of throwing.
            viewHolder.btn_favorite.setImageResource(R.drawable.favourite_icon3);

        } else {

            viewHolder.btn_favorite.setImageResource(R.drawable.favourite_icon2);

        }

        ////Shop Category image

        String imgUrl = context.getString(R.string.api_master_url)+"/upload/onlineshops/"+shopCategory.getOnlineshop_savingtype()+"product_"+shopCategory.getAffiliate_id()+".jpg";

        Log1.i(TAG,"category image url : "+imgUrl);

        // The URL ends in <saving type>product_<affiliate_id>.jpg, so affiliate "42" gives
        // .../upload/onlineshops/<saving type>product_42.jpg. The image is resized to 285 by 210,
        // and NO_CACHE skips the memory-cache lookup, so each bind loads it again.
        Picasso.get().load(imgUrl).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).resize(285,210).memoryPolicy( MemoryPolicy.NO_CACHE).into(viewHolder.img_category);

        // Replaces five of the constructor's click listeners with ones that hold this shop and
        // position; the favourite icon and the option button keep their constructor listeners.
        viewHolder.bind(OnlineShopList.get(position),listener,position);

    }


    @Override
    public int getItemCount() {

        // Requires a non-null list, since size is called on it directly.
        return OnlineShopList.size();
    }


    /**
     * Finds its views once per holder and wires click listeners that report through the adapter's
     * listener field. Parts of this wiring are replaced by bind on every bind.
     */
    public class OnlineShopHolder extends RecyclerView.ViewHolder {



        public TextView txt_name,tvCashbackPecentage;

        public LinearLayout shop_layout;

        public  ImageView img_category,img_online_store_logo,img_badge_ecards;

        public  ImageView btn_favorite;

        /**
         * Rebuilt on each tap of btn_option_item and kept here so the menu's item listener can
         * mark the choice and dismiss it; null until the first tap.
         */
        public PowerMenu powerMenu;

        public TextView btn_option_item;

        public View view2;

        public  Button btn_product;

        ////View Detail
        public FancyButton btn_view_detail,btn_shop_now,btn_eCard_onlineshop;

        /**
         * Maps menu index 0 to BtnProduct, 1 to BtnSales and any other to BtnDealCoupon, matching
         * the order in which the builder adds the items; btn_option_item is passed as the view for
         * all three.
         */
        public OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
            @Override
            public void onItemClick(int position, PowerMenuItem item) {

                // the shop is the row's, position is the menu item's
                int adapterPosition = getAdapterPosition();
                // A row being removed reports NO_POSITION, so the shop lookup is skipped, but the
                // menu is still marked and dismissed.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if(position == 0) {
                        listener.onItemClick(OnlineShopList.get(adapterPosition),position,"BtnProduct",btn_option_item);
                    }else if(position == 1){
                        listener.onItemClick(OnlineShopList.get(adapterPosition),position,"BtnSales",btn_option_item);
                    }else{
                        listener.onItemClick(OnlineShopList.get(adapterPosition),position,"BtnDealCoupon",btn_option_item);
                    }
                }
                powerMenu.setSelectedPosition(position); // change selected item
                powerMenu.dismiss();
            }
        };
        public OnlineShopHolder(View view) {
            super(view);

            btn_option_item = view.findViewById(R.id.btn_option_item);

            shop_layout = view.findViewById(R.id.shop_layout);
            img_category = view.findViewById(R.id.img_category);
            btn_view_detail = view.findViewById(R.id.btn_view_detail);
            btn_shop_now = view.findViewById(R.id.btn_shop_now);
            btn_eCard_onlineshop = view.findViewById(R.id.btn_eCard_onlineshop);


            btn_favorite = view.findViewById(R.id.btn_favorite);

            img_badge_ecards = view.findViewById(R.id.img_badge_ecards);
            img_online_store_logo = view.findViewById(R.id.img_online_store_logo);
            view2 = view.findViewById(R.id.view2);


            txt_name = view.findViewById(R.id.txt_name);
            tvCashbackPecentage = view.findViewById(R.id.tvCashbackPecentage);
            // Both colours come from Singleton1 strings with spaces stripped. Color.parseColor
            // throws IllegalArgumentException on a format it does not accept, such as anything
            // other than #RRGGBB or #AARRGGBB. These values must be set and well formed before the
            // first holder is created.
            tvCashbackPecentage.setTextColor(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))));

            shop_layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", ""))));

                btn_option_item.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {

                        // The menu is built only when a listener exists and the row still has a
                        // position; view is the holder's root, so the menu centres on the whole
                        // cell.
                        if(listener != null) {
                            if(getAdapterPosition()!= RecyclerView.NO_POSITION) {

                                 // Each tap builds a new menu and replaces the previous one in
                                 // powerMenu.
                                 powerMenu = new PowerMenu.Builder(view.getContext())
                                        .addItem(new PowerMenuItem("Product", R.drawable.products_icon, false)) // add an item.
                                        .addItem(new PowerMenuItem("Sales", R.drawable.sales_icon, false))
                                        .addItem(new PowerMenuItem("Dily Deals", R.drawable.dily_delas_icon, false))
                                        .setAnimation(MenuAnimation.SHOW_UP_CENTER) // Animation start point.
                                        .setMenuRadius(10f)
                                        .setMenuShadow(10f)
                                        .setTextColor(Color.GRAY)
                                        .setTextGravity(Gravity.CENTER)

                                        .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                                        .setSelectedTextColor(Color.BLUE)
                                        .setMenuColor(Color.WHITE)
                                        .setOnMenuItemClickListener(onMenuItemClickListener)
                                        .setSelectedMenuColor(ContextCompat.getColor(v.getContext(), R.color.colorPrimary))
                                        .build();
                                powerMenu.showAsAnchorCenter(view);

                    }
                        }
                    }
                });


            // bind never replaces this listener, so the row and its shop are looked up when the
            // icon is tapped, and taps on a row being removed are ignored.
            btn_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopList.get(position), position, "btn_favorite", view);
                        }
                    }
                }
            });



            // bind replaces this listener, and those on btn_shop_now, btn_eCard_onlineshop,
            // img_badge_ecards and itemView, each time the row is bound. A bound row therefore
            // reports through the bind versions.
            btn_view_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopList.get(position), position, "btn_view_detail", view);
                        }
                    }
                }
            });


            btn_shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopList.get(position), position, "BtnShopNow", view);
                        }
                    }
                }
            });

            btn_eCard_onlineshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopList.get(position), position, "BtnECard", view);
                        }
                    }
                }
            });



            // The badge reports the same BtnECard type as the e-card button, so the listener can
            // only tell them apart by the view argument.
            img_badge_ecards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopList.get(position), position, "BtnECard", view);
                        }
                    }
                }
            });



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopList.get(position), position, "Cell", view);
                        }
                    }
                }
            });


        }

        /**
         * Holds the shop and the position as they were at bind time, unlike the constructor
         * listeners, which look them up on each tap. If rows shift without a rebind, these
         * listeners report the old position. The listener argument is called without a null check.
         */
        public void bind(OnlineShop item,OnItemClickListener listener,int possition){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //handle single item click
                    listener.onItemClick(item,possition,"Cell",view);
                }
            });


            btn_view_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, possition, "btn_view_detail", view);
                }
            });

            btn_shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, possition, "BtnShopNow", view);
                }
            });

            btn_eCard_onlineshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, possition, "BtnECard", view);
                }
            });



            img_badge_ecards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, possition, "BtnECard", view);
                }
            });

        }
    }
}
