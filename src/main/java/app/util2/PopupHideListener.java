package app.util2;

import android.view.View;
import android.view.animation.Animation;

/**
 * Completes the popup close begun in WebChromeClientImpl.onCloseWindow by clearing the title and
 * making the popup invisible. This is done only in onAnimationEnd, so the popup stays visible for
 * the whole slide-down animation.
 */
public final class PopupHideListener implements Animation.AnimationListener {
    public final WebChromeClientImpl owner;

    public PopupHideListener(WebChromeClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        WebChromeClientImpl client = this.owner;
        client.titleView.setText("");
        client.popupLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
