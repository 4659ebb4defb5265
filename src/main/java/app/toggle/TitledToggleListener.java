/*
 * Forwards check changes on a ListingViewHolder toggle to the holder's
 * FilterAdapter.FilterActionListener with the row index, title and new state; unlike
 * ContextToggleListener, it changes no colour.
 */
package app.toggle;

import android.widget.CompoundButton;

import filters.FilterAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TitledToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ListingViewHolder owner;
    public final String title;
    public final int index;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ListingViewHolder owner = this.owner;
        String title = this.title;
        int index = this.index;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        // Changes made while the button is not pressed, such as setChecked from code, are ignored,
        // and so is every change when callback is null.
        if (button.isPressed()) {
            FilterAdapter.FilterActionListener callback = owner.callback;
            if (callback != null) {
                callback.onMemberToggled(index, title, isChecked);
            }
        }
    }

    public TitledToggleListener(ListingViewHolder owner, String title, int index) {
        this.owner = owner;
        this.title = title;
        this.index = index;
    }
}
