/*
 * Records each incoming system window inset, then lets RelativeLayout apply insets with left, top
 * and right set to zero and the bottom reduced by the platform navigation bar height.
 */
package com.torritra.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
    /**
     * Left, top, right and bottom system insets in pixels, in that order, as received before any
     * reduction, overwritten on each inset dispatch.
     */
    public int[] systemInsets = new int[4];
    public CustomRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        systemInsets[0] = insets.getSystemWindowInsetLeft();
        systemInsets[1] = insets.getSystemWindowInsetTop();
        systemInsets[2] = insets.getSystemWindowInsetRight();
        systemInsets[3] = insets.getSystemWindowInsetBottom();
        // Subtract the navigation bar height from the bottom inset
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Stays 0 when the platform dimension is not found, so the bottom inset is then passed on
        // unchanged.
        int navHeight = 0;
        if (resourceId > 0) {
            navHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Example: a bottom inset of 300 with a navigation bar of 120 passes 180; a bar taller
        // than the inset clamps the result to 0.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0,
                0,
                0,
                Math.max(0, insets.getSystemWindowInsetBottom() - navHeight)));
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
