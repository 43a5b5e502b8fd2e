/*
 * Pager adapter that shows one remotely loaded banner image per entry in BannerList, so the page
 * count is the list size. Each page inflates image_slider_item, builds the image URL from the
 * api_master_url string resource plus a fixed path and the entry's banner image name, and hands it
 * to Glide. The page view itself is the key object, which isViewFromObject and destroyItem rely
 * on.
 */
package com.mivodor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;
    int[] images;
    private List<BannerItems> BannerList;

    public ImageSliderAdapter(List<BannerItems> BannerList) {
        this.BannerList = BannerList;
    }

    /**
     * instantiateItem uses context and layoutInflater, which only this constructor sets.
     */
    public ImageSliderAdapter(Context context, int[] images, List<BannerItems> modelArrayList) {
        this.context = context;
        this.images = images;
        this.BannerList = modelArrayList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return BannerList.size();
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {
        // The key returned by instantiateItem is the inflated view, so identity comparison matches
        // each page; the cast assumes the layout root is a LinearLayout.
        return view == ((LinearLayout)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        View view = layoutInflater.inflate(R.layout.image_slider_item, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);

        String image = BannerList.get(position).getBanner_image();
        // For a banner image "a.jpg" the result is the api_master_url value followed by
        // "/upload/sponsersbanner/0/gold/a.jpg".
        String myurl = context.getString(R.string.api_master_url) + "/upload/sponsersbanner/0/gold/" + image;
        try {
            URLDecoder.decode(myurl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Disk caching is turned off, so an image evicted from memory is downloaded again when its
        // page is recreated.
        Glide.with(container.getContext())
                .load(myurl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(imageView);

        // A pager adapter must add the page to the container itself before returning it.
        container.addView(view);

        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });

        return view;
    }

    @Override
    public void destroyItem( ViewGroup container, int position,  Object object) {
        // Removes the view that instantiateItem added; the cast again requires a LinearLayout
        // root.
        container.removeView((LinearLayout) object);
    }
}
