/*
 * Records a target alpha, a target translationY and a listener through chained setters, and
 * start() applies both values in one step before firing the listener's start and end back to back.
 * Timing setters return this and keep nothing. The recorded values stay set after start(), so a
 * second start() applies them again.
 */
package app.animation.compat;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

import app.animation.Animator2;

/**
 * Implementation below Honeycomb, which has no property animation: start() gives the view its
 * target alpha and translationY at once and tells the listener that the animation started and
 * ended.
 */
public final class ViewPropertyAnimatorCompatBase extends ViewPropertyAnimatorCompat {
    /**
     * Held weakly so a waiting animator does not keep a detached view alive; start() skips the
     * view once it has been collected but still tells the listener.
     */
    public final WeakReference<View> viewRef;
    /**
     * Boxed Float so null means the value was never asked for; start() then leaves the view's
     * current alpha or translationY untouched.
     */
    private Float alpha;
    private Float translationY;
    private Animator2.AnimatorListener listener;

    public ViewPropertyAnimatorCompatBase(View view) {
        viewRef = new WeakReference<View>(view);
    }

    @Override
    public ViewPropertyAnimatorCompat alpha(float value) {
        alpha = value;
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setDefaultDuration() {
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator) {
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setListener(Animator2.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setStartDelay(long startDelay) {
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat translationY(float value) {
        translationY = value;
        return this;
    }

    @Override
    public void start() {
        View view = viewRef.get();
        if (view != null) {
            if (alpha != null) view.setAlpha(alpha);
            if (translationY != null) view.setTranslationY(translationY);
        }
        if (listener != null) {
            // Both callbacks receive null because no Animator object exists here, and they run in
            // the same call, so the end follows the start with no frame in between.
            listener.onAnimationStart(null);
            listener.onAnimationEnd(null);
        }
    }
}
