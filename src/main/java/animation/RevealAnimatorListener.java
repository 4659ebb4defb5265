package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * An AnimatorListenerAdapter which forwards on {@link CircularRevealWidget#buildCircularRevealCache()} and {@link
 * CircularRevealWidget#destroyCircularRevealCache()} callbacks as the involved animation is started / ended.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The same widget receives both the start and the end callback for the whole life of this
     * listener.
     */
    public final CircularRevealWidget delegate;

    /**
     * @param ripple The circular reveal object which is animated during the lifecycle of the
     *               involved animation. The animator callbacks forwarded on by this listener adapter
     *               are really just forwarded on to the provided ripple.
     */
    public RevealAnimatorListener(CircularRevealWidget ripple) {
        this.delegate = ripple;
    }

    /**
     * Fires the {@link CircularRevealWidget#destroyCircularRevealCache()} callback of the ripple
     * object provided on this listener adapter's creation.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the cache is dropped however the animation
        // stops.
        this.delegate.destroyCircularRevealCache();
    }

    /**
     * Fires the {@link CircularRevealWidget#buildCircularRevealCache()} callback of the ripple
     * object provided on this listener adapter's creation.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        // Only start and end are forwarded; repeat and pause events never reach the widget.
        this.delegate.buildCircularRevealCache();
    }
}
