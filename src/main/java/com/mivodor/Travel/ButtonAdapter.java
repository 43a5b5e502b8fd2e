/*
 * Shows each BannerEComparePojo in the list as a tappable card labelled with its banner name, and
 * passes taps on to an OnItemClickListener. onCreateViewHolder inflates travelbutton_cell into an
 * ECompareHolder that keeps the text view and the card. onBindViewHolder takes the item at the
 * given position from buttonList, sets the label and attaches a click handler. The listener can be
 * passed to the constructor or set later with setListener, and taps do nothing while it is null.
 */
package com.mivodor.Travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo;
import com.mivodor.R;

import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ECompareHolder> {

    String TAG = "Myy ButtonAdapter ";
    Context context;
    private OnItemClickListener listener = null;
    private List<BannerEComparePojo> buttonList;

    /**
     * Looks up the two child views once for each inflated cell, so binding a recycled cell reuses
     * them without searching the layout again.
     */
    public class ECompareHolder extends RecyclerView.ViewHolder {
        public TextView tvText;
        public MaterialCardView myCardView;

        public ECompareHolder(View view) {
            super(view);

            tvText = (TextView) view.findViewById(R.id.tvText);
            myCardView = (MaterialCardView) view.findViewById(R.id.myCardView);
        }
    }

    public ButtonAdapter(Context context, List<BannerEComparePojo> buttonList) {
        this.context = context;
        this.buttonList = buttonList;
    }
    /**
     * Sets the listener at construction time; the two-argument form leaves it null until
     * setListener is called.
     */
    public ButtonAdapter(Context context, List<BannerEComparePojo> eCompareList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.buttonList = eCompareList;
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public ButtonAdapter.ECompareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.travelbutton_cell, parent, false);

        return new ECompareHolder(itemView);


    }

    @Override
    public void onBindViewHolder(ButtonAdapter.ECompareHolder holder, int position) {
        // The position is copied into a local that the click handler below captures, so a tap
        // reports the index this holder was bound for.
        int finalPositionMy = position;
        BannerEComparePojo buttonModel = buttonList.get(position);
        holder.tvText.setText(buttonModel.getBanner_name());

        // Setting the handler again on each bind replaces the one from the previous item that this
        // recycled holder showed. The button name passed on is always "btnViewDetail".
        holder.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && finalPositionMy != -1) {
                    listener.onItemClick(buttonModel, finalPositionMy, "btnViewDetail", v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference and not copied, so the count follows the caller's list
        // once the RecyclerView has been notified of changes.
        return buttonList.size();
    }


    //This interface is created for getting the action on the user from the adapter to the activity
    //Observer Action Click Function interface start
    public interface OnItemClickListener {
        void onItemClick(BannerEComparePojo buttonModel, int position, String btnName, View view);
    }
    //Observer Action Click Function interface end
}
