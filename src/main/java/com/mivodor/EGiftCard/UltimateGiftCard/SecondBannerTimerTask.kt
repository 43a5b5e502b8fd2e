package com.mivodor.EGiftCard.UltimateGiftCard

import androidx.viewpager2.widget.ViewPager2

import java.util.TimerTask

//timer task to move the banner viewPager to its next page
class SecondBannerTimerTask(
    private val activity: UltimateEgiftCardActivity,
    private val viewPagerSecondBanner: ViewPager2
) : TimerTask() {
    override fun run() {
        // Empty list skipped, avoiding modulo zero.
        if (activity.my_second_banner_list.size != 0) {
            // Posted to the UI thread; with 3 pages, page 2 wraps to 0.
            viewPagerSecondBanner.post { viewPagerSecondBanner.setCurrentItem((viewPagerSecondBanner.getCurrentItem() + 1) % activity.my_second_banner_list.size) }
        }
    }
}
