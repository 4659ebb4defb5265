/*
 * Callers set startDelay, interpolator and update listeners on the public fields, then call start,
 * which copies the settings onto the wrapped ValueAnimator and attaches the forwarding listeners.
 * Every listener receives this wrapper, never the framework animator, and update listeners read
 * progress from animatedFraction.
 */
package animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import app.animation.Animator2;

/**
 * A float animation whose frames come from the framework's ValueAnimator: each frame sets
 * animatedFraction and tells the update listeners; the listeners hear start, end, cancel and
 * repeat with this animator.
 */
public class FloatAnimator extends Animator2 {

    public interface ProgressListener {
        void onAnimationUpdate(FloatAnimator animation);
    }

    /**
     * Null until a caller assigns a list; each frame checks it afresh, so a list set after start
     * is still heard.
     */
    public ArrayList<ProgressListener> updateListeners = null;
    /**
     * Read only in start, like interpolator, so later changes do not affect a running animation.
     */
    public long startDelay;
    public Interpolator interpolator;
    public float animatedFraction;
    private final ValueAnimator frames;

    private FloatAnimator(float[] values) {
        frames = ValueAnimator.ofFloat(values);
    }

    public static FloatAnimator ofFloat(float[] values) {
        return new FloatAnimator(values);
    }

    public FloatAnimator setDuration(long duration) {
        frames.setDuration(duration);
        return this;
    }

    public void start() {
        frames.setStartDelay(startDelay);
        // A null interpolator leaves the ValueAnimator's default in place.
        if (interpolator != null) {
            frames.setInterpolator(interpolator);
        }
        frames.addUpdateListener(frame -> {
            animatedFraction = frame.getAnimatedFraction();
            if (updateListeners != null) {
                // Loops over a copy so a listener can add or remove listeners during its callback
                // without a ConcurrentModificationException.
                for (ProgressListener listener : new ArrayList<>(updateListeners)) {
                    listener.onAnimationUpdate(this);
                }
            }
        });
        frames.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (AnimatorListener listener : listenersNow()) listener.onAnimationStart(FloatAnimator.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (AnimatorListener listener : listenersNow()) listener.onAnimationEnd(FloatAnimator.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (AnimatorListener listener : listenersNow()) listener.onAnimationCancel(FloatAnimator.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (AnimatorListener listener : listenersNow()) listener.onAnimationRepeat(FloatAnimator.this);
            }
        });
        frames.start();
    }

    private ArrayList<AnimatorListener> listenersNow() {
        // The copy serves the same purpose for the lifecycle listeners; with none added, the loop
        // runs over an empty list.
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }

    @Override
    public void cancel() {
        // On a started animation the framework reports onAnimationCancel and then onAnimationEnd,
        // so listeners hear both.
        frames.cancel();
    }
}
