/*
 * Implements all four animator callbacks with empty bodies, so attaching it adds no behavior at
 * any animation stage.
 */
package com.mivodor.EGiftCard

import android.animation.Animator

class EgiftCardActivityCardCountAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
