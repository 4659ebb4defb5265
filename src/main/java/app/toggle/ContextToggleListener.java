/*
 * Listens for check changes on a toggle in a ThemedTextViewHolder row. Changes made while the
 * button is pressed go to the holder's FilterAdapter.FilterActionListener with the row index and
 * title, and the title colour is updated for every change.
 */
package app.toggle;

import android.content.Context;
import android.widget.CompoundButton;

import filters.FilterAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ContextToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemedTextViewHolder owner;
    public final String title;
    public final int index;
    public final Context context;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ThemedTextViewHolder owner = this.owner;
        String title = this.title;
        int index = this.index;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(context, "$context");
        // A setChecked call made from code while the button is not pressed does not reach the
        // callback; a null callback also drops the event.
        if (button.isPressed()) {
            FilterAdapter.FilterActionListener callback = owner.callback;
            if (callback != null) {
                callback.onMemberToggled(index, title, isChecked);
            }
        }
        // Runs outside the pressed check, so the title colour follows the checked state even for
        // changes made from code.
        owner.setTitleColor(context, isChecked);
    }

    public ContextToggleListener(ThemedTextViewHolder owner, String title, int index, Context context) {
        this.owner = owner;
        this.title = title;
        this.index = index;
        this.context = context;
    }
}
