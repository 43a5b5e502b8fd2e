/*
 * Binds a list of charity records to RecyclerView cells, each showing a name, an HTML description
 * in a WebView and an image fetched with Picasso. The image path is built from a master API
 * address, a site id read from login SharedPreferences and the record's image file name. Taps on
 * the image go back to the caller through OnItemClickListener with the tag "img_click". Binding
 * reads resources and preferences through context, which only the three-argument constructor sets.
 */
package com.mivodor.Charity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CharityAdapter extends RecyclerView.Adapter<CharityAdapter.CharityHolder> {


    /**
     * Stored as given by the constructor; getItemCount, binding and the click handler all read
     * this same list.
     */
    private List<CharityPojo> myChairtyList;
    private OnItemClickListener listener = null;
    private static final long CLICK_TIME_INTERVAL = 300;
    private Context context = null;
    private long mLastClickTime = System.currentTimeMillis();


    public CharityAdapter(List<CharityPojo> myChairtyList,  OnItemClickListener listener) {
        this.listener = listener;
        this.myChairtyList = myChairtyList;
    }

    public CharityAdapter(Context context,ArrayList<CharityPojo> myChairtyList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.myChairtyList = myChairtyList;
    }

    /**
     * A new listener takes effect on the next tap, because the image click handler reads this
     * field at click time instead of capturing it.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @NonNull
    @Override
    public CharityAdapter.CharityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the cell itself while still taking layout
        // params from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charity_cell, parent, false);
        return new CharityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CharityHolder holder, final int position) {
        CharityPojo currentItem = myChairtyList.get(position);
        holder.tv_charity_name.setText(currentItem.getCharity_name());
        // The description is skipped when it is null, empty, or the literal text "null". In that
        // case the WebView is cleared.
        if (currentItem.getCharity_desc() != null && !currentItem.getCharity_desc().equals("null") && !currentItem.getCharity_desc().equals("")){
            Log1.i("Myy ","webview_charitydesc not null and not empty");

            String text = currentItem.getCharity_desc();
            ResourcesCompat.getFont(context, R.font.pts);
            // Font size 16 and a transparent background are set before loading, so the HTML
            // renders over the cell's own background; no base URL is given.
            holder.webview_charitydesc.getSettings().setDefaultFontSize(16);
            holder.webview_charitydesc.setBackgroundColor(Color.TRANSPARENT);
            holder.webview_charitydesc.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        }else{
            Log1.i("Myy ","webview_charitydesc null or empty");
            // Holders are recycled, so loading an empty page keeps a reused cell from still
            // showing the previous row's description.
            holder.webview_charitydesc.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
        }


        // The site id comes from the login preferences file; if nothing is stored under the
        // new_site_id key, the site_id string resource is used instead.
        SharedPreferences loginSharedPreferences = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String new_site_id = loginSharedPreferences.getString(context.getString(R.string.new_site_id),
                context.getString(R.string.site_id).toString()).toString();
        Log1.i("Myy ","CharityAdapter NEW_SITE_ID from sp = "+new_site_id);
        // For example, a master URL A, site id 7 and image name logo.png give
        // A/upload/charity/7/logo.png.
        String url_str = context.getString(R.string.api_master_url)+ "/upload/charity/" +new_site_id+ "/" + currentItem.getCharity_image();
        Log1.i("Myy CharityAdapter ","charity image url_str = "+url_str);
        // img_not_available is shown while the image loads and also if the load fails, so the cell
        // always has a picture.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.imgv1_charity);


        holder.bind(myChairtyList.get(position), listener, position);

    }

    @Override
    public int getItemCount() {
        return myChairtyList.size();
    }


    /**
     * Declared as an inner class so its click handler can reach the adapter's current list and
     * listener.
     */
    public  class CharityHolder extends RecyclerView.ViewHolder {
        public ImageView imgv1_charity;
        public TextView tv_charity_name,tv_charity_desc;
        public WebView webview_charitydesc;

        public void bind(final CharityPojo item, final CharityAdapter.OnItemClickListener listener, final int position) {

        }
        public CharityHolder(View itemview) {
            super(itemview);

            imgv1_charity = itemview.findViewById(R.id.imgv1_receipt);
            tv_charity_name = itemview.findViewById(R.id.tv_charity_name);
            tv_charity_desc = itemview.findViewById(R.id.tv_charity_desc);
            webview_charitydesc =itemview.findViewById(R.id.webview_charitydesc);


            imgv1_charity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION while a row is being removed or
                        // before layout catches up; that case is skipped instead of being passed
                        // to the list lookup.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myChairtyList.get(position), position, "img_click",v);
                        }
                    }
                }
            });

        }


    }


    /**
     * Removes text between angle brackets, then an opening bracket running up to a line break,
     * then the first run ending in a closing bracket, drops the &nbsp; and &amp; entities, and
     * finally turns each line break into a blank line.
     */
    private String removeHtml(String text) {
        return text.replaceAll("<(.*?)\\>", "")
                .replaceAll("<(.*?)\\\n", "").replaceFirst("(.*?)\\>", "")
                .replaceAll("&nbsp;", "").replaceAll("&amp;", "")
                .replaceAll("(\r\n|\n)", "\n\n");
    }

    /**
     * type tells the caller which element was tapped; this adapter sends only "img_click".
     */
    public interface OnItemClickListener {
        void onItemClick(CharityPojo item, int position, String type,View view);

    }





}
