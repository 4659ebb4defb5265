/*
 * An EventDispatcher callback that casts the message to FragmentEntryPointRR and calls flush and
 * then redraw, in that order, on the same object.
 */
package app.ui.action;

import event.EventDispatcher;

public final class RefreshAction
        implements EventDispatcher.ActionCallback {

    public RefreshAction(
            FragmentEntryPointRR.Host owner,
            int total) {
    }

    @Override
    public final void invoke(Object message) {
        FragmentEntryPointRR self =
                (FragmentEntryPointRR) message;
        self.flush();
        self.redraw();
    }
}
