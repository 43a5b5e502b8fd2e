/*
 * Shows a list of dashboard buttons in a RecyclerView, each row an image loaded with Glide from
 * the item's img_url plus a text label. onBindViewHolder fills a row and calls the holder's bind,
 * which replaces the row click handler set in the holder's constructor, while the image keeps its
 * constructor handler. Every click passes through one adapter-wide debounce on mLastClickTime, so
 * a click on any row within 300 ms of the last accepted click on any row is ignored. Clicks reach
 * the caller through OnItemClickListener, always with the tag "imgButton1".
 */
package com.mivodor.Dashboard;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.util.List;

public class DashboardButtonAdapter extends RecyclerView.Adapter<DashboardButtonAdapter.DashboardButtonHolder> {
    String TAG="Myy DashboardButtonAdapter ";

    private Context context;
    /**
     * The adapter reads this list by index and keeps the caller's reference, so any change to it
     * must be reported to the adapter to keep positions in range for get().
     */
    private List<DashboardButtonPojo> ECompareList;
    private OnItemClickListener listener = null;
    /**
     * Compared with equals in onBindViewHolder, so it must not be null.
     */
    private String comesActivityName;

    public DashboardButtonAdapter(Context context, List<DashboardButtonPojo> ECompareList, String comesActivityName, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.ECompareList = ECompareList;
        this.comesActivityName = comesActivityName;
    }
    //*********** Set Listiner ****************
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
    //*********** Handle Click ****************
    public interface OnItemClickListener {
        /**
         * Receives the clicked item, its position, the fixed tag "imgButton1" and the view that
         * was clicked (the image or the whole row), so callers tell image and row clicks apart by
         * the view, not the tag.
         */
        void onItemClick(DashboardButtonPojo item, int possition, String tag, View v);

    }

    @Override
    public DashboardButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_button_cell, parent, false);
        return new DashboardButtonHolder(v);
    }

    @Override
    public void onBindViewHolder(DashboardButtonHolder holder, int position) {
        DashboardButtonPojo currentItem = ECompareList.get(position);
        /*************** Here is Set Image Only *******************/
        String imageurl = "";
        // Either branch passes the item's img_url to Glide unchanged, with no base URL added
        // (unlike DashboardButtonAdapter2), so the stored value must already be loadable as it is.
        if (comesActivityName.equals("getStaticDashboardButtonData")) {
            imageurl = currentItem.getImg_url();
        } else {
            imageurl = currentItem.getImg_url();
        }
        Log1.i("Myy ",  "image_box1 img_eShop_image imageurl = "+imageurl+" and comesActivityName = "+comesActivityName);

        // The same drawable shows while loading and when the load fails, and Glide ties the
        // request to the context's lifecycle.
        Glide.with(context)
                .load(imageurl)
                .placeholder(R.drawable.img_not_available)
                .dontAnimate()
                .error(R.drawable.img_not_available)
                .dontAnimate()
                .into(holder.img_eShop_image);

        //**************** TV Name ***************
        holder.tv_buttonname.setText(currentItem.getTv_name());
        //*************** Click Starts here --------------------
        holder.bind(ECompareList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return ECompareList.size();
    }

    /**
     * Debounce window in milliseconds, also used as the delay before an image click reaches the
     * listener.
     */
    private static final long CLICK_TIME_INTERVAL = 300;

    /**
     * Shared by all holders and starts at construction time, so clicks in the first 300 ms after
     * the adapter is created are dropped. Example: accepted click at 1000 ms, next at 1200 gives
     * elapsed 200 < 300 and is dropped; one at 1350 gives 350, is accepted and becomes the new
     * mark.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public class DashboardButtonHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rvMain;

        /*******All Page Component define*******/
        public TextView tv_buttonname;
        public ImageView img_eShop_image;


        public DashboardButtonHolder(View itemView) {
            super(itemView);
            /********************* Findviewbyid Start Here ********************/
            rvMain = (RelativeLayout) itemView.findViewById(R.id.rvMain);

            img_eShop_image = (ImageView) itemView.findViewById(R.id.img_eShop_image);
            tv_buttonname = (TextView) itemView.findViewById(R.id.tv_buttonname);


            // Image clicks stay on this handler for the holder's whole life, since bind only
            // replaces the row's handler.
            img_eShop_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != listener) {
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        mLastClickTime = currentClickTime;
                        // The listener is called 300 ms later through a Handler on the clicking
                        // thread's looper; the position is read at that moment, and NO_POSITION
                        // (row removed meanwhile) skips the call.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                int pos = getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION) {
                                    listener.onItemClick(ECompareList.get(pos), (pos), "imgButton1", v);
                                }
                            }
                        }, CLICK_TIME_INTERVAL);
                    }


                }
            });

            // bind overwrites this handler each time the row is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != listener) {
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        mLastClickTime = currentClickTime;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                int pos = getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION) {
                                    listener.onItemClick(ECompareList.get(pos), (pos), "imgButton1", v);
                                }
                            }
                        }, CLICK_TIME_INTERVAL);
                    }


                }
            });


        }

        /**
         * Installs a row handler that fires at once, with no delay or position check, using the
         * item and position captured here and the listener passed in at bind time; it has no null
         * check, so a listener must be set before rows are bound, and setListener reaches only
         * rows bound afterwards.
         */
        public void bind(final DashboardButtonPojo item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentClickTime = System.currentTimeMillis();
                    long elapsedTime = currentClickTime - mLastClickTime;
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = currentClickTime;
                    listener.onItemClick(item, possition, "imgButton1", view);



                }
            });

        }


    }
}
