/*
 * A CoordinatorLayout behaviour that slides a BottomAppBar off the bottom edge and back in as
 * nested content scrolls. onLayoutChild records the bar's height, onStartNestedScroll accepts
 * vertical scrolls, and onNestedScroll animates translationY between 0 and that height. Each
 * callback casts its view to BottomAppBar, so the behaviour must be attached to one.
 */
package com.torritra.utils;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior {
    public int barHeight;

    @Override
    public final boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int anInt) {
        // The height is stored on every layout pass. Before the first pass it is 0, so a hide
        // would not move the bar. Returning false leaves the child's normal layout to the parent.
        barHeight = ((BottomAppBar) view).getHeight();
        return false;
    }

    @Override
    public final boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final View view,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes,
                                       final int type) {
        BottomAppBar child = (BottomAppBar) view;
        // The check is an exact equality, so a scroll that reports both axes at once is not
        // accepted.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    // Hides the bar when scrolling down and shows it again when scrolling up
    @Override
    public final void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View view, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type, final int[] consumed) {
        BottomAppBar child = (BottomAppBar) view;
        if (dyConsumed > 0) {
            child.clearAnimation();
            // The bar is moved down by its full height, so a 56 px bar ends 56 px below its place
            // and is out of view. A dyConsumed of 0 leaves it where it is.
            child.animate().translationY(barHeight).setDuration(200);
        } else if (dyConsumed < 0) {
            child.clearAnimation();
            child.animate().translationY(0).setDuration(200);
        }
    }
}
