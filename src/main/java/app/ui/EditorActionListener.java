/*
 * Runs a stored callback when the keyboard's done action fires.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 $callback;

    public EditorActionListener(Function0 function0) {
        this.$callback = function0;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Function0 function0 = this.$callback;
        String tag = ContentHost.TAG;
        // Throws NullPointerException if the callback is null.
        Intrinsics.checkNotNullParameter(function0, "$callback");
        // 6 is the IME "done" action
        if (i == EditorInfo.IME_ACTION_DONE) {
            function0.invoke();
        }
        // Returning false leaves the action unconsumed, so the view's default handling still runs,
        // even for done.
        return false;
    }
}
