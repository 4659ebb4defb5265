package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Finishes hiding a Toast2 when its hide animation ends: unless the toast has started animating
 * again, its shown and hidePending flags are reset and its view is removed from the parent.
 */
public final class ToastHideListener extends AnimatorListenerAdapter {
    public final Toast2 toast;

    public ToastHideListener(Toast2 toast) {
        this.toast = toast;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Toast2 toast = this.toast;
        if (!toast.animating) {
            toast.shown = false;
            toast.hidePending = false;
            toast.parent.removeView(toast.view);
        }
    }
}
