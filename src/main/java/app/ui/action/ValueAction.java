/*
 * An EventDispatcher callback that keeps the given value in a public field and, when invoked,
 * calls applyValue on the FragmentEntryPointRR message.
 */
package app.ui.action;

import event.EventDispatcher;

public final class ValueAction
        implements EventDispatcher.ActionCallback {

    public final Object value;

    public ValueAction(
            FragmentEntryPointRR.Host owner,
            Object value,
            long requestCode) {

        this.value = value;
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).applyValue();
    }
}
