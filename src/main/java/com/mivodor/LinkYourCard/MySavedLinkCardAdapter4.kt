/*
 * Shows saved UserCard entries in a vertical list and sends row taps to the OnItemClickListener
 * passed in the constructor. Each row shows the masked last digits, the scheme and the expiry. A
 * tap on the row reports "Cell", and a tap on the remove button reports "btn_txtAction", so one
 * listener tells the two actions apart by the third argument. updateList swaps the backing list,
 * and getItemCount and every bind read from that same list.
 */
package com.mivodor.LinkYourCard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.apiInterface.UserCard
import com.mivodor.databinding.MyRvlinkcardCellVerticalBinding

/**
 * userCardList is shared by onBindViewHolder, the click lambdas and getItemCount, so replacing it
 * through updateList changes all three together.
 */
class MySavedLinkCardAdapter4(var context: Context, var userCardList : ArrayList<UserCard> ,val listener2: OnItemClickListener) :
    RecyclerView.Adapter<MySavedLinkCardAdapter4.MySavedLinkCardViewHolder>(){


    /**
     * Keeps the generated binding so bind code can reach the row views directly.
     */
    class MySavedLinkCardViewHolder(val binding: MyRvlinkcardCellVerticalBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Has the same signature as OnItemClickListener, but the constructor takes and calls
     * OnItemClickListener.
     */
    interface SelectionCallback {
        fun onItemClick(
            item: UserCard,
            possition: Int, objectItemName: String
        )
    }

    /**
     * objectItemName names the control that fired: "Cell" for the row, "btn_txtAction" for the
     * remove button.
     */
    interface OnItemClickListener {
        fun onItemClick(
            item: UserCard,
            possition: Int, objectItemName: String
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MySavedLinkCardAdapter4.MySavedLinkCardViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent still
        // supplies the layout params.
        val binding =
            MyRvlinkcardCellVerticalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return MySavedLinkCardViewHolder(binding)
    }



    override fun onBindViewHolder(holder: MySavedLinkCardAdapter4.MySavedLinkCardViewHolder, position: Int) {
            // These branches only log and change no view.
            if(userCardList.size>0){
                Log1.i("Myy ","userCardList tvNORECORD hide, adapter.itemCount = "+userCardList.size)
            }else{
                Log1.i("Myy ","userCardList tvNORECORD show, adapter.itemCount = "+userCardList.size)
            }

            Log1.i("Myy ","MySavedLinkCardAdapter2 if position = "+ position)
            Log1.i("Myy ","MySavedLinkCardAdapter2 if rowPos = "+ position)

            // Only row 0 shows the divider above it, and other rows set GONE explicitly because a
            // recycled holder keeps the visibility of its earlier position.
            if(position==0){
                holder.binding.aboveDivider.visibility = View.VISIBLE
            }else{
                holder.binding.aboveDivider.visibility = View.GONE
            }


            holder.binding.btnRemoveCard.setTextColor(context.resources.getColor(R.color.white))


            val usersCardPojo = userCardList[position]
            Log1.i("Myy ","MySavedLinkCardAdapter2 if usersCardPojo1.cardId = "+ usersCardPojo.cardId + " and position = "+position)

            // The fixed mask is followed by lastNumbers, and with expMonth 7 and expYear 2026 the
            // expiry reads 7/2026.
            holder.binding.tvlast4digits.setText("****_****__****_"+usersCardPojo.lastNumbers)
            holder.binding.tvCardIssuer.setText(usersCardPojo.scheme)
            holder.binding.tvCardExpiry.setText(usersCardPojo.expMonth+"/"+usersCardPojo.expYear)

        // click listener
        holder.itemView.setOnClickListener {
            Log1.i("Myy ","MySavedLinkCardAdapter2 possition = "+ position)
            Log1.i("Myy ","MySavedLinkCardAdapter2 userCardList.size = "+ userCardList.size)
            // With an empty list nothing is logged or sent; otherwise the card at this bound
            // position goes to the listener with the tag "Cell".
            if(userCardList.size != 0 ){
                Log1.i("Myy ","MySavedLinkCardAdapter2 userCardList.get(possition) = "+ userCardList.get(position).toString())
                Log1.i("Myy ","MySavedLinkCardAdapter2 userCardList.get(possition).cardId = "+ userCardList.get(position).cardId)

                if (position != RecyclerView.NO_POSITION) {
                    listener2?.onItemClick(userCardList.get(position), position, "Cell")
                }

            }

        }


        // The remove button sends the same card with the tag "btn_txtAction" and leaves the actual
        // removal to the listener.
        holder.binding.btnRemoveCard.setOnClickListener{
            if (listener2 != null) {
                Log1.i("Myy ","MySavedLinkCardAdapter2 txtAction2 position = "+ position)
                Log1.i("Myy ","MySavedLinkCardAdapter2 txtAction2 myOrderList.size = "+ userCardList.size)
                if(userCardList.size != 0 ){
                    Log1.i("Myy ","MySavedLinkCardAdapter2 userCardList.get(possition) = "+ userCardList.get(position).toString())
                    Log1.i("Myy ","MySavedLinkCardAdapter2 txtAction2 myOrderList.get(possition).cardId = "+ userCardList.get(position).cardId)

                    if (position != RecyclerView.NO_POSITION) {
                        listener2!!.onItemClick(userCardList.get(position), position,"btn_txtAction")
                    }

                }


            }
        }

    }


    override fun getItemCount(): Int {
        return userCardList.size
    }


        /**
         * Replaces the list reference and does not copy items, and notifyDataSetChanged rebinds
         * all visible rows, which re-applies the divider and click wiring.
         */
        fun updateList(newuserCard: ArrayList<UserCard>) {
            userCardList = newuserCard
            notifyDataSetChanged()
        }

}
