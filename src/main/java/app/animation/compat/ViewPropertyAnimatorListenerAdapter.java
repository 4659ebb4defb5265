/*
 * Adapts platform Animator callbacks to this program's Animator2 listener, relaying each of the
 * four events one to one. The platform animator is not converted, so the wrapped listener always
 * receives null as its animation argument.
 */
package app.animation.compat;

import android.animation.Animator;

import app.animation.Animator2;

public final class ViewPropertyAnimatorListenerAdapter implements Animator.AnimatorListener {
    public final Animator2.AnimatorListener listener;

    public ViewPropertyAnimatorListenerAdapter(final Animator2.AnimatorListener listener) {
        // The listener must be non-null, since every callback calls it directly.
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(null);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        listener.onAnimationRepeat(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(null);
    }

}
