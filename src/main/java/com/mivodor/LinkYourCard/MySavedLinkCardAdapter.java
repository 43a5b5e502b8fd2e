/*
 * Shows the user's saved cards as a striped table in a RecyclerView, with row 0 as a fixed header
 * and each later row holding one UserCard. getItemCount adds one row for the header, so data row n
 * reads mycashbackList at n - 1. onBindViewHolder chooses header or data styling from the
 * position. Taps go to a single OnItemClickListener through a handler set in the holder
 * constructor, which bind replaces on data rows.
 */
package com.mivodor.LinkYourCard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.mivodor.apiInterface.UserCard;

import java.util.List;

public class MySavedLinkCardAdapter extends RecyclerView.Adapter<MySavedLinkCardAdapter.MyReferralFriendHolder> {
    private List<UserCard> mycashbackList;
    /**
     * Starts as the same list object as mycashbackList, so its size is the card count; it only
     * decides whether the no-record text shows.
     */
    private List<UserCard> myfilteredCashbackList;
    private String orderYear = "";
    private String orderMonth = "";
    private OnItemClickListener listener;

    private Context context;

    public interface OnItemClickListener {
        void onItemClick(UserCard item, int possition, String from);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Both list fields are set to mList itself, not to copies.
     */
    public MySavedLinkCardAdapter(Context context, List<UserCard> mList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mycashbackList = mList;
        myfilteredCashbackList = mList;
    }

    @Override
    public MyReferralFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View CouponView = inflater.inflate(R.layout.my_rvlinkcard_cell, parent, false);

        MyReferralFriendHolder viewHolder = new MyReferralFriendHolder(CouponView);
        return viewHolder;
    }

    public void setHeaderBg(View v) {
        v.setBackgroundResource(R.drawable.table_header_cell_bg);
    }

    public void setContentBg(View v) {
        v.setBackgroundResource(R.drawable.table_content_cell_bg);
    }

    @Override
    public void onBindViewHolder(MyReferralFriendHolder holder, int position) {
        // Every cell has tvNORECORD. With an empty list getItemCount is 1, so only the header row
        // is bound, and it shows the message.
        if (myfilteredCashbackList.size() > 0)
        {
            Log1.i("Myy ", "myfilteredCashbackList tvNORECORD hide, adapter.itemCount = " + myfilteredCashbackList.size());
            holder.tvNORECORD.setVisibility(View.GONE);
        }
        else  {
            Log1.i("Myy ", "myfilteredCashbackList tvNORECORD show, adapter.itemCount = " + myfilteredCashbackList.size());
            holder.tvNORECORD.setVisibility(View.VISIBLE);
        }


        // Taken from the holder. The header test below uses it, while striping and the list index
        // use the position argument.
        int possition = holder.getAdapterPosition();

        // Odd positions get white and even ones get order_cell_color. With two cards getItemCount
        // is 3. Position 0 is the header, striped and then recoloured below. Position 1 shows card
        // 0 on white, and position 2 shows card 1 on order_cell_color.
        if (position % 2 == 1)
        {
              holder.tvSerialNumber.setBackgroundColor(context.getResources().getColor(R.color.white));
              holder.tvlast4digits.setBackgroundColor(context.getResources().getColor(R.color.white));
              holder.tvCardIssuer.setBackgroundColor(context.getResources().getColor(R.color.white));
              holder.tvCardExpiry.setBackgroundColor(context.getResources().getColor(R.color.white));
              holder.txtAction2.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
              holder.tvSerialNumber.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
              holder.tvlast4digits.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
              holder.tvCardIssuer.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
              holder.tvCardExpiry.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
              holder.txtAction2.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
        }


        // Row 0 is the table header
        if (possition == 0)
        {
             // Spaces are stripped from the primary colour before Color.parseColor, so "# FF0000"
             // becomes "#FF0000". A string it cannot parse throws IllegalArgumentException.
             holder.tvSerialNumber.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
             holder.tvlast4digits.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
             holder.tvCardIssuer.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
             holder.tvCardExpiry.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
             holder.txtAction2.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
             holder.btnRemoveCard.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

              holder.tvSerialNumber.setText("Serial Number");
              holder.tvlast4digits.setText("Last 4 Digits");
              holder.tvCardIssuer.setText("Card Issuer");
              holder.tvCardExpiry.setText("Card  Expiry");
              holder.tvSerialNumber.setTextColor(context.getResources().getColor(R.color.white));
              holder.tvlast4digits.setTextColor(context.getResources().getColor(R.color.white));
              holder.tvCardIssuer.setTextColor(context.getResources().getColor(R.color.white));
              holder.tvCardExpiry.setTextColor(context.getResources().getColor(R.color.white));
              holder.btnRemoveCard.setTextColor(context.getResources().getColor(R.color.white));

              holder.tvSerialNumber.setLines(1);
              holder.tvlast4digits.setLines(1);
              holder.tvCardIssuer.setLines(1);
              holder.tvCardExpiry.setLines(1);
        }

        else
        {
            // Row 0 is the header, so each data row reads one index lower: position 1 reads
            // element 0.
            UserCard myCashBackReferralPojo = mycashbackList.get(position - 1);

            Log1.i("Myy ", "mycashbackList = " + mycashbackList.size());

            Log1.i("Myy MySavedLinkCardAdapter ", "if for not 0 tvSerialNumber = " + holder.tvSerialNumber.getText() + " and position = " + position);
            // Data rows write only two columns: the serial column gets the fixed text "1", and the
            // expiry column gets the card's meta id.
            holder.tvSerialNumber.setText("1");
             holder.tvCardExpiry.setText(myCashBackReferralPojo.getMetaId());

            // Passes the list index, not the adapter position, so the listener gets the index it
            // would use to read mycashbackList.
            holder.bind(mycashbackList.get(position - 1), listener, position - 1);
        }
    }


