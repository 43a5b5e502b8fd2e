/*
 * Timer task that moves the pager one page forward on its UI thread and wraps to page 0, so with
 * three banners page 2 goes to 0. An empty banner list skips the step.
 */
package com.mivodor

import androidx.viewpager2.widget.ViewPager2

import java.util.TimerTask

internal class SecondBannerTimerTask(
        private val activity: HomeActivity,
        private val pager: ViewPager2
) : TimerTask() {
    override fun run() {
        if (activity.my_second_banner_list.size != 0) {
            pager.post { pager.currentItem = (pager.currentItem + 1) % activity.my_second_banner_list.size }
        }
    }
}
