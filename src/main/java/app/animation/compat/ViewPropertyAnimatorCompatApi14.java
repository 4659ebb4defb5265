/*
 * Forwards each chained animation call to the view's platform ViewPropertyAnimator, which is held
 * through a weak reference. Every method first reads the reference and does nothing when the
 * animator has been collected. Every setter returns this so that calls can be chained, while
 * start() returns nothing. Listeners are wrapped in an adapter that turns platform callbacks into
 * this program's listener type.
 */
package app.animation.compat;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

import app.animation.Animator2;

/**
 * Implementation for API 14 and above, which forwards the animation calls to the platform
 * ViewPropertyAnimator of the view.
 */
public final class ViewPropertyAnimatorCompatApi14 extends ViewPropertyAnimatorCompat {
    /**
     * A reference to the actual platform implementation of the ViewPropertyAnimator class.
     */
    public final WeakReference<ViewPropertyAnimator> animatorRef;

    /**
     * Constructor, called from the ViewPropertyAnimatorCompat.from() method. This takes
     * the platform ViewPropertyAnimator of the view and sets the reference to that object.
     */
    public ViewPropertyAnimatorCompatApi14(View view) {
        // The platform animator is fetched once, here; every later call acts on this same object
        // through the reference.
        animatorRef = new WeakReference<ViewPropertyAnimator>(view.animate());
    }

    @Override
    public ViewPropertyAnimatorCompat alpha(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.alpha(value);
        }
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setDefaultDuration() {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // The default is 300 milliseconds, the same value the Honeycomb class stores for
            // setDefaultDuration.
            animator.setDuration(300);
        }
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setListener(final Animator2.AnimatorListener listener) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // A null listener clears the platform listener instead of being wrapped, because the
            // adapter calls its listener without a null check.
            if (listener == null) {
                animator.setListener(null);
            } else {
                animator.setListener(new ViewPropertyAnimatorListenerAdapter(listener));
            }
        }
        return this;
    }

    @Override
    public ViewPropertyAnimatorCompat setStartDelay(long startDelay) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.setStartDelay(startDelay);
        }
        return this;
    }

    @Override
    public void start() {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            // If the animator was collected, start is skipped and no listener callback fires.
            animator.start();
        }
    }

    @Override
    public ViewPropertyAnimatorCompat translationY(float value) {
        ViewPropertyAnimator animator = animatorRef.get();
        if (animator != null) {
            animator.translationY(value);
        }
        return this;
    }

}
