package com.mivodor

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Create custom scroll to the pager
 */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    /**
     * The position is the page's offset from the centre in page widths. 0 is centred, -1 is one
     * page left and 1 is one page right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                // Example: position 0.05 gives scaleFactor 0.95. With a 1000×1600 page, horzMargin
                // is 25 and vertMargin is 40, so translationX is -25 + 20 = -5.
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                if (position < 0) {
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = -horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    companion object {

        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.5f
    }
}
