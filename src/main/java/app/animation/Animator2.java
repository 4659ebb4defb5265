package app.animation;

import java.util.ArrayList;

/**
 * Base animation type. cancel does nothing at this level.
 */
public abstract class Animator2 implements Cloneable {

    public ArrayList<AnimatorListener> listeners = null;

    public Animator2() {
    }

    public void cancel() {
    }

    /**
     * The clone gets its own listener list holding the same listener objects. Adding or removing
     * listeners on one animation does not affect the other. A null list stays null in the clone.
     */
    public Animator2 clone() {
        try {
            final Animator2 anim = (Animator2) super.clone();
            if (this.listeners != null) {
                final ArrayList<AnimatorListener> oldListeners = this.listeners;
                anim.listeners = new ArrayList<AnimatorListener>();
                int numListeners = oldListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    anim.listeners.add(oldListeners.get(i));
                }
            }

            return anim;
        } catch (CloneNotSupportedException e) {
            // This is not reached in practice, since the class implements Cloneable and
            // super.clone does not throw.
            throw new AssertionError();
        }
    }

    /**
     * <p>An animation listener receives notifications from an animation.</p>
     */
    public static interface AnimatorListener {
        /**
         * <p>Notifies the start of the animation.</p>
         *
         * @param animation The started animation.
         */
        void onAnimationStart(Animator2 animation);

        /**
         * <p>Notifies the end of the animation.</p>
         *
         * @param animation The animation which reached its end.
         */
        public void onAnimationEnd(Animator2 animation);

        /**
         * <p>Notifies the cancellation of the animation.</p>
         *
         * @param animation The animation which was canceled.
         */
        void onAnimationCancel(Animator2 animation);

        /**
         * <p>Notifies the repetition of the animation.</p>
         *
         * @param animation The animation which was repeated.
         */
        void onAnimationRepeat(Animator2 animation);
    }
}
