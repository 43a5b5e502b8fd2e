/*
 * Shows the same dashboard buttons as DashboardButtonAdapter but loads images with Picasso from a
 * URL built from a string resource, "/images/" and the item's img_url. onBindViewHolder fills each
 * row and calls bind, which replaces the row click handler set in the holder's constructor, while
 * the image keeps its constructor handler. All clicks share one adapter-wide 300 ms debounce on
 * mLastClickTime and reach OnItemClickListener at once, with no delay, always tagged "imgButton1".
 */
package com.mivodor.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DashboardButtonAdapter2 extends RecyclerView.Adapter<DashboardButtonAdapter2.DashboardButtonHolder> {
    private Context context;
    private List<DashboardButtonPojo> ECompareList;
    private OnItemClickListener listener = null;
    /**
     * Chooses the image base URL in onBindViewHolder; compared with equals, so it must not be
     * null.
     */
    private String comesActivityName;

    public DashboardButtonAdapter2(Context context, List<DashboardButtonPojo> ECompareList, String comesActivityName, OnItemClickListener listener) {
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
        void onItemClick(DashboardButtonPojo item, int possition, String tag, View v);

    }

    @Override
    public DashboardButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_button_cell2, parent, false);
        return new DashboardButtonHolder(v);
    }

    
    @Override
    public void onBindViewHolder(DashboardButtonHolder holder, int position) {
        DashboardButtonPojo currentItem = ECompareList.get(position);
        /*************** Here is Set Image Only *******************/
        String imageurl = "";
        // "getStaticDashboardButtonData" selects the api_master_url resource and any other value
        // selects domain_url; with img_url "icon.png" the result is
        // "<api_master_url>/images/icon.png" or "<domain_url>/images/icon.png".
        if (comesActivityName.equals("getStaticDashboardButtonData")) {
            imageurl = context.getString(R.string.api_master_url) + "/images/" + currentItem.getImg_url();
        } else {
            imageurl = context.getString(R.string.domain_url) + "/images/" + currentItem.getImg_url();
        }
        Log1.i("Myy ",  "image_box1 img_eShop_image imageurl = "+imageurl+" and comesActivityName = "+comesActivityName);
        // Picasso.get() is the process-wide instance, so the adapter's context is used here only
        // to read string resources; the same drawable shows while loading and on failure.
        Picasso.get().load(imageurl)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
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

    private static final long CLICK_TIME_INTERVAL = 300;

    /**
     * Shared by every holder and both kinds of handler, starting at construction time. Example:
     * accepted click at 1000 ms, another at 1250 gives 250 < 300 and is ignored; one at 1300 gives
     * 300, which is not below 300, so it is accepted.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public class DashboardButtonHolder extends RecyclerView.ViewHolder {

        /*******All Page Component define*******/
        public TextView tv_buttonname;
        public ImageView img_eShop_image;


        public DashboardButtonHolder(View itemView) {
            super(itemView);
            /********************* Findviewbyid Start Here ********************/

            img_eShop_image = (ImageView) itemView.findViewById(R.id.img_eShop_image);
            tv_buttonname = (TextView) itemView.findViewById(R.id.tv_buttonname);


            // Stays in effect for the holder's life, since bind replaces only the row handler; the
            // position is read at click time and NO_POSITION skips the call.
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
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ECompareList.get(pos), (pos), "imgButton1", v);
                        }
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
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ECompareList.get(pos), (pos), "imgButton1", v);
                        }


                    }


                }
            });


        }

        /**
         * The listener parameter goes unused: the handler reads the adapter's current listener at
         * click time, so setListener also reaches rows already bound, but with no null check a
         * listener must be set before any row is clicked. Item and position are those captured at
         * bind time.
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
                    DashboardButtonAdapter2.this.listener.onItemClick(item, possition, "imgButton1", view);

                }
            });

        }


    }
}
