/*
 * Shows Notification items as rows of location_cell in a RecyclerView, writing each item's title
 * into its row. Row taps go to an OnItemClickListener with the tag "Cell". The holder sets a click
 * handler based on the live row position when it is created. bind then replaces that handler on
 * every binding with one tied to that binding's item and position.
 */
package com.mivodor.OnlineTravel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.Notification.Notification;
import com.mivodor.R;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationHolder> {

    public interface OnItemClickListener {
        void onItemClick(Notification item, int position ,String Action);
    }
    private List<Notification> NotificationList;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }


    /**
     * The list is kept by reference, so the rows follow later edits to it only once the caller
     * notifies the adapter.
     */
    public LocationAdapter(List<Notification> moduleList, OnItemClickListener listener) {

        this.listener=listener;
        this.NotificationList = moduleList;

    }

    @Override
    public LocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.location_cell, parent, false);

        return new LocationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LocationHolder holder, int position) {
        Notification SHM = NotificationList.get(position);
        holder.txt_title.setText(SHM.getNotification_title());
        // Replaces the constructor's click handler with one fixed to this item and position.
        holder.bind(NotificationList.get(position),listener,position);

    }

    @Override
    public int getItemCount() {
        return NotificationList.size();
    }

    public class LocationHolder extends RecyclerView.ViewHolder {
        public TextView txt_title,txt_message,txt_date;

        public LocationHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_message = itemView.findViewById(R.id.txt_message);
            txt_date = itemView.findViewById(R.id.txt_date);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row that is being removed reports NO_POSITION and is ignored,
                    // which keeps the list lookup in range.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(NotificationList.get(position), position ,"Cell");
                        }
                    }
                }
            });

        }

        public void bind(final Notification item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The listener is read from the adapter at tap time and checked for null, so
                    // setListener(null) silences taps without rebinding. The item and position
                    // reported are the ones from this binding.
                    OnItemClickListener current = LocationAdapter.this.listener;
                    if (current != null) {
                        current.onItemClick(item, possition ,"Cell");
                    }
                }
            });
        }

        }
    }
