/*
 * Shows web video fullscreen by laying the page's custom view over the activity's whole decor
 * view, and undoes this when the page exits. The customView and customViewCallback fields are
 * shared between the two calls. onShowCustomView sets them and saves the current system UI flags.
 * onHideCustomView removes the view, restores those flags, notifies the callback and clears both
 * fields.
 */
package video.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class VideoChromeClient extends WebChromeClient {
    public Activity activity;

    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int savedSystemUiVisibility;

    public VideoChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // The poster bitmap is decoded from app resources again on every call.
        return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
    }

    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        // Tells the WebView the custom view is gone, before the callback reference is cleared.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customView != null) {
            // A second request while a view is showing closes the current one, and the new view is
            // not added.
            onHideCustomView();
            return;
        }
        customView = view;
        // Saved before the fullscreen flags are applied, so onHideCustomView can restore the
        // earlier state.
        savedSystemUiVisibility = activity.getWindow().getDecorView()
            .getSystemUiVisibility();
        customViewCallback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(
            customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customView.setBackgroundColor(Color.BLACK);
        // Hides the status and navigation bars in immersive mode and lets the view lay out beneath
        // them.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
