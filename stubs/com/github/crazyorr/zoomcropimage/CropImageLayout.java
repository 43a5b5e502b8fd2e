// Stand-in for the ZoomCropImage library's CropImageLayout. The app only inflates it (through
// ActivityZoomCropImage2Binding) and calls none of its members, so it is a plain FrameLayout.
package com.github.crazyorr.zoomcropimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageLayout extends FrameLayout {
    public CropImageLayout(Context context) {
        super(context);
    }

    public CropImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
