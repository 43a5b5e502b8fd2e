/*
 * Binds a list of TestimonialPojo entries to RecyclerView cells that show a name, a plain-text
 * message and a round photo. onCreateViewHolder inflates the cell. MyTestimonialHolder finds its
 * views, colours the Read More button from the site colour held by Singleton1 and wires click
 * handlers. onBindViewHolder turns the HTML message into text, loads the photo with Picasso from
 * an address built on the api_master_url resource, and calls bind. Clicks reach the shared
 * OnItemClickListener with the item, its position, a tag and the clicked view.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Testimonial;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyTestimonialAdapter extends RecyclerView.Adapter<MyTestimonialAdapter.MyTestimonialHolder> {

    private List<TestimonialPojo> testimonialList;
    private Context context;


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public OnItemClickListener getListener() {
        return listener;
    }

    public MyTestimonialAdapter(Context context, List<TestimonialPojo> testimonialList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.testimonialList = testimonialList;
    }


    @Override
    public MyTestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_shop_testimonial_cell, parent, false);
        return new MyTestimonialHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTestimonialHolder holder, int position) {

        TestimonialPojo currentOption = testimonialList.get(position);

        holder.txt_testimonial_title.setText(currentOption.getTestimonial_name());

        // Html.fromHtml parses the stored message as markup and toString keeps only its
        // characters, so tags are dropped and entities such as &amp; become &.
        String url_str = Html.fromHtml(currentOption.getTestimonial_message()).toString();
        // Drop object replacement characters left by embedded images
        url_str = url_str.replace("\ufffc", "");
        Log1.i("Myy MyTestimonialAdapter ", "txt_testimonial_message url_str = " + url_str);
        holder.txt_testimonial_message.setText(url_str);

        // url_str is reused for the photo address: base, then the fixed testimonial upload folder,
        // then the stored file name, e.g. <base>/upload/localshops/testimonial/p.png.
        url_str = context.getString(R.string.api_master_url) + "/upload/localshops/testimonial/" + currentOption.getTestimonial_image();
        Log1.i("Myy MyTestimonialAdapter ", "getTestimonial_image = " + currentOption.getTestimonial_image());
        Log1.i("Myy MyTestimonialAdapter ", "url_str = " + url_str);

        // The CircleImageView shows img_not_available while the photo loads and again if the load
        // fails.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_testimonial);

        // Each bind replaces the cell click handler from the holder constructor with one holding
        // this item and position; the Read More handler stays as built.
        holder.bind(testimonialList.get(position), listener, position);

    }


    @Override
    public int getItemCount() {

        return testimonialList.size();
    }

    /**
     * The tag is "btn_ReadMore" or "Cell", depending on which view was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(TestimonialPojo sliderData, int position, String tag, View viewsss);
    }

    public class MyTestimonialHolder extends RecyclerView.ViewHolder {

        public TextView txt_testimonial_title, txt_testimonial_message;
        public CircleImageView img_testimonial;
        public FancyButton btn_ReadMore;

        public MyTestimonialHolder(View itemView) {
            super(itemView);


            img_testimonial = itemView.findViewById(R.id.img_testimonial);
            txt_testimonial_title = itemView.findViewById(R.id.txt_testimonial_title);
            txt_testimonial_message = itemView.findViewById(R.id.txt_testimonial_message);
            btn_ReadMore = itemView.findViewById(R.id.btn_ReadMore);
            // Spaces are removed from the colour string before Color.parseColor, so "#12 34 56"
            // parses as "#123456". A string parseColor cannot read throws IllegalArgumentException
            // while the holder is being built.
            btn_ReadMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_ReadMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));


            btn_ReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    if (listener != null) {
                        // NO_POSITION means the item was removed or a data change is awaiting
                        // layout; skipping it keeps testimonialList.get from receiving -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(testimonialList.get(position), position, "btn_ReadMore", v);
                        }
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(testimonialList.get(position), position, "Cell", v);
                        }
                    }
                }
            });
        }


        /**
         * The handler keeps the item and possition given here and reports them with the tag "Cell"
         * on every later cell click.
         */
        public void bind(TestimonialPojo item, OnItemClickListener listener, int possition) {


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    listener.onItemClick(item, possition, "Cell", v);
                }
            });

        }


    }
}
