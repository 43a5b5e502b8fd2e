/*
 * Pager adapter that shows one page per banner record in a list, inflating a whatson_cell layout
 * for each position. ViewPager asks getCount for the page total and calls instantiateItem to build
 * and attach a page. It then matches pages to keys with isViewFromObject and detaches them through
 * destroyItem. The inflated root view is itself the page key, which is why those methods cast it
 * back to LinearLayout. A click listener of the nested interface type is held for callers, set at
 * construction or later.
 */
package com.mivodor.whatson;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo;
import com.mivodor.R;

import java.util.List;

public class WhatsonAdapterViewpager extends PagerAdapter {

    private List<BannerEComparePojo> WhatsonList;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    Context context;
    LayoutInflater layoutInflater;

    public WhatsonAdapterViewpager(Context context, List<BannerEComparePojo> mCartItems, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // The list is kept by reference, so the page count follows its current size. PagerAdapter
        // needs notifyDataSetChanged after the list changes.
        this.WhatsonList = mCartItems;
    }

    @Override
    public int getCount() {
        Log.i("Myy ", "WhatsonAdapter count = " + WhatsonList.size());
        return WhatsonList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Relies on the root of whatson_cell being a LinearLayout. Any other root type makes this
        // cast throw.
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (layoutInflater == null) {
            // The inflater is created on the first page request and reused after that.
            layoutInflater = LayoutInflater.from(context);
        }
        // The view is inflated without attaching, so it can be added explicitly below. ViewPager
        // needs the page in the container before it is returned.
        View itemView = layoutInflater.inflate(R.layout.whatson_cell, container, false);

        ImageView mImg = (ImageView) itemView.findViewById(R.id.imgwhatson);
        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_date_whatson);
        TextView tv_subtext = (TextView) itemView.findViewById(R.id.tv_title_whatson);
        TextView tv_link = (TextView) itemView.findViewById(R.id.tv_subtext_whatson);

        BannerEComparePojo homePageECompareBannerPojo = WhatsonList.get(position);

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem added, once the pager drops that page.
        container.removeView((LinearLayout) object);
    }

    // Define Interface
    public interface OnItemClickListener {
        /**
         * Receives the clicked item, its position, a fragment tag string and the clicked view.
         */
        void onItemClick(BannerEComparePojo item, int pos, String FragTag, View v);
    }
}
