package app.util2;

import animator.AnimatorBase;
import animator.AnimatorListenerBase;

public final class ToastHideListener extends AnimatorListenerBase {
    public final Toast2 toast;

    public ToastHideListener(Toast2 toast) {
        this.toast = toast;
    }

    @Override
    public final void onAnimationEnd(AnimatorBase animation) {
        Toast2 toast = this.toast;
        if (!toast.animating) {
            toast.shown = false;
            toast.hidePending = false;
        }
    }
}
