/*
 * Shows a list of GalleryPojo items in a RecyclerView, one image per cell, with Picasso loading
 * each picture from a URL built on the api_master_url string resource. onCreateViewHolder inflates
 * the cell layout and creates a holder. onBindViewHolder then loads the image and calls
 * LocalShopHolder.bind. Taps reach the OnItemClickListener with the item, its position and the
 * action name "Cell". The adapter keeps the list reference it was given, so getItemCount and the
 * click handlers read whatever that list holds at the time.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LocalShopGalleryAdapter  extends RecyclerView.Adapter<LocalShopGalleryAdapter.LocalShopHolder> {
    private List<GalleryPojo> galleryPojo1;
    private Context context;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Stores the list without copying, so the caller and the adapter share the same list.
     */
    public LocalShopGalleryAdapter(Context context, List<GalleryPojo> galleryPojo, OnItemClickListener listener) {
        this.context = context;
        this.galleryPojo1 = galleryPojo;
        this.listener = listener;
    }

    @Override
    public LocalShopGalleryAdapter.LocalShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.local_shop_gallery_cell, parent, false);
        return new LocalShopGalleryAdapter.LocalShopHolder(view);
    }

    @Override
    public void onBindViewHolder(LocalShopHolder holder, int position) {

            GalleryPojo gallery = galleryPojo1.get(position);
            // For example, an image name of "a.jpg" gives api_master_url +
            // "/upload/localshops/gallery/a.jpg". Picasso shows img_not_available while loading
            // and again if the load fails.
            String url_str = context.getString(R.string.api_master_url)+ "/upload/localshops/gallery/"+ gallery.getGallery_image();
            Log1.i("Myy LocalShopGalleryAdapter ", "img_gallery_shop getGallery_image = "+gallery.getGallery_image());
            Log1.i("Myy LocalShopGalleryAdapter ", "img_gallery_shop url_str = "+url_str);
            Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_gallery_shop);

            // bind runs after the constructor has set a click handler, so it replaces that handler
            // with one that reports the position captured at bind time.
            holder.bind(galleryPojo1.get(position),listener,position);

    }

    @Override
    public int getItemCount() {
        return galleryPojo1.size();
    }

    /**
     * ActionName tells the receiver what was tapped; this adapter only ever sends "Cell".
     */
    public interface OnItemClickListener {
        void onItemClick(GalleryPojo item, int possition, String ActionName);

    }
    public class LocalShopHolder extends RecyclerView.ViewHolder {


        public ImageView img_gallery_shop;

        public LocalShopHolder(View view) {
            super(view);
            img_gallery_shop = (ImageView) view.findViewById(R.id.img_gallery_shop);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION (-1) while an item is being
                        // removed or a layout is pending, so this check keeps the list from being
                        // indexed with -1.
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(galleryPojo1.get(position), position, "Cell");
                        }
                    }
                }
            });

        }
        public void bind(final GalleryPojo item, final OnItemClickListener listener, final int possition){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });


        }

    }
}
