/*
 * Defines the chained animation calls (alpha, translation Y, default duration, interpolator,
 * listener, start delay, start) and a static factory that hands out one animator object per view.
 * from() looks the view up in a weak-keyed cache and, on a miss, builds the implementation that
 * matches the running platform level, so repeated calls for the same view reuse one object.
 */
package app.animation.compat;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.WeakHashMap;

import app.animation.Animator2;

public abstract class ViewPropertyAnimatorCompat {
    /**
     * Keys are held weakly, so an entry is dropped once its view is no longer reachable elsewhere.
     */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> animatorCache =
            new WeakHashMap<View, ViewPropertyAnimatorCompat>(0);

    public abstract ViewPropertyAnimatorCompat alpha(float value);

    public abstract ViewPropertyAnimatorCompat setDefaultDuration();

    public abstract ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator);

    public abstract ViewPropertyAnimatorCompat setListener(Animator2.AnimatorListener listener);

    public abstract ViewPropertyAnimatorCompat setStartDelay(long startDelay);

    public abstract void start();

    public abstract ViewPropertyAnimatorCompat translationY(float value);

    public static ViewPropertyAnimatorCompat from(View view) {
        ViewPropertyAnimatorCompat animator = animatorCache.get(view);
        if (animator == null) {
            // Picks the implementation for the platform version and caches it per view.
            int sdkVersion = Integer.valueOf(Build.VERSION.SDK);
            // The level is parsed from the SDK string: "15" picks the API 14 class, "12" picks the
            // Honeycomb class, and "10" falls to the base class.
            if (sdkVersion >= 14) {
                animator = new ViewPropertyAnimatorCompatApi14(view);
            } else if (sdkVersion >= 11) {
                animator = new ViewPropertyAnimatorCompatHoneycomb(view);
            } else {
                animator = new ViewPropertyAnimatorCompatBase(view);
            }
            animatorCache.put(view, animator);
        }
        return animator;
    }
}
