/*
 * Holds the ten views of a scrollable content screen, all supplied by the caller and stored
 * unchanged in argument order, with no lookup or checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.giphy.sdk.ui.views.GifView;

public final class ScrollableContentBinding {
    public final ImageView badgeIcon;
    public final TextView badgeText;
    public final LinearLayout bottomBar;
    public final CoordinatorLayout coordinatorRoot;
    public final GifView heroGif;
    public final TextView progressBar;
    public final FrameLayout rootFrame;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Argument order is rootFrame, scrollView, titleText, subtitleText, coordinatorRoot,
     * bottomBar, heroGif, progressBar, badgeIcon, badgeText; progressBar is typed TextView, so it
     * takes a text view, not a progress widget.
     */
    public ScrollableContentBinding(FrameLayout frameLayout, NestedScrollView nestedScrollView, TextView textView, TextView textView2, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, GifView gifView, TextView textView3, ImageView imageView, TextView textView4) {
        this.rootFrame = frameLayout;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.coordinatorRoot = coordinatorLayout;
        this.bottomBar = linearLayout;
        this.heroGif = gifView;
        this.progressBar = textView3;
        this.badgeIcon = imageView;
        this.badgeText = textView4;
    }
}
