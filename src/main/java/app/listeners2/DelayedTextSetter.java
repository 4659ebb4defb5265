/*
 * Copies the value currently held in a shared ObjectRef into a TextView when run. The ref is read
 * at run time, not at construction, so a value written to it after this runnable was created is
 * the one shown.
 */
package app.listeners2;

import android.widget.TextView;

import com.torritra.ui.activity.BranoTecActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DelayedTextSetter implements Runnable {
    public final int mode;
    public final TextView textView;
    public final ObjectRef time;

    public DelayedTextSetter(TextView view, ObjectRef x1, int i) {
        this.mode = i;
        this.textView = view;
        this.time = x1;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TextView textView2 = this.textView;
                ObjectRef x1 = this.time;
                int i = BranoTecActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(textView2, "$textView");
                Intrinsics.checkNotNullParameter(x1, "$time");
                // The cast needs element to be a CharSequence or null; any other type throws
                // ClassCastException.
                textView2.setText((CharSequence) x1.element);
                return;
            default:
                TextView textView3 = this.textView;
                ObjectRef x12 = this.time;
                // Unlike case 0, only the ref is null-checked here, not the text view.
                Intrinsics.checkNotNullParameter(x12, "$time");
                textView3.setText((CharSequence) x12.element);
                return;
        }
    }
}
