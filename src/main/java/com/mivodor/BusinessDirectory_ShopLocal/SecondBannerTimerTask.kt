/*
 * Each timer tick moves the banner pager one page forward and wraps after the last page. For
 * example, with 3 banners, page 2 goes to page 0.
 */
package com.mivodor.BusinessDirectory_ShopLocal

import androidx.viewpager2.widget.ViewPager2

import java.util.TimerTask

class SecondBannerTimerTask(private val activity: LocalShopActivity, private val viewPagerSecondBanner: ViewPager2) : TimerTask() {

    override fun run() {

        // The size check avoids a modulo by zero while the list is empty.
        if( activity.my_second_banner_list.size != 0  ){
            // TimerTask.run executes on the timer thread, so the page change is posted to the
            // view's UI thread.
            viewPagerSecondBanner.post {
                viewPagerSecondBanner.currentItem = (viewPagerSecondBanner.currentItem + 1)%activity.my_second_banner_list.size
            }
        }
    }
}
