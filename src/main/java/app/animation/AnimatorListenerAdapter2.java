package app.animation;

/**
 * Start, end and cancel are empty and final. onAnimationRepeat is left abstract, so a subclass
 * must supply only that one method.
 */
public abstract class AnimatorListenerAdapter2 implements Animator2.AnimatorListener {

    /**
     * <p>Notifies the start of the animation.</p>
     *
     * @param animation The started animation.
     */
    @Override
    public final void onAnimationStart(Animator2 animation) {
    }

    /**
     * <p>Notifies the end of the animation.</p>
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public final void onAnimationEnd(Animator2 animation) {
    }

    /**
     * <p>Notifies the cancellation of the animation.</p>
     *
     * @param animation The animation which was canceled.
     */
    @Override
    public final void onAnimationCancel(Animator2 animation) {
    }

}
