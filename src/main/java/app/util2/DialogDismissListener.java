/*
 * Adapts a dialog button click to LoadCallback.onDismiss2 and ignores the button index, so the
 * callback passed in must not be null.
 */
package app.util2;

import android.content.DialogInterface;

import app.callback.LoadCallback;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final LoadCallback callback;

    public DialogDismissListener(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.onDismiss2();
    }
}
