/*
 * An EventDispatcher callback that calls reset on the message, which must be a
 * FragmentEntryPointRR.
 */
package app.ui.action;

import event.EventDispatcher;

public final class ResetAction
        implements EventDispatcher.ActionCallback {

    public ResetAction(
            FragmentEntryPointRR.Host owner,
            boolean flag) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).reset();
    }
}
