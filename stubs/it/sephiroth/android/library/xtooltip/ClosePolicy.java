// Stand-in for the xtooltip library's ClosePolicy: which touches close a tooltip, and whether the
// closing touch is kept from the views below.
package it.sephiroth.android.library.xtooltip;

public class ClosePolicy {
    /** Any touch, inside or outside the tooltip, closes it and is consumed. */
    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);

    final boolean inside;
    final boolean outside;
    final boolean consume;

    public ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }
}
