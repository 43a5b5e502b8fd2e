// Stand-in for the ViewPagerArrowIndicator library: once bound to a ViewPager it shows a left and a
// right arrow over itself that move the pager one page back or on; an arrow is hidden at that end.
package com.sembozdemir.viewpagerarrowindicator.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerArrowIndicator extends FrameLayout {
    private ViewPager viewPager;
    private TextView leftArrow;
    private TextView rightArrow;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateArrows();
        }
    };

    public ViewPagerArrowIndicator(Context context) {
        super(context);
    }

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ViewPager pager) {
        this.viewPager = pager;
        if (leftArrow == null) {
            leftArrow = addArrow("\u2039", Gravity.START | Gravity.CENTER_VERTICAL, -1);
            rightArrow = addArrow("\u203A", Gravity.END | Gravity.CENTER_VERTICAL, 1);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager vp, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(dataObserver);
                if (newAdapter != null) newAdapter.registerDataSetObserver(dataObserver);
                updateArrows();
            }
        });
        if (pager.getAdapter() != null) pager.getAdapter().registerDataSetObserver(dataObserver);
        updateArrows();
    }

    private TextView addArrow(String symbol, int gravity, final int step) {
        TextView arrow = new TextView(getContext());
        arrow.setText(symbol);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        arrow.setTextColor(Color.WHITE);
        arrow.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        arrow.setPadding(pad, 0, pad, 0);
        arrow.setContentDescription(step < 0 ? "Previous page" : "Next page");
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager == null || viewPager.getAdapter() == null) return;
                int target = viewPager.getCurrentItem() + step;
                if (target >= 0 && target < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(target, true);
                }
            }
        });
        addView(arrow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return arrow;
    }

    private void updateArrows() {
        if (viewPager == null || leftArrow == null) return;
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int current = viewPager.getCurrentItem();
        leftArrow.setVisibility(current > 0 ? VISIBLE : INVISIBLE);
        rightArrow.setVisibility(current < count - 1 ? VISIBLE : INVISIBLE);
        // Keep the arrows above a pager placed inside this layout.
        leftArrow.bringToFront();
        rightArrow.bringToFront();
    }
}
