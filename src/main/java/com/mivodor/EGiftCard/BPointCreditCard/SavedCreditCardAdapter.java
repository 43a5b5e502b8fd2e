/*
 * Feeds a RecyclerView with rows from a list of SavedCreditCard, showing each card's number, a
 * card-type icon and a radio button. The adapter keeps the index of the selected row in
 * lastSelectedPosition. Tapping the radio button or anywhere on the row reports the card to the
 * listener as "radio_cell", stores the new index and rebinds every row, so at most one radio
 * button ends up checked. Tapping the remove icon reports the card as "delete_cc" and leaves the
 * selection as it is. The list is kept by reference, so code that changes it must notify the
 * adapter itself.
 */
package com.mivodor.EGiftCard.BPointCreditCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.util.List;

public class SavedCreditCardAdapter extends RecyclerView.Adapter<SavedCreditCardAdapter.SavedCreditCardHolder> {

    /**
     * May be null. Each click handler checks it before calling, so clicks are not reported until a
     * listener is set, though selection clicks still move the checked row.
     */
    private OnItemClickListener listener;

    private List<SavedCreditCard> savedCreditCardList;

    private Context context;
    /**
     * Index of the row whose radio button is checked. -1 matches no adapter position, so no row is
     * checked until one is picked. The index is not shifted when items are added or removed.
     */
    private int lastSelectedPosition = -1;
    private RadioGroup lastCheckedRadioGroup = null;

    public SavedCreditCardAdapter(Context context, List<SavedCreditCard> savedCreditCardList, OnItemClickListener listener) {
        this.context = context;
        this.savedCreditCardList = savedCreditCardList;
        this.listener=listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * cell_type tells the caller which control fired: "radio_cell" for the row or its radio
     * button, "delete_cc" for the remove icon.
     */
    public interface OnItemClickListener {
        void onItemClick(SavedCreditCard savedCreditCard, int position, String cell_type);
    }



    @NonNull
    @Override
    public SavedCreditCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_creditcard_cell,parent,false);
        return new SavedCreditCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedCreditCardHolder holder, int position) {
        SavedCreditCard savedCreditCard = savedCreditCardList.get(position);

        holder.tv_card_number.setText(savedCreditCard.getCard_number());

        // Maps the two-letter card type to an icon, and any other code, including an empty one,
        // gets the not-available image. A null card type throws here, since equals is called on
        // it.
        if (savedCreditCard.getCard_type().equals("AX")) {
            holder.img_cc_cardtype.setImageResource(R.drawable.img_cc_1american_express);
        } else if (savedCreditCard.getCard_type().equals("VC")) {
            holder.img_cc_cardtype.setImageResource(R.drawable.img_cc_2visa);
        } else if (savedCreditCard.getCard_type().equals("MC")) {
            holder.img_cc_cardtype.setImageResource(R.drawable.img_cc_3mastercard);
        } else if (savedCreditCard.getCard_type().equals("JC")) {
            holder.img_cc_cardtype.setImageResource(R.drawable.img_cc_4jcb);
        } else if (savedCreditCard.getCard_type().equals("DC")) {
            holder.img_cc_cardtype.setImageResource(R.drawable.img_cc_5dinners);
        } else {
            holder.img_cc_cardtype.setImageResource(R.drawable.img_not_available);
        }

        Log1.i("Myy ","rb_creditcard_select checked1 lastSelectedPosition = " + lastSelectedPosition);
        Log1.i("Myy ","rb_creditcard_select checked2 position = " + position);
        Log1.i("Myy ","rb_creditcard_select checked final boolean = " + (lastSelectedPosition == position));

        // Set on every bind because holders are recycled; without it a reused row could keep the
        // check it had for another card.
        holder.rb_creditcard_select.setChecked(lastSelectedPosition == position);

    }

    @Override
    public int getItemCount() {
        return savedCreditCardList.size();
    }

    public class SavedCreditCardHolder extends RecyclerView.ViewHolder {

        public ImageView img_cc_cardtype,img_cc_remove;
        public TextView tv_card_number;
        public RadioButton rb_creditcard_select;

        public SavedCreditCardHolder(@NonNull View view) {
            super(view);

            tv_card_number = view.findViewById(R.id.tv_card_number);
            img_cc_cardtype = view.findViewById(R.id.img_cc_cardtype);
            rb_creditcard_select = view.findViewById(R.id.rb_creditcard_select);
            img_cc_remove = view.findViewById(R.id.img_cc_remove);

            img_cc_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION while the holder is removed or
                        // waiting for layout, and skipping that case keeps get() from being called
                        // with -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            listener.onItemClick(savedCreditCardList.get(position), position,"delete_cc");

                        }
                    }
                }
            });

            rb_creditcard_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            listener.onItemClick(savedCreditCardList.get(position), position,"radio_cell");

                        }
                    }

                    // Stored even when no listener is set. If the position is NO_POSITION (-1),
                    // this equals the starting value and clears the selection.
                    // notifyDataSetChanged then rebinds all rows so the row checked before is
                    // unchecked.
                    lastSelectedPosition = getAdapterPosition();
                    // This is called to notify dataset has been changed
                    notifyDataSetChanged();

                }
            });

            // A tap anywhere on the row works the same as a tap on its radio button.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            listener.onItemClick(savedCreditCardList.get(position), position,"radio_cell");

                        }
                    }

                    lastSelectedPosition = getAdapterPosition();
                    // This is called to notify dataset has been changed
                    notifyDataSetChanged();

                }
            });


        }
    }


}
