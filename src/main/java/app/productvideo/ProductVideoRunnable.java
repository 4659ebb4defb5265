/*
 * Runs one of two UI updates on a ProductVideoActivity, chosen by mode. Mode 0 hides the loading
 * layout if it is visible and starts the activity's slide-down animation on it. Any other mode
 * hides the fallback web view and the loader progress and shows the bottom layout. Every step
 * re-reads activity.binding and throws UninitializedPropertyAccessException naming binding if it
 * is still null, so run must happen only after the binding is set.
 */
package app.productvideo;

import android.view.View;

import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.databinding.WebViewScreenBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoRunnable implements Runnable {
    public final ProductVideoActivity activity;
    /**
     * 0 selects the loading-layout branch; every other value, negative ones included, selects the
     * default branch.
     */
    public final int mode;

    public ProductVideoRunnable(ProductVideoActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                ProductVideoActivity productVideoActivity = activity;
                int i = ProductVideoActivity.sharedState;
                // Fails at once if the activity reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(productVideoActivity, "this$0");
                WebViewScreenBinding2 webViewScreenBinding = productVideoActivity.binding;
                if (webViewScreenBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached and only closes the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (webViewScreenBinding.loadingLayout.getVisibility() == View.VISIBLE) {
                    // Reached only when the loading layout is VISIBLE, so a layout that is GONE or
                    // INVISIBLE is left alone and no animation starts.
                    WebViewScreenBinding2 webViewScreenBinding2 = productVideoActivity.binding;
                    if (webViewScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    webViewScreenBinding2.loadingLayout.setVisibility(View.GONE);
                    WebViewScreenBinding2 webViewScreenBinding3 = productVideoActivity.binding;
                    if (webViewScreenBinding3 != null) {
                        // The slide-down animation is started on the layout after it has been set
                        // to GONE.
                        webViewScreenBinding3.loadingLayout.startAnimation(productVideoActivity.getSlideDownAnimation());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                ProductVideoActivity productVideoActivity2 = activity;
                Intrinsics.checkNotNullParameter(productVideoActivity2, "this$0");
                WebViewScreenBinding2 webViewScreenBinding5 = productVideoActivity2.binding;
                if (webViewScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The three changes run in order, so a failed binding check partway through leaves
                // the earlier changes applied.
                webViewScreenBinding5.fallbackWebView.setVisibility(View.GONE);
                WebViewScreenBinding2 webViewScreenBinding6 = productVideoActivity2.binding;
                if (webViewScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewScreenBinding6.loaderProgress.setVisibility(View.GONE);
                WebViewScreenBinding2 webViewScreenBinding4 = productVideoActivity2.binding;
                if (webViewScreenBinding4 != null) {
                    webViewScreenBinding4.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
