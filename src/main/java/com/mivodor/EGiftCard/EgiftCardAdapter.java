/*
 * Renders gift card tiles from a list of EgiftCardPojo, each showing a title, a "You Save N%"
 * label, a favourite icon, a card image and, from 15 to 30 December, a seasonal image with extra
 * outer margins. The card image is loaded with Picasso from the API base URL. Clicks on the
 * favourite button, the balance button and the row reach the OnItemClickListener with the labels
 * "btn_favorite", "btn_chk_balance" and "Cell". Balance and row clicks share one timestamp field,
 * so any such click within 300 ms of the previously accepted one is dropped, whichever holder it
 * came from. bind, called on every bind, replaces the row handler set in the holder's constructor.
 */
package com.mivodor.EGiftCard;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EgiftCardAdapter extends RecyclerView.Adapter<EgiftCardAdapter.EgiftCardHolder>  {

    private OnItemClickListener listener = null;
    private List<EgiftCardPojo> EgiftCardList;
    private Context context;
    private String comesActivityName;
    String TAG = "Myy EgiftCardAdapter ";
    /**
     * Shared by all holders and set when the adapter is created, so a balance or row tap within
     * 300 ms of construction is also ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * In milliseconds, compared with differences from System.currentTimeMillis.
     */
    private static final long CLICK_TIME_INTERVAL = 300;

    /**
     * context is used for the API URL string and for dp conversion, and ComesActivityName is later
     * compared with "HomeActivity" and "FavouriteFragment".
     */
    public EgiftCardAdapter(Context context,List<EgiftCardPojo> egiftCardPojoList, String ComesActivityName,OnItemClickListener listener) {
        this.listener = listener;
        EgiftCardList = egiftCardPojoList;
        comesActivityName=ComesActivityName;
        this.context=context;
    }

    public interface OnItemClickListener {
        /**
         * view is the View that received the click, such as the favourite button or the whole row.
         */
        void onItemClick(EgiftCardPojo item, int possition,String ClickedFrom,View view);
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
    @Override
    public EgiftCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.egiftcard_cell,parent, false);
        return new EgiftCardHolder(v);
    }


    @Override
    public void onBindViewHolder(EgiftCardHolder egiftHolder, int position) {
        EgiftCardPojo notification = EgiftCardList.get(position);
        egiftHolder.txt_title.setText(notification.getEcard_name());
        // The current date is read on every bind, formatted as dd/MM/yyyy and split back into
        // numbers: parts[0] is the day, parts[1] the month and parts[2] the year.
        Date c = Calendar.getInstance().getTime();
        Log1.i(TAG, "Current time => $c");
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String todayFormattedDate = df.format(c);
        Log1.i(TAG, "LocalDate"+"todayFormattedDate "+todayFormattedDate);

        String[] parts = todayFormattedDate.split("/");

        int Date=  Integer.parseInt(parts[0]);
        int Month=  Integer.parseInt(parts[1]);
        int Year=  Integer.parseInt(parts[2]);

        Log1.i(TAG, "LocalDate"+" date "+Date);
        Log1.i(TAG, "LocalDate"+" month "+Month);
        Log1.i(TAG, "LocalDate"+" year "+Year);


        // True only in month 12 for days 15 to 30 inclusive, so day 31 hides the seasonal image.
        // The outer margins become 5, 18, 15 and 0 dp, converted to pixels by getValueInDP.
        if(Date>=15 && Month==12 && Date<=30 && Month==12){
            Log1.i(TAG, "Inside show img_christmas");
            egiftHolder.img_christmas.setVisibility(View.VISIBLE);
            // The cast requires rvOuterDynamicMargin's parent to be a RelativeLayout, or it throws
            // ClassCastException.
            RelativeLayout.LayoutParams relativeParamsOuter = (RelativeLayout.LayoutParams) egiftHolder.rvOuterDynamicMargin.getLayoutParams();
            relativeParamsOuter.setMargins(getValueInDP(context,5),getValueInDP(context,18), getValueInDP(context,15), 0);
            egiftHolder.rvOuterDynamicMargin.setLayoutParams(relativeParamsOuter);
        } else {
            Log1.i(TAG, "Outside hide img_christmas");
            egiftHolder.img_christmas.setVisibility(View.GONE);
        }


        // Only the exact, case-sensitive string "YES" shows the filled icon; null or any other
        // value shows the other icon, and calling equals on the literal avoids a null dereference.
        if ("YES".equals(notification.getIs_favourite())) {
            egiftHolder.btn_favorite.setImageResource(R.drawable.favourite_icon3);
        } else {
            egiftHolder.btn_favorite.setImageResource(R.drawable.favourite_icon2);
        }

        egiftHolder.txt_discount.setText("You Save " + notification.getEcard_discount_percentage() + "%");

        // Built as the api_master_url string plus "/upload/ecards/" plus the image name. Picasso
        // shows img_not_available while the image loads and again if loading fails.
        String url = (context.getString(R.string.api_master_url) + "/upload/ecards/" + notification.getEcard_image());
        DriverManager.println("category url : $url_str");
        // Load image using Picasso
        Picasso.get().load(url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(egiftHolder.img_egift_card);



        // Both branches apply FIT_XY and zero margins on rvMain, so the source name changes only
        // the log text.
        if(comesActivityName.equals("HomeActivity") || comesActivityName.equals("FavouriteFragment")){
            Log1.i(TAG, "comes from "+comesActivityName+" and ScaleType = "+ImageView.ScaleType.FIT_CENTER);
            egiftHolder.img_egift_card.setScaleType(ImageView.ScaleType.FIT_XY);
            // rvMain's parent must be a RelativeLayout for this cast to succeed.
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) egiftHolder.rvMain.getLayoutParams();
            relativeParams.setMargins(0, 0, 0, 0);
            egiftHolder.rvMain.setLayoutParams(relativeParams);
        }else{
            Log1.i(TAG, "EgiftCardAdapter comes from "+comesActivityName+" and ScaleType = "+ImageView.ScaleType.FIT_XY);
            egiftHolder.img_egift_card.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) egiftHolder.rvMain.getLayoutParams();
            relativeParams.setMargins(0, 0, 0, 0);
            egiftHolder.rvMain.setLayoutParams(relativeParams);
        }
        egiftHolder.bind(EgiftCardList.get(position), listener,position);

    }

    @Override
    public int getItemCount() {
        return EgiftCardList.size();
    }


    public class EgiftCardHolder extends RecyclerView.ViewHolder {


        public TextView txt_title;
        public TextView txt_discount;
        public ImageView img_egift_card;
        public ImageView btn_favorite;
        public ImageView img_christmas;
        public TextView btn_view_detail;
        public TextView btn_chk_balance;
        /**
         * rvOuterDynamicMargin receives the seasonal margins in onBindViewHolder, and rvMain
         * receives the zero margins.
         */
        public RelativeLayout rvMain,rvOuterDynamicMargin;
        public View view3;
        public LinearLayout linearLayout5;

        public EgiftCardHolder(View itemView) {
            super(itemView);

            rvMain =itemView.findViewById(R.id.rvMain);
            rvOuterDynamicMargin = itemView.findViewById(R.id.rvOuterDynamicMargin);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_discount = itemView.findViewById(R.id.txt_discount);
            img_egift_card = itemView.findViewById(R.id.img_egift_card);
            btn_favorite = itemView.findViewById(R.id.btn_favorite);
            img_christmas = itemView.findViewById(R.id.img_christmas);
            btn_chk_balance = itemView.findViewById(R.id.btn_chk_balance);
            btn_view_detail = itemView.findViewById(R.id.btn_view_detail);
            linearLayout5 = itemView.findViewById(R.id.linearLayout5);
            view3 = itemView.findViewById(R.id.view3);

            // These colours are parsed once per holder. As in the checkout adapter, spaces are
            // stripped first, since Color.parseColor throws on them.
            txt_discount.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            linearLayout5.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_chk_balance.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_view_detail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));



            // Favourite clicks skip the debounce and leave mLastClickTime unchanged, so they never
            // block the other buttons.
            btn_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Get the position of the clicked item
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Notify the listener with the position and view
                            listener.onItemClick(EgiftCardList.get(position), position,"btn_favorite", view);
                        }
                    }
                }
            });

            btn_chk_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        long currentTime = System.currentTimeMillis();
                        // Example: with the last accepted click at 1000 ms, a tap at 1200 ms (200
                        // < 300) is ignored; a tap at 1300 ms is accepted and becomes the new
                        // mark.
                        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                            return; // Ignore rapid clicks
                        }
                        mLastClickTime = currentTime;


                        // Get the position of the clicked item
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Notify the listener with the position and view
                            listener.onItemClick(EgiftCardList.get(position), position,"btn_chk_balance", view);
                        }
                    }
                }
            });

            // Sends the label "Cell". After the first bind, the handler set by bind takes its
            // place.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                            return; // Ignore rapid clicks
                        }
                        mLastClickTime = currentTime;


                        // Get the position of the clicked item
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Notify the listener with the position and view
                            listener.onItemClick(EgiftCardList.get(position), position,"Cell", view);
                        }
                    }
                }
            });
        }

        /**
         * Uses the item and position captured at bind time and shares the same debounce field. It
         * calls the listener without a null check, unlike the constructor's handlers.
         */
        public void bind(final EgiftCardPojo item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    long currentTime = System.currentTimeMillis();
                    if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                        return; // Ignore rapid clicks
                    }
                    mLastClickTime = currentTime;

                    listener.onItemClick(item, possition,"Cell",v);
                }
            });
        }
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; at density 2.75, 5
     * dp gives 13.75, which becomes 13 px.
     */
    public static int getValueInDP(Context context, int value){
        int valueDP=(int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
        return valueDP;
    }

}
