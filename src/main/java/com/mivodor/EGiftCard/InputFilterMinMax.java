package com.mivodor.EGiftCard;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

/**
 * Accept numbers between min and max only.
 */
public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Integer.parseInt throws NumberFormatException if either bound is not a whole number.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {
            // Deletions are kept, as before
            if (start == end) {
                return null;
            }
            // The new text is placed into the current content where it goes before checking the range
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            Log.i("Myy InputFilterMinMax ", "addTextChangedListener input = " + input + " - min = " + min + " and max = " + max);

            // The range is inclusive. With 1 and 500, "50" plus "0" gives 500 and is kept, while
            // "50" plus "1" gives 501 and is dropped.
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
            Log.i("Myy InputFilterMinMax ", "addTextChangedListener Error in catch nfe = " + nfe);
        }
        // Empty, non-numeric or int-overflowing text reaches this line, and the edit is rejected.
        return "";
    }

    // The two bounds may be given in either order
    private boolean isInRange(int first, int second, int value) {
        return second > first ? value >= first && value <= second : value >= second && value <= first;
    }
}
