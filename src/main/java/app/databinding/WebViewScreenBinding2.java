/*
 * Holds typed references for a web view screen: an app bar, content and bottom containers,
 * loading, error, empty and retry layouts, a seek bar, two progress bars, title texts and two web
 * views. Each view comes from the subclass through the constructor and is kept in a public final
 * field of the same name.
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

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewScreenBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final ImageView logoImage;
    public final LinearLayout bottomLayout;
    public final RelativeLayout retryLayout;
    public final View divider;
    public final ImageView closeImage;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout errorLayout;
    public final RelativeLayout emptyLayout;
    public final SeekBar seekBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public final ProgressBar loaderProgress;
    public final WebView webView;
    public final WebView fallbackWebView;

    /**
     * Each argument maps to the field of the same name. Several arguments share a type (four
     * RelativeLayouts, two ProgressBars and two WebViews), so a misordered call still compiles but
     * binds the wrong views.
     */
    public WebViewScreenBinding2(Object component, View rootView, AppBarLayout appBar, LinearLayout contentLayout, ImageView logoImage, LinearLayout bottomLayout, RelativeLayout retryLayout, View divider, ImageView closeImage, RelativeLayout loadingLayout, RelativeLayout errorLayout, RelativeLayout emptyLayout, SeekBar seekBar, TextView titleText, TextView subtitleText, ProgressBar progressBar, ProgressBar loaderProgress, WebView webView, WebView fallbackWebView) {
        // Zero observed local fields are tracked.
        super(component, rootView, 0);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.bottomLayout = bottomLayout;
        this.retryLayout = retryLayout;
        this.divider = divider;
        this.closeImage = closeImage;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.loaderProgress = loaderProgress;
        this.webView = webView;
        this.fallbackWebView = fallbackWebView;
    }
}
