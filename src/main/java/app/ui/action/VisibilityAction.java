/*
 * An EventDispatcher callback that casts the message to FragmentEntryPointRR and calls setVisible
 * on it.
 */
package app.ui.action;

import event.EventDispatcher;

public final class VisibilityAction
        implements EventDispatcher.ActionCallback {

    public VisibilityAction(
            FragmentEntryPointRR.Host owner,
            boolean flag,
            int index) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).setVisible();
    }
}
