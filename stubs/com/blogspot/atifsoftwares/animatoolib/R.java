// Stand-in for the Animatoo library's resource ids, written for this app: the animation names
// the app loads, each pointing at the nearest framework animation (android.R.anim), since this
// stand-in ships no resources of its own.
package com.blogspot.atifsoftwares.animatoolib;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int animate_fade_enter = android.R.anim.fade_in;
        public static final int animate_shrink_enter = android.R.anim.fade_in;
        public static final int animate_slide_left_enter = android.R.anim.fade_in;
        public static final int animate_slide_left_exit = android.R.anim.fade_out;
        public static final int animate_slide_out_right = android.R.anim.slide_out_right;

        private anim() {
        }
    }
}
