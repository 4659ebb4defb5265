/*
 * An EventDispatcher callback with two modes chosen by kind: 0 runs begin, end and commit on the
 * FragmentEntryPointRR message, and any other value cancels it.
 */
package app.ui.action;

import event.EventDispatcher;

public final class PairedAction
        implements EventDispatcher.ActionCallback {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairedAction(
            FragmentEntryPointRR.Host owner,
            Object first,
            Object second,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object message) {
        switch (kind) {
            case 0: {
                FragmentEntryPointRR self =
                        (FragmentEntryPointRR) message;
                // The three calls run in this fixed order on the same object, so commit always
                // follows begin and end.
                self.begin();
                self.end();
                self.commit();
                break;
            }
            default:
                ((FragmentEntryPointRR) message).cancel();
                break;
        }
    }
}
