/*
 * Holds the views of a media player screen: three icons, a seek bar with start and end time
 * labels, two progress bars, two web views and several nested layouts. The constructor stores each
 * view in a final public field. linearContent is stored twice, once under its own name and once as
 * contentLayout, so both fields always point at the same layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MediaPlayerBinding extends ViewDataBinding {

    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final LinearLayout linearContent;
    /** The page content, as the welcome video screen's progress updater names linearContent. */
    public final LinearLayout contentLayout;
    public final RelativeLayout relativeTop;
    public final View divider;
    public final ImageView iconCenter;
    public final RelativeLayout relativeMiddle;
    public final RelativeLayout relativeLower;
    public final RelativeLayout relativeBottom;
    /**
     * The seek bar and its two time labels are separate fields, so code that moves the bar must
     * update textStart and textEnd itself; nothing in this class links them.
     */
    public final SeekBar seekBar;
    public final TextView textStart;
    public final TextView textEnd;
    public final ProgressBar progressLeft;
    public final ProgressBar progressRight;
    public final WebView webViewLeft;
    public final WebView webViewRight;

    public MediaPlayerBinding(Object obj, View view, ImageView iconLeft, ImageView iconRight, LinearLayout linearContent, RelativeLayout relativeTop, View divider, ImageView iconCenter, RelativeLayout relativeMiddle, RelativeLayout relativeLower, RelativeLayout relativeBottom, SeekBar seekBar, TextView textStart, TextView textEnd, ProgressBar progressLeft, ProgressBar progressRight, WebView webViewLeft, WebView webViewRight) {
        super(obj, view, 0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.linearContent = linearContent;
        // Both fields are final and hold one object, so changing visibility or children through
        // either one affects the same layout.
        this.contentLayout = linearContent;
        this.relativeTop = relativeTop;
        this.divider = divider;
        this.iconCenter = iconCenter;
        this.relativeMiddle = relativeMiddle;
        this.relativeLower = relativeLower;
        this.relativeBottom = relativeBottom;
        this.seekBar = seekBar;
        this.textStart = textStart;
        this.textEnd = textEnd;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.webViewLeft = webViewLeft;
        this.webViewRight = webViewRight;
    }
}
