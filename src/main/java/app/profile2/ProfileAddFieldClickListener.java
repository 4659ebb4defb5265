/*
 * Click handler for an add button under a repeatable profile field. It hides the field's error
 * caption, asks PersonalInfoFragment for one more value row, and appends it to the container. It
 * then shows or hides the button depending on whether the row count has reached maxCount.
 */
package app.profile2;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import java.util.ArrayList;

/**
 * Adds a new repeatable field row in Personal Info and hides the add button once the maximum row count is reached.
 */
public final class ProfileAddFieldClickListener implements View.OnClickListener {

    public final HDSCaptionTextView errorView;
    public final LinearLayout containerLayout;
    public final PersonalInfoFragment host;
    public final UserProfileFieldsItem fieldItem;
    /**
     * Row limit, compared with the container's child count after each add.
     */
    public final int maxCount;
    public final HDSCustomThemeButton buttonView;
    /**
     * Passed on, together with the container and the button, to the ChildTrimAndShowC given to
     * each new row.
     */
    public final int position;

    public ProfileAddFieldClickListener(
            HDSCaptionTextView errorView,
            LinearLayout containerLayout,
            PersonalInfoFragment host,
            UserProfileFieldsItem fieldItem,
            int maxCount,
            HDSCustomThemeButton buttonView,
            int position
    ) {
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.host = host;
        this.fieldItem = fieldItem;
        this.maxCount = maxCount;
        this.buttonView = buttonView;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        View errorView = this.errorView;
        LinearLayout container = this.containerLayout;
        PersonalInfoFragment host = this.host;
        UserProfileFieldsItem item = this.fieldItem;
        int maxCount = this.maxCount;
        HDSCustomThemeButton button = this.buttonView;
        int position = this.position;

        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
        // Each check throws a NullPointerException naming the captured value if that value is
        // null.
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(container, "$containerLayout");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(button, "$buttonView");

        // Hide the error view
        errorView.setVisibility(View.GONE);

        // The new row's index is one past the current child count, so adding to two existing rows
        // passes 3. The row starts with an empty value list and true as the fourth argument.
        View newRow = host.createGroupValueRow(
                item,
                container.getChildCount() + 1,
                new ArrayList<>(),
                true,
                new ChildTrimAndShowC(container, position, button)
        );
        container.addView(newRow);
        // Example with maxCount 3: appending the third row makes the count equal 3 and hides the
        // button, while at two rows the button stays visible.
        if (container.getChildCount() == maxCount) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
    }
}
