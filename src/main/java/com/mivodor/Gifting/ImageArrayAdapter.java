/*
 * Shows gift theme images in a RecyclerView and keeps track of a single selected cell. Each cell
 * shows the occasion name, an image loaded by Picasso, and a radio button. onBindViewHolder builds
 * each image URL from either the saved site URL or a string resource, depending on the item's site
 * id, and then draws the selected or unselected look from selectedPosition. Tapping the image
 * moves the selection and reports the item with tag "imgv1_occasion", while tapping the preview
 * text reports it with tag "img_click". Both click handlers read the listener field at click time,
 * so setListener can replace it after construction.
 */
package com.mivodor.Gifting;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageArrayAdapter extends RecyclerView.Adapter<ImageArrayAdapter.CharityHolder>
{
    private OnItemClickListener listener = null;

    private List<ImageArrayPojo> myChairtyList;

    private String occasion_name = "";
    private Context context = null;

    private static final long CLICK_TIME_INTERVAL = 300;
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Index of the one highlighted cell, or -1 when nothing has been picked yet; onBindViewHolder
     * compares every bound position against it.
     */
    private int selectedPosition=-1;


    public ImageArrayAdapter(Context context,ArrayList<ImageArrayPojo> myChairtyList,String occasion_name,OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.myChairtyList = myChairtyList;
        this.occasion_name = occasion_name;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public CharityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imagearray_cell, parent, false);

        return new CharityHolder(photoView);
    }

    @Override
    public void onBindViewHolder(CharityHolder holder, final int position) {
        ImageArrayPojo charityPojo1 = myChairtyList.get(position);
        Log1.i("Myy ","ImageArrayAdapter occasion_name = "+this.occasion_name);
        Log1.i("Myy ","ImageArrayAdapter charityPojo1 = "+charityPojo1);

        holder.tv_imageoccasion_name.setText(this.occasion_name);
        String url_str;
        // Reads the SITE_URL entry from the preferences file named by login_detail; if the entry
        // is absent, the empty default makes the URL start directly with "/images/email/".
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String sitemaster_url = sp.getString(context.getString(R.string.SITE_URL), "");
        Log1.i("Myy ","ImageArrayAdapter charityPojo1.getRessite_id = "+charityPojo1.getRessite_id());
        // Site id "0" means the theme image lives on the site itself, otherwise on the master API host
        if (charityPojo1.getRessite_id().equals("0")){
            Log1.i("Myy ImageArrayAdapter ","siteid = 0, take from SITE_URL, image url_str = ");
            // For example, a theme image "a.png" gives the saved site URL followed by
            // "/images/email/a.png".
            url_str = sitemaster_url + "/images/email/" + charityPojo1.getTemplate_themeimg();
        }
        else{
            Log1.i("Myy ImageArrayAdapter ","siteid = not 0, take from api_master_url, image url_str = ");
            url_str = context.getString(R.string.api_master_url) + "/upload/egifting/theme/" + charityPojo1.getTemplate_themeimg();
        }
        Log1.i("Myy ImageArrayAdapter ","image url_str = "+url_str);


        // The same drawable stands in while the image loads and stays if the load fails.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.imgv1_occasion);

        // Holders are recycled, so both branches must set the selected state, the radio button and
        // the background, or a reused cell would keep an earlier highlight.
        if(selectedPosition==position){
            holder.itemView.setSelected(true);
            holder.radio_imageselection.setChecked(true);
            holder.lvMain.setBackgroundResource(R.drawable.border_layout_colorchange);
        }
        else {
            holder.itemView.setSelected(false);
            holder.radio_imageselection.setChecked(false);
            holder.lvMain.setBackgroundResource(R.drawable.border_layout);
        }


        holder.imgv1_occasion.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With cell 2 selected, tapping cell 5 rebinds cell 2 unhighlighted, stores 5,
                // then rebinds cell 5 highlighted; on the first tap there is no old cell to
                // refresh.
                if(selectedPosition >= 0){
                    notifyItemChanged(selectedPosition);
                }
                // Takes the holder's current adapter position rather than the position captured
                // when the cell was bound.
                selectedPosition=holder.getAdapterPosition();
                notifyItemChanged(selectedPosition);

                listener.onItemClick(myChairtyList.get(position),position,"imgv1_occasion",view);
                Log1.i("Myy ","ImageArrayAdapter selectedPosition = "+selectedPosition+" and position = "+position+" and imagename = "+myChairtyList.get(position).getTemplate_themeimg());
            }
        });


        // The holder's bind method has an empty body.
        holder.bind(myChairtyList.get(position), listener,position);
    }

    @Override
    public int getItemCount() {
        return myChairtyList.size();
    }

    /**
     * The tag string tells the receiver which view in the cell was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageArrayPojo item, int position, String tag, View view);
    }

    public class CharityHolder extends RecyclerView.ViewHolder {

        public LinearLayout lvMain;
        public ImageView imgv1_occasion;
        public TextView tv_imageoccasion_name;
        public ImageView imgv1_change;
        String selected="0";
        public TextView tv_preview;
        public RadioButton radio_imageselection;

        public CharityHolder(View itemView) {


            super(itemView);

            lvMain = (LinearLayout) itemView.findViewById(R.id.lvMain);
            imgv1_occasion =  itemView.findViewById(R.id.imgv1_occasion);
            tv_imageoccasion_name =  itemView.findViewById(R.id.tv_imageoccasion_name);

            tv_preview =  itemView.findViewById(R.id.tv_preview);
            radio_imageselection =  itemView.findViewById(R.id.radio_imageselection);

            tv_preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // Ignores taps while the holder has no adapter position, such as during
                        // removal or before layout.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myChairtyList.get(position), position,"img_click",view);
                        }
                    }
                }
            });
        }

        public void bind(final ImageArrayPojo item, final ImageArrayAdapter.OnItemClickListener listener, final int position) {
        }
    }
}
