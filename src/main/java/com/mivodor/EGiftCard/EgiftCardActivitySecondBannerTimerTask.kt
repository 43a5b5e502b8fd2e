/*
 * Advances the second banner pager one page per timer tick and posts the change to the view's
 * thread. With three banners, page 2 wraps to 0, and an empty list skips the tick.
 */
package com.mivodor.EGiftCard

import androidx.viewpager2.widget.ViewPager2

import java.util.TimerTask

class EgiftCardActivitySecondBannerTimerTask(
    private val egiftCardActivity: EgiftCardActivity,
    private val viewPagerSecondBanner: ViewPager2
) : TimerTask() {

    override fun run() {
        if (egiftCardActivity.my_second_banner_list.size != 0) {
            viewPagerSecondBanner.post {
                viewPagerSecondBanner.currentItem =
                    (viewPagerSecondBanner.currentItem + 1) % egiftCardActivity.my_second_banner_list.size
            }
        }
    }
}
