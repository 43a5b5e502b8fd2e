/*
 * Gives a ViewPager one ImageView page per drawable id, so the page count is the array length.
 * instantiateItem inflates a page, adds it to the container and returns its root view as the page
 * key. isViewFromObject matches that key by identity, and destroyItem removes the same view again.
 */
package com.mivodor.KnowledgeBase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mivodor.databinding.ItemImagesSponsersBinding

/**
 * The sponsors knowledge-base banner pager: one page per drawable in images, in array order.
 */
class ViewPagerSponsersAdapter(private val context: Context, private val images: IntArray) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemImagesSponsersBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imageViewSponsers.setImageResource(images[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
