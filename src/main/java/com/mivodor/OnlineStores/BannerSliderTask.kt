/*
 * Runs on a java.util.Timer thread and moves the banner ViewPager2 forward one page per run,
 * keeping no state of its own.
 */
package com.mivodor.OnlineStores

import androidx.viewpager2.widget.ViewPager2

import java.util.TimerTask

/**
 * Advances OnlineShopActivity's banner by one page on each timer tick, wrapping to the first page.
 */
class BannerSliderTask(
    private val activity: OnlineShopActivity,
    private val viewPagerSecondBanner: ViewPager2
) : TimerTask() {

    override fun run() {
        // An empty list would make the modulo divide by zero.
        if (activity.my_second_banner_list.size != 0) {
            // The timer thread must not touch the view, so the change is posted to the UI thread.
            viewPagerSecondBanner.post {
                // With three banners the pages go 0, 1, 2, then back to 0.
                viewPagerSecondBanner.currentItem =
                    (viewPagerSecondBanner.currentItem + 1) % activity.my_second_banner_list.size
            }
        }
    }
}