    @Override
    public int getItemCount() {
        // The extra row is the header, so the count is at least 1 even when the list is empty.
        return mycashbackList.size() + 1;
    }


    public class MyReferralFriendHolder extends RecyclerView.ViewHolder {
         public LinearLayout txtAction2;

            public TextView tvSerialNumber;
            public TextView btnRemoveCard;
            public TextView tvlast4digits;
            public TextView tvCardIssuer;
            public TextView tvCardExpiry;
             public TextView tvNORECORD;

        public MyReferralFriendHolder(View view) {
            super(view);

            tvNORECORD = view.findViewById(R.id.tvNORECORD);

            tvSerialNumber = view.findViewById(R.id.tvSerialNumber);
            tvlast4digits = view.findViewById(R.id.tvlast4digits);
            tvCardIssuer = view.findViewById(R.id.tvCardIssuer);
            tvCardExpiry = view.findViewById(R.id.tvCardExpiry);
            txtAction2 = view.findViewById(R.id.txtAction2);
            btnRemoveCard = view.findViewById(R.id.btnRemoveCard);


               // Uses the adapter position directly as the list index, with no header offset. bind
               // replaces this handler on data rows, so it stays only on the header. A header tap
               // with a non-empty list reports the card at index 0 with position 0, and nothing is
               // reported when the list is empty.
               itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (listener != null) {
                        int possition = getAdapterPosition();
                       Log1.i("Myy ", "MySavedLinkCardAdapter possition = " + possition);
                       Log1.i("Myy ", "MySavedLinkCardAdapter mycashbackList.size = " + mycashbackList.size());
                       if (mycashbackList.size() != 0)
                       {
                           Log1.i("Myy ", "MySavedLinkCardAdapter mycashbackList.get(possition) = " + mycashbackList.get(possition));
                           Log1.i("Myy ", "MySavedLinkCardAdapter mycashbackList.get(possition).getCardId() = " + mycashbackList.get(possition).getCardId());
                           if (possition != RecyclerView.NO_POSITION) {
                               listener.onItemClick(mycashbackList.get(possition), possition, "Cell");
                           }
                       }
                    }
                }
               });

        }

           /**
            * Replaces the constructor's handler with one that reports the item and index captured
            * at bind time. The listener must be non-null, because it is called without a check.
            */
           public void bind(final UserCard item, final OnItemClickListener listener, final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position, "Cell");
                }
            });
        }
    }


}
