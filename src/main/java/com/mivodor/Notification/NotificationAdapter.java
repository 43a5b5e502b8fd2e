/*
 * NotificationAdapter binds a caller-supplied list of Notification objects to RecyclerView rows,
 * using layout_notify. onCreateViewHolder inflates a row and wraps it in a NotificationHolder that
 * caches its views. onBindViewHolder fills the title, message and date, shows an image for types
 * "3" and "4", and installs the click handler. Clicks look up the item by the holder's current
 * adapter position and pass it to the OnItemClickListener. removeItem and restoreItem change the
 * shared list and send the matching notify call so that rows animate.
 */
package com.mivodor.Notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {


    /**
     * The adapter stores the caller's list reference, so removeItem and restoreItem change that
     * same list.
     */
    private List<Notification> NotificationList;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
    public NotificationAdapter(List<Notification> NotificationList, OnItemClickListener listener) {
        this.listener = listener;
        this.NotificationList = NotificationList;
    }

    /**
     * In the shown code, type is always "Cell".
     */
    public interface OnItemClickListener {
        void onItemClick(Notification item, int position, String type);
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_notify, parent, false);
        return new NotificationHolder(itemView);

    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, final int position) {




        // position comes from RecyclerView and stays within 0 to getItemCount()-1 for the current
        // list.
        Notification Notification = NotificationList.get(position);

        Log1.i("Myy NotificationAdapter " , "title = " +Notification.getNotification_title());
        Log1.i("Myy NotificationAdapter " , "message = " +Notification.getNotification_message());
        Log1.i("Myy NotificationAdapter " , "date = " +Notification.getNotification_date());
        Log1.i("Myy NotificationAdapter " , "redirect = " +Notification.getNotification_redirect());
        Log1.i("Myy NotificationAdapter " , "image url = " +Notification.getNotification_url());
        Log1.i("Myy NotificationAdapter " , "type = " +Notification.getNotification_type());

        holder.txt_title.setText(Notification.getNotification_title());

        // The message is read outside the try block, so a null message is not caught here.
        String  message = Notification.getNotification_message();

        // Turn escaped "\n" sequences into real line breaks
        String str2 =  message.replaceAll("\\\\n", "\n");

        // For example, stored text "Hi\nthere" with a literal backslash-n shows as "Hi" and
        // "there" on separate lines.
        holder.txt_message.setText(str2);
        holder.txt_date.setText(Notification.getNotification_date());

        // Holders are recycled, so every branch sets the image visibility explicitly. Otherwise a
        // row could keep an image left over from a previous item.
        try {

            // Types 3 and 4 carry an image
            if (Notification.getNotification_type().equals("3") ||
                Notification.getNotification_type().equals("4")) {
            // Both null and empty URLs hide the image instead of giving Picasso something it
            // cannot load.
            if(Notification.getNotification_url()==null || Notification.getNotification_url().equals("")) {

                Log1.i("Myy img_bigimage ", "else in hide");
                holder.img_bigimage.setVisibility(View.GONE);
            }else {
                Log1.i("Myy img_bigimage ", "if in show");
                holder.img_bigimage.setVisibility(View.VISIBLE);
                // Picasso shows img_not_available while the image loads and keeps it if loading
                // fails.
                Picasso.get().load(Notification.getNotification_url())
                        .placeholder(R.drawable.img_not_available)
                        .error(R.drawable.img_not_available)
                        .into(holder.img_bigimage);
            }
        }else{
             // Types other than "3" and "4" never show an image, even when a URL is present.
             Log1.i("Myy img_bigimage ", "outer else in hide");

                holder.img_bigimage.setVisibility(View.GONE);

            }

        } catch (Exception ex) {
           Log1.i("Myy Error " , "in image load = " +ex);
        }

        // Replaces the constructor's click listener; clicks report getAdapterPosition() at click time.
        holder.bind(NotificationList.get(position), listener,position);
    }

    @Override
    public int getItemCount() {
        // The list size is read live, so it must match the last notify call for RecyclerView to
        // stay consistent.
        return NotificationList.size();
    }


    public class NotificationHolder extends RecyclerView.ViewHolder {


        public TextView txt_title;
        public TextView txt_message;
        public TextView txt_date;
        public ImageView img_bigimage;
        public RelativeLayout viewForeground;


        public NotificationHolder(View itemView) {
            super(itemView);

            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_message = (TextView) itemView.findViewById(R.id.txt_message);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            img_bigimage = (ImageView) itemView.findViewById(R.id.img_bigimage);
            viewForeground = (RelativeLayout) itemView.findViewById(R.id.viewForeground);

            // Here a null listener is checked and ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION while the holder's item is
                        // pending removal, and the guard skips the click then.
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(NotificationList.get(position),position, "Cell");
                        }

                    }
                }
            });
        }

        public void bind(final Notification item, final OnItemClickListener listener, final int possition) {


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current position is used instead of the bound one, because positions
                    // shift after removeItem or restoreItem without a full rebind.
                    int current = getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        listener.onItemClick(NotificationList.get(current), current,"Cell");
                    }
                }
            });
        }
    }


    /**
     * position must be between 0 and size-1, or List.remove throws. notifyItemRemoved makes
     * RecyclerView animate that single row away.
     */
    public void removeItem(int position) {
        NotificationList.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
    }


    /**
     * position may range from 0 to size. Removing the item at 2 and then restoring it at 2 puts it
     * back in the same place, and notifyItemInserted animates it in.
     */
    public void restoreItem(Notification item, int position) {
        NotificationList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

}
