/*
 * Renders TravelModel packages as cards from new_hotel_cell, with the package name, source, price,
 * nights and start date, offer dates, a hero image, a map image and an optional discount graphic.
 * Each holder sets its background and button tint from colour strings taken from
 * Singleton1.getInstance() when it is created, so recycled cells keep those colours.
 * onBindViewHolder uses string checks to choose which fields to show, loads the images with Glide,
 * wires a map toggle on the holder's check flag, and reports detail-button taps to the
 * OnItemClickListener. Any exception during binding is logged, and the rest of that cell's binding
 * is skipped.
 */
package com.mivodor.Travel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivodor.R;
import com.mivodor.Singleton1;

import java.util.List;

public class TravelAdapter extends RecyclerView.Adapter<TravelAdapter.ECompareHolder> {

    String TAG = "Myy TravelAdapter ";
    Context context;
    private OnItemClickListener listener = null;
    private List<TravelModel> travelList;

    public class ECompareHolder extends RecyclerView.ViewHolder {

        public TextView packageName,noOfNightsDepartingDate,teaser,priceDescription,price,offer,tvComesFrom;
        public ImageView mapIcon,travelImage1,travelImage2,discountImage;
        public Button btnViewDetail;
        public LinearLayout lvOuter;
        /**
         * Records which image this holder shows: false means travelImage1, true means
         * travelImage2. It belongs to the holder, not to the item, and onBindViewHolder never
         * changes it.
         */
        public boolean check = false;

