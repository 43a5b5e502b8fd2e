/*
 * Shows saved cards as a table in a RecyclerView, with row 0 as a header and each later row
 * showing `userCardList[position - 1]`. Every row, the header included, uses the same cell layout.
 * `onBindViewHolder` decides whether a cell is styled as the header or filled from a card. Clicks
 * on a card row are reported to `listener2` with the card, its zero-based list index and a tag
 * naming the view clicked. `getItemCount` adds one slot for the header, and `updateList` swaps the
 * backing list and rebinds every row.
 */
package com.mivodor.LinkYourCard

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.apiInterface.UserCard
import com.mivodor.databinding.MyRvlinkcardCellBinding

import java.util.ArrayList

/**
 * `context` is only used to resolve colour resources during binding. `userCardList` is read live
 * at bind time and at click time, so every change to it must be followed by a notify call, as
 * `updateList` does.
 */
class  MySavedLinkCardAdapter2( var context: Context,
                                var userCardList: ArrayList<UserCard>,val listener2: OnItemClickListener)
    : RecyclerView.Adapter<MySavedLinkCardAdapter2.MySavedLinkCardViewHolder>() {

    interface SelectionCallback {
        fun onItemClick(item: UserCard, possition: Int, objectItemName: String?)
    }

    /**
     * The holder keeps the generated binding, so binding reaches each column view directly without
     * looking views up.
     */
    class MySavedLinkCardViewHolder(val binding: MyRvlinkcardCellBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * There is a single view type, so header and card rows share this cell and can be recycled
     * into each other. Binding must therefore reset every visual property that differs between the
     * two kinds of row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySavedLinkCardViewHolder {
        val binding = MyRvlinkcardCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MySavedLinkCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MySavedLinkCardViewHolder, position: Int) {
        // With an empty list the item count is still 1, so only the header binds and it shows the
        // no-record message. Once any card exists, every bound row hides that message.
        if(userCardList.size>0 ){
            Log1.i("Myy ","userCardList tvNORECORD hide, adapter.itemCount = "+userCardList.size)
            holder.binding.tvNORECORD.visibility = View.GONE
        }else{
            Log1.i("Myy ","userCardList tvNORECORD show, adapter.itemCount = "+userCardList.size)
            holder.binding.tvNORECORD.visibility = View.VISIBLE
        }
        val rowPos = position
        // Odd positions are white and even positions use `order_cell_color`. Because the header
        // occupies position 0, the first card (position 1) is white and the second (position 2) is
        // tinted. All six columns are set on each bind so recycled cells lose their previous
        // colour.
        if (rowPos % 2 == 1) {
            holder.binding.tvSerialNumber.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.binding.tvlast4digits.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.binding.tvCardIssuer.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.binding.tvCardExpiry.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.binding.txtAction.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.binding.txtAction2.setBackgroundColor(context.resources.getColor(R.color.white))
        } else {
            holder.binding.tvSerialNumber.setBackgroundColor(context.resources.getColor(R.color.order_cell_color))
            holder.binding.tvlast4digits.setBackgroundColor(context.resources.getColor(R.color.order_cell_color))
            holder.binding.tvCardIssuer.setBackgroundColor(context.resources.getColor(R.color.order_cell_color))
            holder.binding.tvCardExpiry.setBackgroundColor(context.resources.getColor(R.color.order_cell_color))
            holder.binding.txtAction.setBackgroundColor(context.resources.getColor(R.color.order_cell_color))
            holder.binding.txtAction2.setBackgroundColor(context.resources.getColor(R.color.order_cell_color))
        }

        Log1.i("Myy ", "MySavedLinkCardAdapter2 if position = $position")
        Log1.i("Myy ", "MySavedLinkCardAdapter2 if rowPos = $rowPos")
        // Position 0 is the header row; card rows follow at position - 1
        if (position == 0) {
            holder.binding.tvSerialNumber.setBackgroundColor(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            holder.binding.tvlast4digits.setBackgroundColor(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            holder.binding.tvCardIssuer.setBackgroundColor(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            holder.binding.tvCardExpiry.setBackgroundColor(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

            holder.binding.txtAction.setBackgroundColor(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
            holder.binding.txtAction2.setBackgroundColor(
                Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

            holder.binding.tvSerialNumber.setText("Serial Number")
            holder.binding.tvlast4digits.setText("Last 4 Digits")
            holder.binding.tvCardIssuer.setText("Card Issuer")
            holder.binding.tvCardExpiry.setText("Card  Expiry")
            holder.binding.txtAction.setText("Remove Card")

            // The header shows `txtAction` and hides `txtAction2`, and card rows do the reverse.
            // Both branches set both views, so a recycled cell never shows both.
            holder.binding.txtAction.visibility = View.VISIBLE
            holder.binding.txtAction2.visibility = View.GONE

            holder.binding.tvSerialNumber.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvlast4digits.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvCardIssuer.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvCardExpiry.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.txtAction.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.btnRemoveCard.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvSerialNumber.setLines(1)
            holder.binding.tvlast4digits.setLines(1)
            holder.binding.tvCardIssuer.setLines(1)
            holder.binding.tvCardExpiry.setLines(1)
        } else {
            holder.binding.btnRemoveCard.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.txtAction.visibility = View.GONE
            holder.binding.txtAction2.visibility = View.VISIBLE

            // The adapter position is shifted past the header. For example, position 1 maps to
            // index 0, and the last position, `size`, maps to index `size - 1`.
            val usersCardPojo1: UserCard = userCardList[position - 1]

            Log1.i(
                "Myy ",
                "MySavedLinkCardAdapter2 if usersCardPojo1.cardId = " + usersCardPojo1.getCardId() + " and position = " + position)
            Log1.i(
                "Myy ",
                "MySavedLinkCardAdapter2 if for not 0 tvSerialNumber = " + holder.binding.tvSerialNumber.getText() + " and position = " + position)
            // Only the last digits come from the card, after a fixed masked prefix. The expiry
            // month is printed as stored, with no zero padding.
            holder.binding.tvlast4digits.setText("****_****__****_"+usersCardPojo1.getLastNumbers())
            holder.binding.tvCardIssuer.setText(usersCardPojo1.getScheme())
            holder.binding.tvCardExpiry.setText(usersCardPojo1.getExpMonth().toString()+"/"+usersCardPojo1.getExpYear())

            // call on individual cell
            holder.itemView.setOnClickListener(View.OnClickListener {
                // The listener captures `position` from this bind rather than reading it at click
                // time. `updateList` rebinds every row, which refreshes these captured values.
                Log1.i("Myy ", "MySavedLinkCardAdapter2 possition = $position")
                Log1.i("Myy ", "MySavedLinkCardAdapter2 userCardList.size = " + userCardList.size)
                if (userCardList.size != 0) {
                    Log1.i("Myy ", "MySavedLinkCardAdapter2 userCardList.get(possition) = " + userCardList[position - 1])
                    Log1.i("Myy ", "MySavedLinkCardAdapter2 userCardList.get(possition).cardId = " + userCardList[position - 1].getCardId())
                    if (position != RecyclerView.NO_POSITION) {
                        // The listener receives the list index, not the adapter position, plus the
                        // tag `"Cell"` to mark a whole-row click.
                        listener2?.onItemClick(userCardList[position - 1],position - 1,"Cell")
                    }
                }
            })

            // call on click of btn_txtAction
            holder.binding.txtAction2.setOnClickListener(View.OnClickListener {
                if (listener2 != null) {
                    Log1.i("Myy ","MySavedLinkCardAdapter2 txtAction2 position = $position")
                    Log1.i("Myy ","MySavedLinkCardAdapter2 txtAction2 myOrderList.size = " + userCardList.size)
                    if (userCardList.size != 0) {
                        Log1.i("Myy ","MySavedLinkCardAdapter2 userCardList.get(possition) = " + userCardList[position - 1])
                        Log1.i("Myy ","MySavedLinkCardAdapter2 txtAction2 myOrderList.get(possition).cardId = " + userCardList[position - 1].getCardId())
                        if (position != RecyclerView.NO_POSITION) {
                            // The same card and index are reported as for a row click, but with
                            // the tag `"btn_txtAction"`, so one listener can tell the two click
                            // sources apart.
                            listener2.onItemClick(userCardList[position - 1],position - 1,"btn_txtAction")
                        }
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header row. For example, 3 cards give 4 items, and an empty list
        // gives 1.
        return userCardList.size+1
    }

    fun updateList(newuserCard: ArrayList<UserCard>) {
        // The caller's list object is stored as is, not copied. `notifyDataSetChanged` rebinds all
        // rows, so stripes, texts and captured click positions match the new contents.
        userCardList = newuserCard
        notifyDataSetChanged()
    }

    /**
     * `possition` is an index into `userCardList`. `objectItemName` names which view was clicked.
     */
    interface OnItemClickListener {
        fun onItemClick(item: UserCard, possition: Int, objectItemName: String?)
    }
}
