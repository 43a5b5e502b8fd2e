/*
 * Shows a list of Hotels in a RecyclerView and reports taps to an OnItemClickListener held by the
 * adapter. Each row inflates hotel_cell, and its texts and image are filled from one Hotels item.
 * The list is held by reference and can be swapped whole through filterList, which redraws every
 * row. The row click handler is installed twice: first when the holder is created, where it looks
 * up the row position at click time, and then on every bind, where a handler tied to that
 * binding's item and position replaces it.
 */
package com.mivodor.OnlineTravel.InnerClass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.Hotels;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotelAdapter extends RecyclerView.Adapter<HotelAdapter.HotelHolder> {

    /**
     * Callback for taps. Action carries a text tag for the kind of tap, and view is the clicked
     * view. Since the row and the reserve button both send "Cell", the view is the only way to
     * tell them apart.
     */
    public interface OnItemClickListener {
        void onItemClick(Hotels item, int position ,String Action, View view);
    }
    private List<Hotels> HotelList;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
    /**
     * Replaces the backing list reference, not its contents, then redraws all rows. Later edits to
     * the passed list show only after another notify call.
     */
    public void filterList(List<Hotels> filteredList) {
        HotelList = filteredList;
        notifyDataSetChanged();
    }
    public HotelAdapter(List<Hotels> moduleList, OnItemClickListener listener) {
        HotelList = moduleList;
        this.listener=listener;

    }

    @Override
    public HotelHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hotel_cell, parent, false);

        return new HotelHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HotelHolder holder, int position) {
        Hotels SHM = HotelList.get(position);
        holder.txt_hotel_name.setText(SHM.getHotel_name());
        holder.txt_hotel_desc.setText(SHM.getHotel_desc());
        // Builds the review line as rate/total followed by the review count in parentheses, so
        // rate 4, total 5 and 120 reviews read as 4/5 (120 followed by the word and a closing
        // parenthesis.
        holder.txt_hotel_review.setText(SHM.getHotel_rate()+"/"+SHM.getHotel_total_rate() +" ("+SHM.getHotel_review()+ " reivews)");
        holder.txt_hotel_price.setText(SHM.getHotel_price());
        holder.txt_hotel_address.setText(SHM.getHotel_address());
        // Picasso shows img_not_available while the image loads and again if the load fails.
        Picasso.get().load(SHM.getHotel_img()).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_hotel);
        // Re-installs the row click handler on every bind, replacing the one set in the
        // constructor.
        holder.bind(HotelList.get(position),listener,position);

    }

    @Override
    public int getItemCount() {
        return HotelList.size();
    }

    public class HotelHolder extends RecyclerView.ViewHolder {
        public TextView txt_hotel_name,txt_hotel_desc,txt_hotel_review,txt_hotel_price,txt_hotel_address;
        public ImageView img_hotel;
        public Button btn_reserve;

        public HotelHolder(View itemView) {
            super(itemView);
            txt_hotel_name = itemView.findViewById(R.id.txt_hotel_name);
            txt_hotel_desc = itemView.findViewById(R.id.txt_hotel_desc);
            img_hotel = itemView.findViewById(R.id.img_hotel);
            txt_hotel_review = itemView.findViewById(R.id.txt_hotel_review);
            txt_hotel_price = itemView.findViewById(R.id.txt_hotel_price);
            txt_hotel_address = itemView.findViewById(R.id.txt_hotel_address);
            btn_reserve = itemView.findViewById(R.id.btn_reserve);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or right
                    // after the data is reset. Such taps are dropped, so HotelList.get is never
                    // called with that value.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(HotelList.get(position), position ,"Cell",v);
                        }
                    }
                }
            });

            // The reserve button sends the same "Cell" tag as the row, with the button as view.
            // bind does not replace this handler, so it always uses the live adapter position.
            btn_reserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(HotelList.get(position), position ,"Cell",v);
                        }
                    }
                }
            });

        }

        /**
         * Captures item and position at bind time, so a tap reports them even if the list has
         * changed without a rebind. The adapter's listener field is read on each tap, so a later
         * setListener call takes effect without rebinding.
         */
        public void bind(final Hotels item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (HotelAdapter.this.listener != null) {
                        HotelAdapter.this.listener.onItemClick(item, possition ,"Cell",v);
                    }
                }
            });
        }

        }
    }
