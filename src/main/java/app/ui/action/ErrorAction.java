/*
 * An EventDispatcher callback that, when invoked, casts the message to FragmentEntryPointRR and
 * calls showError; the message must be of that type or the cast throws.
 */
package app.ui.action;

import java.io.IOException;

import event.EventDispatcher;
import media.Request;
import media.Session;

public final class ErrorAction
        implements EventDispatcher.ActionCallback {

    public ErrorAction(
            FragmentEntryPointRR.Host owner,
            Session session,
            Request request,
            IOException error,
            boolean cancelled) {
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).showError();
    }
}
