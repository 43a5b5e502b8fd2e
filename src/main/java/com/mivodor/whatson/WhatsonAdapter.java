/*
 * Binds a list of WhatsonPojo to WhatsonCellBinding cells: onCreateViewHolder inflates one cell
 * per holder, onBindViewHolder fills it and wires its clicks, and getItemCount gives the size of
 * the list. The list is held by reference, not copied, so a caller that changes it must also
 * notify the adapter.
 */
package com.mivodor.whatson;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.mivodor.databinding.WhatsonCellBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The pages of the "what's on" slider (a ViewPager2): one event per page, its image, date, title
 * and text. A tap on the image reports "imgWhatsonClicked", a tap elsewhere on the page
 * "cellWhatsonClicked".
 */
public class WhatsonAdapter extends RecyclerView.Adapter<WhatsonAdapter.WhatsonHolder> {

    private final Context context;
    private final List<WhatsonPojo> WhatsonList;
    /**
     * May be null; taps then do nothing.
     */
    private OnItemClickListener listener;

    public WhatsonAdapter(Context context, List<WhatsonPojo> WhatsonList, OnItemClickListener listener) {
        this.context = context;
        this.WhatsonList = WhatsonList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WhatsonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params while attach stays false, because RecyclerView adds
        // the cell itself.
        WhatsonCellBinding binding = WhatsonCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WhatsonHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WhatsonHolder holder, int position) {
        WhatsonPojo item = WhatsonList.get(position);
        // Html.fromHtml parses the markup and toString keeps only the text, so tags are dropped
        // and entities such as &amp; become characters.
        holder.binding.tvTitleWhatson.setText(Html.fromHtml(item.getEvent_title()).toString());
        holder.binding.tvDateWhatson.setText(item.getEvent_displaydate());
        holder.binding.tvSubtextWhatson.setText(Html.fromHtml(item.getEvent_desc()).toString());
        holder.binding.tvAddressWhatson.setText(item.getEvent_contact_website());

        // The image address is api_master_url, then /upload/events/, then the event's file name.
        // The same drawable shows while the image loads and when the load fails.
        String url_str = context.getString(R.string.api_master_url) + "/upload/events/" + item.getEvent_image();
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.binding.imgwhatson);

        // Listeners are set again at every bind, so a recycled holder reports its current item.
        // getAdapterPosition is read at tap time and is RecyclerView.NO_POSITION if the item has
        // gone.
        holder.binding.imgwhatson.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, holder.getAdapterPosition(), "imgWhatsonClicked", v);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, holder.getAdapterPosition(), "cellWhatsonClicked", v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return WhatsonList.size();
    }

    public static class WhatsonHolder extends RecyclerView.ViewHolder {
        final WhatsonCellBinding binding;

        WhatsonHolder(WhatsonCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(WhatsonPojo item, int position, String objectName, View view);
    }
}
