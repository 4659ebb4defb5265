/*
 * An EventDispatcher callback whose invoke casts the message to FragmentEntryPointRR and calls
 * runDelayed; any other message type throws ClassCastException.
 */
package app.ui.action;

import event.EventDispatcher;

public final class DelayedAction
        implements EventDispatcher.ActionCallback {

    public DelayedAction(
            int requestCode,
            long scheduledAt,
            FragmentEntryPointRR.Host owner) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).runDelayed();
    }
}
