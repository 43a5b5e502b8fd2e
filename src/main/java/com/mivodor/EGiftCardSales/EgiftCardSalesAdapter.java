/*
 * Lists gift cards for sale in a RecyclerView. Each row shows the card's name, image, discount and
 * value, and from 15 to 30 December it also shows a holiday badge. Row taps and add-to-cart taps
 * go to one OnItemClickListener, tagged "Cell" and "btn_cart". One adapter-wide timestamp drops
 * any tap that arrives within 300 ms of the last accepted tap on any row. A user who is not logged
 * in is sent to LoginActivity instead of adding to the cart, and a row accepts only one
 * add-to-cart tap per bind.
 */
package com.mivodor.EGiftCardSales;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Register_Login.LoginActivity;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EgiftCardSalesAdapter extends RecyclerView.Adapter<EgiftCardSalesAdapter.EgiftCardHolder> {


    private OnItemClickListener listener = null;

    public interface OnItemClickListener {
        /**
         * check_data is "Cell" for a row tap and "btn_cart" for an add-to-cart tap; view is the
         * clicked View.
         */
        void onItemClick(EgiftCardPojo egiftCardPojo, int possition, String check_data, View view);
    }


    private List<EgiftCardPojo> EgiftCardList;
    /**
     * Compared with "HomeActivity" and "FavouriteFragment" when choosing the image scale type and
     * row margins.
     */
    private String comesActivityName;
    private Context context;

    public EgiftCardSalesAdapter(Context context, List<EgiftCardPojo> storeList, String comesActivityName, OnItemClickListener listener) {
        this.listener = listener;
        this.EgiftCardList = storeList;
        this.comesActivityName = comesActivityName;
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * These fields are shared by all rows and are overwritten by each bind that has a discount, so
     * the click log reads the values from the most recent such bind.
     */
    double totaldiscount = 0, totalpay = 0;

    @Override
    public EgiftCardHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.egiftcard_sales_cell, parent, false);
        return new EgiftCardHolder(view);
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result; at density 2.0, a
     * value of 18 gives 36.
     */
    public static int getValueInDP(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }


    @Override
    public void onBindViewHolder(EgiftCardHolder holder, int position) {
        EgiftCardPojo eGiftCard = EgiftCardList.get(position);

        holder.txt_title.setText(eGiftCard.getEcard_name());


        // The current date is formatted as dd/MM/yyyy and then split on "/", which gives the day,
        // month and year as separate integers.
        Date c = Calendar.getInstance().getTime();
        Log1.i("Myy EgiftCardSalesAdapter ", "Current time => $c");

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String todayFormattedDate = df.format(c);
        Log1.i("Myy EgiftCardSalesAdapter LocalDate", " todayFormattedDate " + todayFormattedDate);

        // For a formatted day of 20 and month of 12, the split gives date 20 and month 12, so the
        // badge below is shown; on day 31 or in any other month it is hidden.
        String[] splitIntoNumbers = todayFormattedDate.split("/");
        int date = Integer.parseInt(splitIntoNumbers[0]);
        int month = Integer.parseInt(splitIntoNumbers[1]);
        int year = Integer.parseInt(splitIntoNumbers[2]);

        Log1.i("Myy EgiftCardSalesAdapter LocalDate", " date " + date);
        Log1.i("Myy EgiftCardSalesAdapter LocalDate", " month " + month);
        Log1.i("Myy EgiftCardSalesAdapter LocalDate", " year " + year);


        // Show the Christmas badge from 15 to 30 December
        if (date >= 15 && month == 12 && date <= 30 && month == 12) {

            Log1.i("Myy EgiftCardSalesAdapter ", "Inside show img_christmas");
            holder.img_christmas.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                    holder.rvOuterDynamicMargin.getLayoutParams();
            // The margins are in dp, converted to pixels: 5 left, 18 top, 15 right and 0 bottom,
            // which leaves room for the badge.
            relativeParams.setMargins(getValueInDP(context, 5), getValueInDP(context, 18), getValueInDP(context, 15), 0);  // left, top, right, bottom
            holder.rvOuterDynamicMargin.setLayoutParams(relativeParams);
        } else {
            Log1.i("Myy EgiftCardSalesAdapter ", "Outside hide img_christmas");
            holder.img_christmas.setVisibility(View.GONE);
        }

        // An empty discount leaves the discount text blank.
        holder.txt_discount.setText(eGiftCard.getCard_salediscount().equals("") ? "" : "Save " + String.format("%.2f", Double.parseDouble(eGiftCard.getCard_salediscount())) + "%");
        // Card value must parse as a number: "50" shows as "Card value: $50.00", and an empty
        // value throws NumberFormatException.
        holder.txt_cardvalue.setText("Card value: $" + String.format("%.2f",
                Double.parseDouble(eGiftCard.getCard_value())));


        Log1.i("Myy EgiftCardSalesAdapter ", "txt_discount = " + eGiftCard.getCard_salediscount());
        Log1.i("Myy EgiftCardSalesAdapter ", "txt_cardvalue = " + eGiftCard.getCard_value());


        if (!eGiftCard.getCard_salediscount().equals(null) && !eGiftCard.getCard_salediscount().equals("")) {
            // For a 10% discount on a value of 50, totaldiscount is 10 × 50 / 100 = 5 and totalpay
            // is 45, which shows "Save $5.00 You pay $45.00".
            totaldiscount = Double.parseDouble(eGiftCard.getCard_salediscount()) * Double.parseDouble(eGiftCard.getCard_value()) / 100;
            totalpay = Double.parseDouble(eGiftCard.getCard_value()) - totaldiscount;

            Log1.i("Myy EgiftCardSalesAdapter ", "totaldiscount = " + totaldiscount);
            Log1.i("Myy EgiftCardSalesAdapter ", "totalpay = " + totalpay);
            holder.txt_totalpay.setVisibility(View.VISIBLE);
            holder.txt_totalpay.setText("Save $" + String.format("%.2f", totaldiscount) + " You pay $" + String.format("%.2f", totalpay));
        } else {
            holder.txt_totalpay.setVisibility(View.GONE);
        }


        // The image URL is the api_master_url string resource, then "/upload/ecards/", then the
        // card's image name. Picasso shows img_not_available while the image loads and if it
        // fails.
        String image_url = context.getString(R.string.api_master_url) + "/upload/ecards/" + eGiftCard.getEcard_image();
        Picasso.get().load(image_url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_egift_card);

        // Both branches apply FIT_XY and zero margins to rvMain; they differ only in the text they
        // log.
        if (comesActivityName.equals("HomeActivity") || comesActivityName.equals("FavouriteFragment")) {
            Log1.i("Myy ", "EgiftCardSalesAdapter comes from " + comesActivityName + " and ScaleType = " +
                    ImageView.ScaleType.FIT_CENTER);
            holder.img_egift_card.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                    holder.rvMain.getLayoutParams();
            relativeParams.setMargins(0, 0, 0, 0);  // left, top, right, bottom
            holder.rvMain.setLayoutParams(relativeParams);
        } else {
            Log1.i("Myy ", "EgiftCardSalesAdapter comes from " + comesActivityName + " and ScaleType = " +
                    ImageView.ScaleType.FIT_XY);
            holder.img_egift_card.setScaleType(ImageView.ScaleType.FIT_XY);

            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                    holder.rvMain.getLayoutParams();
            relativeParams.setMargins(0, 0, 0, 0);  // left, top, right, bottom
            holder.rvMain.setLayoutParams(relativeParams);
        }
        holder.clickToOnce = "false";
        // A sale status of "0" labels the button Checkout; any other status labels it Add To Cart.
        // Only status "1" lets the tap below reach the listener.
        if (eGiftCard.getCard_salestatus().equals("0")) {
            holder.btn_addcart.setText("Checkout");
        } else {
            holder.btn_addcart.setText("Add To Cart");
        }
        holder.btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    // mLastClickTime is shared by every row and by both the row-tap and button-tap
                    // paths, so a tap anywhere within 300 ms of the last accepted one is ignored.
                    long currentClickTime = System.currentTimeMillis();

                    long elapsedTime = currentClickTime - mLastClickTime;

                    // If the clicker is too fast then reject so many click
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = currentClickTime;

                    // position is the value captured when this row was bound, not the row's
                    // position at click time.
                    if (position != RecyclerView.NO_POSITION) {
                        // An empty or missing stored user id is treated as logged out.
                        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
                        String getString_user_id = sharedPreferences.getString(context.getString(R.string.user_id), "");


                        if ("".equals(getString_user_id)) {
                            Intent intentData_1 = new Intent(context, LoginActivity.class);
                            intentData_1.putExtra("push_view", "EgiftCardSalesAdapter");
                            // FLAG_ACTIVITY_NEW_TASK lets the activity start even when context is
                            // not an Activity.
                            intentData_1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentData_1);
                        } else {

                            // clickToOnce lives on the holder, not the item, and is reset to
                            // "false" each time the holder is bound.
                            if (holder.clickToOnce.equals("false") && eGiftCard.getCard_salestatus().equals("1")) {
                                // The first accepted tap on a status "1" card notifies the
                                // listener, marks the holder, and relabels the button Checkout.
                                // Rebinding resets both the mark and the label.
                                listener.onItemClick(EgiftCardList.get(position), position, "btn_cart", v);
                                holder.clickToOnce = "true";
                                holder.btn_addcart.setText("Checkout");

                                Log1.i("Myy EgiftCardSalesAdapter ", "btn_cart Gift card title :- ${egiftCard.ecard_name} intvalue = " +
                                        eGiftCard.getCard_value()+ " and dicountpercentage = " +
                                        eGiftCard.getCard_salediscount()+ " and discount = " +
                                        totaldiscount + " and pricetmp = "+totalpay);

                                Log1.i("Myy EgiftCardSalesAdapter btn_addcart", " add to cart event, item click first time - " +
                                        EgiftCardList.get(position).getEcard_name());
                            } else {
                                // This branch covers a second tap on the same bound row and any
                                // tap on a card whose status is not "1".
                                Toasty.warning(context, "Already added in cart", Toast.LENGTH_SHORT).show();
                                Log1.i("Myy EgiftCardSalesAdapter btn_addcart", " checkout event, item click again - " +
                                        EgiftCardList.get(position).getEcard_name());
                            }

                        }


                    }
                }
            }
        });


        // bind replaces the row click handler set in the holder constructor, so after binding a
        // row tap reports this bound item and position.
        holder.bind(EgiftCardList.get(position), listener, position);

    }

    @Override
    public int getItemCount() {
        return EgiftCardList.size();
    }


    /**
     * Initialised to the adapter's creation time, so taps within 300 ms of creating the adapter
     * are also dropped.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private static final long CLICK_TIME_INTERVAL = 300;


    /**
     * Holds the row's views and its one-tap cart flag. The constructor applies the site's theme
     * colours to the row.
     */
    public class EgiftCardHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rvMain, rvOuterDynamicMargin;
        public TextView txt_title, txt_discount, txt_cardvalue, txt_totalpay;
        public ImageView img_egift_card,img_christmas;
        public TextView btn_addcart;

        public LinearLayout linearLayout5;


        /**
         * Set to "true" after this row's add-to-cart tap has been passed to the listener.
         */
        public String clickToOnce = "false";

        public EgiftCardHolder(View itemView) {
            super(itemView);

            rvMain = itemView.findViewById(R.id.rvMain);
            rvOuterDynamicMargin = itemView.findViewById(R.id.rvOuterDynamicMargin);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_discount = itemView.findViewById(R.id.txt_discount);
            txt_cardvalue = itemView.findViewById(R.id.txt_cardvalue);
            txt_totalpay = itemView.findViewById(R.id.txt_totalpay);
            img_egift_card = itemView.findViewById(R.id.img_egift_card);
            img_christmas = itemView.findViewById(R.id.img_christmas);
            btn_addcart = itemView.findViewById(R.id.btn_addcart);
            linearLayout5 = itemView.findViewById(R.id.linearLayout5);


            // Spaces are stripped from the theme colour strings before Color.parseColor, which
            // throws IllegalArgumentException on a format it does not accept.
            txt_discount.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            txt_cardvalue.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            linearLayout5.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_addcart.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));


            // This handler reads the adapter position at click time, but bind replaces it on every
            // bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();

                        long elapsedTime = currentClickTime - mLastClickTime;

                        // If the clicker is too fast then reject so many click
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        } else {
                            mLastClickTime = currentClickTime;

                            int pos = getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {

                                listener.onItemClick(EgiftCardList.get(pos), pos, "Cell", v);

                            }
                        }
                    }


                }
            });


        }


        /**
         * The handler set here reports the item and position passed in at bind time and uses the
         * same shared 300 ms debounce as the other tap paths.
         */
        public void bind(final EgiftCardPojo item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    long currentClickTime = System.currentTimeMillis();

                    long elapsedTime = currentClickTime - mLastClickTime;

                    // If the clicker is too fast then reject so many click
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = currentClickTime;

                    listener.onItemClick(item, possition, "Cell", v);
                }
            });
        }
    }
}
