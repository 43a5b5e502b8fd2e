package com.mivodor.EGiftCard.UltimateGiftCard

import android.animation.Animator

//Animator.AnimatorListener interface, which is used as a callback to know when an animation starts, ends, or repeats
    class CardCountAnimatorListener: Animator.AnimatorListener {

        /**
         * Every callback is empty, so attaching this listener changes nothing about the animation.
         */
        override fun onAnimationStart(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }
