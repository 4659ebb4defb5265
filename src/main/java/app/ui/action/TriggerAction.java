/*
 * An EventDispatcher callback that calls trigger on the message, which must be a
 * FragmentEntryPointRR.
 */
package app.ui.action;

import event.EventDispatcher;

public final class TriggerAction
        implements EventDispatcher.ActionCallback {

    public TriggerAction(
            FragmentEntryPointRR.Host owner,
            int total) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).trigger();
    }
}
