/*
 * An EventDispatcher callback that moves a FragmentEntryPointRR message's selection forward when
 * kind is 0 and backward otherwise.
 */
package app.ui.action;

import event.EventDispatcher;

public final class IndexedAction
        implements EventDispatcher.ActionCallback {

    public final int kind;

    public IndexedAction(
            FragmentEntryPointRR.Host owner,
            int index,
            int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object message) {
        FragmentEntryPointRR self =
                (FragmentEntryPointRR) message;
        // Only 0 selects next; kind 1 or any other value selects previous.
        switch (kind) {
            case 0:
                self.selectNext();
                break;
            default:
                self.selectPrevious();
                break;
        }
    }
}
