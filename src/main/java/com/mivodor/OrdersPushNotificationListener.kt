/*
 * Animator listener whose four callbacks all do nothing, so attaching it reacts to no animation
 * event.
 */
package com.mivodor

import android.animation.Animator

internal class OrdersPushNotificationListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
