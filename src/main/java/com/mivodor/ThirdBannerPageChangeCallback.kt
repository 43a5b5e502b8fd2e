/*
 * Each selected page cancels the activity's pending sliderRun3 and posts it again for 3000 ms.
 * Manual swipes therefore restart the auto-advance delay, and nothing happens while sliderHandle3
 * is null.
 */
package com.mivodor

import androidx.viewpager2.widget.ViewPager2

internal class ThirdBannerPageChangeCallback(private val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (activity.sliderHandle3 != null) {
            activity.sliderHandle3!!.removeCallbacks(activity.sliderRun3!!)
        }
        if (activity.sliderHandle3 != null) {
            activity.sliderHandle3!!.postDelayed(activity.sliderRun3!!, 3000)
        }
    }
}