        public ECompareHolder(View view) {
            super(view);

            packageName = (TextView) view.findViewById(R.id.packageName);
            noOfNightsDepartingDate = (TextView) view.findViewById(R.id.noOfNightsDepartingDate);
            price = (TextView) view.findViewById(R.id.price);
            priceDescription = (TextView) view.findViewById(R.id.priceDescription);
            teaser = (TextView) view.findViewById(R.id.teaser);
            offer = (TextView) view.findViewById(R.id.offer);
            mapIcon = (ImageView) view.findViewById(R.id.mapIcon);
            travelImage1 = (ImageView) view.findViewById(R.id.travelImage1);
            travelImage2 = (ImageView) view.findViewById(R.id.travelImage2);

            discountImage = (ImageView) view.findViewById(R.id.discountImage);
            tvComesFrom = (TextView) view.findViewById(R.id.tvComesFrom);
            btnViewDetail = (Button) view.findViewById(R.id.btnViewDetail);

            lvOuter = (LinearLayout) view.findViewById(R.id.lvOuter);

            // Spaces are removed before Color.parseColor, so " #1A 2B3C" becomes "#1A2B3C". Text
            // it cannot parse throws IllegalArgumentException, and here that exception escapes the
            // constructor, because it sits outside onBindViewHolder's try block.
            lvOuter.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            // The button uses the dark variant, wrapped in a single-colour ColorStateList so that
            // every button state gets the same tint.
            btnViewDetail.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")
            ))));
        }
    }

    public TravelAdapter(Context context, List<TravelModel> travelList) {
        this.context = context;
        this.travelList = travelList;
    }
    public TravelAdapter(Context context, List<TravelModel> travelList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.travelList = travelList;
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public ECompareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_hotel_cell, parent, false);

        return new ECompareHolder(itemView);


    }

    @Override
    public void onBindViewHolder(ECompareHolder holder, int position) {
        // Captured for the detail-button handler so that a tap reports the position this holder
        // was bound for.
        int finalPositionMy = position;
        // A null returned by any getter below makes the following equals call throw. The catch
        // then stops binding at that step, and the views after it keep whatever this pass had not
        // yet set.
        try {

            TravelModel productModel = travelList.get(position);

            holder.packageName.setText(productModel.getPackage_name());


            holder.tvComesFrom.setText("Comes from = "+productModel.getFrom());

            // Example: a final price of "499" shows "$499" and hides the description. A final
            // price of "" shows "$" plus the from-price, such as "$399", and makes the from-price
            // description visible.
            if(!productModel.getElement_final_price().equals("")){
                holder.price.setText("$"+productModel.getElement_final_price());
                holder.priceDescription.setVisibility(View.GONE);
            }else{
                holder.price.setText("$"+productModel.getPackage_from_price());
                holder.priceDescription.setVisibility(View.VISIBLE);
                holder.priceDescription.setText(productModel.getPackage_from_price_description());
            }
            holder.teaser.setText(productModel.getTeaser());
            // The date is compared with the literal text "null". That value gives "7 nights
            // departing", and any other value is appended after a space.
            if(productModel.getPacakge_start_date().equals("null")) {
                holder.noOfNightsDepartingDate.setText(productModel.getNo_of_nights() + " nights departing");
            }else{
                holder.noOfNightsDepartingDate.setText(productModel.getNo_of_nights() + " nights departing " + productModel.getPacakge_start_date());
            }
            // The offer text goes through Html.fromHtml first, and only then is visibility
            // decided. The line is hidden when either discount date is an empty string.
            holder.offer.setText(Html.fromHtml("Offer: "+productModel.getDiscount_start_date()+" "+productModel.getDiscount_end_date()));
            if(productModel.getDiscount_start_date().equals("") || productModel.getDiscount_end_date().equals("")){
                holder.offer.setVisibility(View.GONE);
            }else{
                holder.offer.setVisibility(View.VISIBLE);
            }
            // Both images show img_not_available while loading and when the load fails.
            // dontAnimate turns off Glide's crossfade, so a recycled cell switches image without
            // fading.
            Glide.with(context).load(productModel.getPackage_hero_image()).placeholder(R.drawable.img_not_available).dontAnimate().error(R.drawable.img_not_available).dontAnimate().into(holder.travelImage1);
            Glide.with(context).load(productModel.getPackage_map_images()).placeholder(R.drawable.img_not_available).dontAnimate().error(R.drawable.img_not_available).dontAnimate().into(holder.travelImage2);


            // INVISIBLE, not GONE, keeps the discount image's space in the layout. A non-empty
            // value is treated as a path and appended to a fixed storage base URL.
            if(productModel.getDiscount_graphic().equals("")){
                holder.discountImage.setVisibility(View.INVISIBLE);
            }else{
                holder.discountImage.setVisibility(View.VISIBLE);
                String discountImageUrl = "https://uat.travelpartner.example/storage/"+productModel.getDiscount_graphic();

                Glide.with(context).load(discountImageUrl).placeholder(R.drawable.img_not_available).dontAnimate().error(R.drawable.img_not_available).dontAnimate().into(holder.discountImage);
            }

            // Each tap swaps which of the two images is visible and flips check. INVISIBLE keeps
            // both images' space, so the card does not change size.
            holder.mapIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!holder.check){
                        holder.travelImage1.setVisibility(View.INVISIBLE);
                        holder.travelImage2.setVisibility(View.VISIBLE);
                        holder.check = true;
                    }else{
                        holder.travelImage1.setVisibility(View.VISIBLE);
                        holder.travelImage2.setVisibility(View.INVISIBLE);
                        holder.check = false;
                    }
                }
            });
            // Only the detail button reports clicks, and the button name it passes is always
            // "btnViewDetail". Nothing is sent while no listener is set.
            holder.btnViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && finalPositionMy != -1) {
                        listener.onItemClick(productModel, finalPositionMy, "btnViewDetail", v);
                    }
                }
            });

        } catch (Exception ex) {
            // Logs the exception at info level with android.util.Log and does not rethrow it, so
            // one bad item does not stop the list.
            Log.i(TAG,"Error in catch in onBindViewHolder ex = "+ex);
        }
    }

    @Override
    public int getItemCount() {
        return travelList.size();
    }


    //This interface is created for getting the action on the user from the adapter to the activity
    //Observer Action Click Function interface start
    public interface OnItemClickListener {
        void onItemClick(TravelModel productModel, int position, String btnName, View view);
    }
    //Observer Action Click Function interface end
}
