/*
 * An EventDispatcher callback that calls applyFlag on the message, which must be a
 * FragmentEntryPointRR.
 */
package app.ui.action;

import event.EventDispatcher;

public final class FlagAction
        implements EventDispatcher.ActionCallback {

    public FlagAction(
            FragmentEntryPointRR.Host owner,
            boolean value) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).applyFlag();
    }
}
