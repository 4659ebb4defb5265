/*
 * Keeps the stepper's tooltip in step with its visibility on every global layout pass. If the
 * stepper is INVISIBLE or GONE, the tooltip is dismissed at once. Otherwise showTooltip is posted
 * to the stepper's handler, so it runs in a later message after this callback returns.
 */
package stepper;

import android.view.View;
import android.view.ViewTreeObserver;

import com.torritra.hdscomponents.stepper.HDSStepper;

import kotlin.jvm.internal.Intrinsics;

public final class StepperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HDSStepper stepper;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        HDSStepper stepper = this.stepper;
        int mode = HDSStepper.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(stepper, "this$0");
        if (stepper.getVisibility() != View.VISIBLE) {
            stepper.dismissTooltip();
        } else {
            stepper.handler.post(stepper::showTooltip);
        }
    }

    public StepperLayoutListener(HDSStepper stepper) {
        this.stepper = stepper;
    }
}
