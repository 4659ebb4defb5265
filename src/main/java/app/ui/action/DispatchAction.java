/*
 * An EventDispatcher callback that shows progress on a FragmentEntryPointRR message when kind is 0
 * and hides it for every other kind.
 */
package app.ui.action;

import event.EventDispatcher;
import media.Request;
import media.Session;

public final class DispatchAction
        implements EventDispatcher.ActionCallback {

    public final int kind;

    public DispatchAction(
            FragmentEntryPointRR.Host owner,
            Session session,
            Request request,
            int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object message) {
        FragmentEntryPointRR self =
                (FragmentEntryPointRR) message;
        // Only kind 0 shows progress; 1 or any other value hides it.
        switch (kind) {
            case 0:
                self.showProgress();
                break;
            default:
                self.hideProgress();
                break;
        }
    }
}
