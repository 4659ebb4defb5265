/*
 * Hides the fallback web view and the loader progress of a ProductVideoActivity, then shows its
 * bottom layout. The mode chosen at construction selects a switch branch, but mode 0 and the
 * default branch make the same three changes in the same order. Each step re-reads
 * activity.binding and throws UninitializedPropertyAccessException naming binding when it is null,
 * so the runnable must run only after the binding is set.
 */
package app.productvideo;

import android.view.View;

import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.databinding.WebViewScreenBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoUiRunnable implements Runnable {
    /**
     * 0 picks the first branch; any other value takes the default branch.
     */
    public final int mode;
    public final ProductVideoActivity activity;

    public ProductVideoUiRunnable(ProductVideoActivity productVideoActivity, int i) {
        this.mode = i;
        this.activity = productVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ProductVideoActivity productVideoActivity = this.activity;
                int i = ProductVideoActivity.sharedState;
                // Fails at once if the activity reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(productVideoActivity, "this$0");
                WebViewScreenBinding2 webViewScreenBinding = productVideoActivity.binding;
                if (webViewScreenBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The steps run in order, so a failed binding check at a later step leaves the
                // earlier visibility changes in place.
                webViewScreenBinding.fallbackWebView.setVisibility(View.GONE);
                WebViewScreenBinding2 webViewScreenBinding2 = productVideoActivity.binding;
                if (webViewScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewScreenBinding2.loaderProgress.setVisibility(View.GONE);
                WebViewScreenBinding2 webViewScreenBinding3 = productVideoActivity.binding;
                if (webViewScreenBinding3 != null) {
                    // The bottom layout becomes visible only after the web view and the progress
                    // have both been hidden.
                    webViewScreenBinding3.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // This branch makes the same three changes as mode 0, so the outcome does not depend
            // on mode.
            default:
                ProductVideoActivity productVideoActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(productVideoActivity2, "this$0");
                WebViewScreenBinding2 webViewScreenBinding4 = productVideoActivity2.binding;
                if (webViewScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewScreenBinding4.fallbackWebView.setVisibility(View.GONE);
                WebViewScreenBinding2 webViewScreenBinding5 = productVideoActivity2.binding;
                if (webViewScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webViewScreenBinding5.loaderProgress.setVisibility(View.GONE);
                WebViewScreenBinding2 webViewScreenBinding6 = productVideoActivity2.binding;
                if (webViewScreenBinding6 != null) {
                    // As in mode 0, the bottom layout is shown last, after both hides succeed.
                    webViewScreenBinding6.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
