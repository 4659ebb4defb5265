/*
 * An EventDispatcher callback that treats the message as a FragmentEntryPointRR, pausing it when
 * kind is 0 and resuming it otherwise.
 */
package app.ui.action;

import event.EventDispatcher;

public final class CallbackAction
        implements EventDispatcher.ActionCallback {

    public final int kind;

    public CallbackAction(
            FragmentEntryPointRR.Host owner,
            int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object message) {
        FragmentEntryPointRR self =
                (FragmentEntryPointRR) message;
        // Any kind other than 0, including negatives, resumes.
        switch (kind) {
            case 0:
                self.pause();
                break;
            default:
                self.resume();
                break;
        }
    }
}
