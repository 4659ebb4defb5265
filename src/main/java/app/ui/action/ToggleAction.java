/*
 * An EventDispatcher callback that reports a FragmentEntryPointRR message as shown when kind is 0
 * and as hidden otherwise.
 */
package app.ui.action;

import event.EventDispatcher;

public final class ToggleAction
        implements EventDispatcher.ActionCallback {

    public final int kind;

    public ToggleAction(
            FragmentEntryPointRR.Host owner,
            int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object message) {
        FragmentEntryPointRR self =
                (FragmentEntryPointRR) message;
        // Any kind other than 0, such as 1, calls notifyHidden.
        switch (kind) {
            case 0:
                self.notifyShown();
                break;
            default:
                self.notifyHidden();
                break;
        }
    }
}
