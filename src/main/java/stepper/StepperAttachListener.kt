package stepper

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.hdscomponents.stepper.HDSStepper

/**
 * An OnAttachStateChangeListener which registers and de-registers the [StepperLayoutListener] on
 * the ViewTreeObserver of the [stepper] which this listener is attached to.
 */
internal class StepperAttachListener(
    val stepper: HDSStepper,
    layoutListener: StepperLayoutListener
) :
    View.OnAttachStateChangeListener {

    /**
     * Kept as a field so that attach and detach pass the same instance, which lets the observer
     * find and remove the listener it was given.
     */
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = layoutListener

    override fun onViewAttachedToWindow(v: View) {
        // This runs on every attach, so the listener is registered again after a detach and
        // reattach.
        stepper.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Removing the listener here keeps the observer from holding the stepper's listener after the
     * view leaves the window.
     */
    override fun onViewDetachedFromWindow(v: View) {
        stepper.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        // The tooltip is dismissed on detach so none is left showing for a stepper that is off
        // screen.
        stepper.dismissTooltip()
    }
}
