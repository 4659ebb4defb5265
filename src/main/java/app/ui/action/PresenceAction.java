/*
 * An EventDispatcher callback that calls markPresent on the message after casting it to
 * FragmentEntryPointRR.
 */
package app.ui.action;

import event.EventDispatcher;

public final class PresenceAction
        implements EventDispatcher.ActionCallback {

    public PresenceAction(
            FragmentEntryPointRR.Host owner,
            boolean flag,
            int index) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).markPresent();
    }
}
