// Stand-in for the IndicatorSeekBar library's SeekParams: the values handed to OnSeekChangeListener.onSeeking.
package com.warkiz.widget;

public class SeekParams {
    /** The progress rounded to a whole number. */
    public int progress;
    /** The exact progress, between the bar's min and max. */
    public float progressFloat;

    /**
     * The library's SeekParams also has fromUser, thumbPosition and tickText.
     */
    SeekParams(float progressFloat) {
        this.progressFloat = progressFloat;
        this.progress = Math.round(progressFloat);
    }
}
