/*
 * An animator listener whose four callbacks are all empty, so attaching it adds no behaviour at
 * any point in the animation.
 */
package com.mivodor.EGiftCardSales

import android.animation.Animator

class ShowCardCountAnimatorListener : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
        }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
