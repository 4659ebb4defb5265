/*
 * Holds four text views passed in by the caller, with no lookup of its own; arguments map in order
 * to title, subtitle, caption and footer.
 */
package app.ui.binding;

import android.widget.TextView;

public final class FourTextBinding {
    public final TextView captionView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public FourTextBinding(TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
        this.footerView = textView4;
    }
}
