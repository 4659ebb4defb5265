/*
 * Listens for layout passes of a ShadowView. On the first pass where setup is pending and
 * animation is enabled, it builds the view's ScaleAnimation using the measured size for default
 * pivots. It then clears needsAnimationSetup, so later layout passes do nothing.
 */
package com.torritra.shadow;

import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;

public final class ShadowAnimator implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ShadowView shadowView;

    public ShadowAnimator(ShadowView shadowView) {
        this.shadowView = shadowView;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.shadowView.needsAnimationSetup && this.shadowView.isAnimationEnabled) {
            ShadowView shadowView = this.shadowView;
            // a pivot of -1 means the view's center
            float pivotX = shadowView.pivotX == -1.0f ? shadowView.getWidth() / 2.0f : shadowView.pivotX;
            float pivotY = shadowView.pivotY == -1.0f ? shadowView.getHeight() / 2.0f : shadowView.pivotY;
            // These pivots are absolute pixel positions, which is why the measured width and
            // height are needed.
            shadowView.scaleAnimation = new ScaleAnimation(shadowView.fromScaleX, shadowView.toScaleX, shadowView.fromScaleY, shadowView.toScaleY, pivotX, pivotY);
            this.shadowView.scaleAnimation.setDuration(this.shadowView.animationDuration);
            // The view itself receives the animation's start, end and repeat events.
            this.shadowView.scaleAnimation.setAnimationListener(this.shadowView);
            if (this.shadowView.useInterpolator) {
                this.shadowView.scaleAnimation.setInterpolator(this.shadowView.new ShadowInterpolator());
            }
            // Clearing the flag keeps every later layout pass from rebuilding the animation.
            this.shadowView.needsAnimationSetup = false;
        }
    }
}
