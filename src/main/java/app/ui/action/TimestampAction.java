/*
 * An EventDispatcher callback that, on a FragmentEntryPointRR message, resets its timer, updates
 * its timestamp and scrolls to the top, always in that order.
 */
package app.ui.action;

import event.EventDispatcher;

public final class TimestampAction
        implements EventDispatcher.ActionCallback {

    public TimestampAction(
            FragmentEntryPointRR.Host owner,
            String template,
            long value,
            long now) {
    }

    @Override
    public final void invoke(Object message) {
        FragmentEntryPointRR self =
                (FragmentEntryPointRR) message;
        self.resetTimer();
        self.updateTimestamp();
        self.scrollToTop();
    }
}
