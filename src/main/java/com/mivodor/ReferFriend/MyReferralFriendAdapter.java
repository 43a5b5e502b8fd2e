/*
 * Shows referred friends as a table in a RecyclerView, with adapter position 0 reserved for a
 * header row and each later position n showing referfriendList element n-1. onCreateViewHolder
 * inflates one cell layout per row. The holder saves the cell's default text colors so
 * onBindViewHolder can restore them after a header bind has turned the same recycled view's text
 * white. onBindViewHolder first stripes the row by position parity, then either turns it into the
 * header (theme color, fixed labels, no click) or fills it from a ReferFriendPojo and rebinds the
 * click listener to that item. getItemCount adds one for the header, so an empty list still yields
 * one row.
 */
package com.mivodor.ReferFriend;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyReferralFriendAdapter extends RecyclerView.Adapter<MyReferralFriendAdapter.MyReferralFriendHolder> {
    private Context context;
    private List<ReferFriendPojo> referfriendList;
    /**
     * Set to the same list object as referfriendList; it is read only to decide whether the
     * no-record text is shown.
     */
    private List<ReferFriendPojo> myfilteredOrderList;
    private OnItemClickListener listener;
    private String orderYear = "";
    private String orderMonth = "";

    public MyReferralFriendAdapter(Context context, List<ReferFriendPojo> message, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.referfriendList = message;
        // Both fields hold the caller's list reference, not a copy, so later changes the caller
        // makes to that list show up after a notify call.
        this.myfilteredOrderList = message;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public MyReferralFriendAdapter.MyReferralFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing the parent
        // still lets the layout params from the XML root apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_referralfriend_cell, parent, false);
        Log1.i("Myy MyReferralFriendAdapter ", "for onCreateViewHolder called ");

        return new MyReferralFriendAdapter.MyReferralFriendHolder(view);
    }

    public void setHeaderBg(View view) {
        view.setBackgroundResource(R.drawable.table_header_cell_bg);
    }

    public void setContentBg(View view) {
        view.setBackgroundResource(R.drawable.table_content_cell_bg);
    }

    @Override
    public void onBindViewHolder(MyReferralFriendAdapter.MyReferralFriendHolder holder, int position) {

        // Checked on every bind, the header included; since the header row always exists, an empty
        // list binds only row 0, which then shows tvNoRecord.
        if (myfilteredOrderList.size() > 0) {
            Log1.i("Myy ", "MyReferralFriendAdapter myfilteredOrderList tvNoRecord hide, adapter.itemCount = " + myfilteredOrderList.size());
            holder.tvNoRecord.setVisibility(View.GONE);
        } else {
            Log1.i("Myy ", "MyReferralFriendAdapter myfilteredOrderList tvNoRecord show, adapter.itemCount = " + myfilteredOrderList.size());
            holder.tvNoRecord.setVisibility(View.VISIBLE);
        }

        int adapterPosition = holder.getAdapterPosition();

        // Odd positions get white and even positions get order_cell_color. Both branches set every
        // cell, so a recycled view never keeps the other stripe. Position 0 is even but is
        // repainted below as the header.
        if (position % 2 == 1) {
            holder.txtReferNo.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtDate.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtMembership.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtName.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtEmail.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.txtReferNo.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtDate.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtMembership.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtName.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtEmail.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
        }

        // The header test reads the holder's adapter position, while the data branch below indexes
        // by the position argument.
        if (adapterPosition == 0) {

            // The site color string has its spaces stripped before Color.parseColor, which accepts
            // forms such as #RRGGBB and throws IllegalArgumentException on anything else; e.g. "#
            // 1A2B3C" becomes "#1A2B3C".
            holder.txtReferNo.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            holder.txtDate.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            holder.txtMembership.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            holder.txtName.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            holder.txtEmail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            holder.txtReferNo.setText("NO.");
            holder.txtDate.setText("Date");
            holder.txtMembership.setText("MEMBERSHIP");
            holder.txtName.setText("NAME");
            holder.txtEmail.setText("EMAIL");

            holder.txtReferNo.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtDate.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtMembership.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtName.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtEmail.setTextColor(context.getResources().getColor(R.color.white));

            // One line per header cell keeps the header row a single line high.
            holder.txtReferNo.setLines(1);
            holder.txtDate.setLines(1);
            holder.txtMembership.setLines(1);
            holder.txtName.setLines(1);
            holder.txtEmail.setLines(1);
            // Clearing the listener makes the header row unclickable; a data row bound later into
            // this holder gets a new listener from bind.
            holder.itemView.setOnClickListener(null);


        } else {
            // Row 0 is the header, so data rows are shifted by one
            int pos = position - 1;
            //Set the data accordingly
            ReferFriendPojo ord_rep = referfriendList.get(pos);

            Log1.i("Myy ", "referfriendList = " + referfriendList.size());

            Log1.i("Myy MyReferralFriendAdapter ", "if for not 0 txtReferNo = " + holder.txtReferNo.getText().toString());
            // Shows the adapter position, which serves as a 1-based row number because the header
            // occupies 0; e.g. referfriendList element 0 displays "1".
            holder.txtReferNo.setText("" + position);

            // Converts usr_rdate from yyyy-MM-dd to dd/MM/yyyy by parsing and then reformatting.
            // On ParseException only a log line is written, and txtDate keeps whatever text the
            // view already held.
            try {
                final String oldFormat = "yyyy-MM-dd";
                final String newFormat = "dd/MM/yyyy";

                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls over into the next year instead of throwing.
                SimpleDateFormat formatter = new SimpleDateFormat(oldFormat);

                Date changedDate = formatter.parse(ord_rep.getUsr_rdate());
                Log1.i("Myy MyReferralFriendAdapter ", "for changeddate11 = " + changedDate);

                SimpleDateFormat myFormat = new SimpleDateFormat(newFormat);
                String changeddate = myFormat.format(changedDate);

                Log1.i("Myy MyReferralFriendAdapter ", "for changeddate = " + changeddate);
                holder.txtDate.setText("" + changeddate);

            } catch (ParseException e) {
                Log1.i("Myy MyReferralFriendAdapter ", "Error in changed date format2 = " + e);
            }

            // Maps the membership code: "3" to Sales, "2" to Platinum, "1" to Gold, and any other
            // string to Standard.
            if (ord_rep.getUsr_member().equals("3")) {
                holder.txtMembership.setText("Sales");
            } else if (ord_rep.getUsr_member().equals("2")) {
                holder.txtMembership.setText("Platinum");
            } else if (ord_rep.getUsr_member().equals("1")) {
                holder.txtMembership.setText("Gold");
            } else {
                holder.txtMembership.setText("Standard");
            }

            holder.txtName.setText(ord_rep.getRefer_firstname() + " " + ord_rep.getRefer_lastname());
            holder.txtEmail.setText(ord_rep.getRefer_email());
            // Restores the colors saved in the holder's constructor, undoing the white text a
            // header bind may have left on this recycled view.
            holder.txtReferNo.setTextColor(holder.referNoColors);
            holder.txtDate.setTextColor(holder.dateColors);
            holder.txtMembership.setTextColor(holder.membershipColors);
            holder.txtName.setTextColor(holder.nameColors);
            holder.txtEmail.setTextColor(holder.emailColors);
            // Replaces the click listener with one fixed to this item and its list index pos, not
            // its adapter position.
            holder.bind(referfriendList.get(pos), listener, pos);

        }
    }

    @Override
    public int getItemCount() {
        Log1.i("Myy MyReferralFriendAdapter getItemCount ", "referfriendList = " + referfriendList.size() + 1);
        // One extra row for the header; e.g. three friends give four rows.
        return referfriendList.size() + 1;
    }

    /**
     * Holds the cell views of one table row; the fields are public so the adapter can fill them
     * directly.
     */
    public class MyReferralFriendHolder extends RecyclerView.ViewHolder {

        public TextView txtReferNo, txtDate, txtMembership, txtName, txtEmail, tvView, tvNoRecord;
        private ColorStateList referNoColors, dateColors, membershipColors, nameColors, emailColors;

        public MyReferralFriendHolder(View itemView) {
            super(itemView);
            tvNoRecord = itemView.findViewById(R.id.tvNoRecord);
            txtReferNo = itemView.findViewById(R.id.txtReferNo);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtMembership = itemView.findViewById(R.id.txtMembership);
            txtName = itemView.findViewById(R.id.txtName);
            txtEmail = itemView.findViewById(R.id.txtEmail);
            // Captured once from the freshly inflated layout, before any bind changes them, so
            // they hold the XML text colors.
            referNoColors = txtReferNo.getTextColors();
            dateColors = txtDate.getTextColors();
            membershipColors = txtMembership.getTextColors();
            nameColors = txtName.getTextColors();
            emailColors = txtEmail.getTextColors();
            // onBindViewHolder clears this listener for the header and replaces it through bind
            // for data rows, so once a holder has been bound this listener no longer handles its
            // clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(referfriendList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Captures item and possition (the data index) at bind time. Since listener is the
         * parameter, a later setListener on the adapter reaches this row only after the row is
         * bound again.
         */
        public void bind(ReferFriendPojo item, OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });
        }
    }

    /**
     * Receives the clicked item, the index passed when the row was bound (its place in the friend
     * list) and the fixed tag "Cell".
     */
    public interface OnItemClickListener {
        void onItemClick(ReferFriendPojo item, int possition, String cell);
    }
}
