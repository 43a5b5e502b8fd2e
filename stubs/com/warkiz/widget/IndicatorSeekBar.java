// Stand-in for the IndicatorSeekBar library's IndicatorSeekBar: a platform SeekBar wrapped in a
// FrameLayout, with a float min/max/progress in whole steps of 1 from min.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    private final SeekBar seekBar;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is a plain platform SeekBar, so no indicator or tick marks are drawn, unlike the
        // library's IndicatorSeekBar, which can show the progress in an indicator above the thumb
        // and draw tick marks.
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (fromUser) {
                    changeProgress(IndicatorSeekBar.this.min + value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
        syncBar();
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        syncBar();
        changeProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        syncBar();
        changeProgress(progress);
    }

    /** Moves the bar to the value, kept within min..max; the listener hears of a change. */
    public void setProgress(float value) {
        changeProgress(value);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void thumbColor(int color) {
        seekBar.setThumbTintList(ColorStateList.valueOf(color));
    }

    private void changeProgress(float value) {
        float clamped = Math.max(min, Math.min(max, value));
        if (max < min) clamped = min;
        seekBar.setProgress(Math.round(clamped - min));
        if (clamped != progress) {
            progress = clamped;
            if (listener != null) listener.onSeeking(new SeekParams(progress));
        }
    }

    private void syncBar() {
        seekBar.setMax(Math.max(0, (int) Math.ceil(max - min)));
    }
}
