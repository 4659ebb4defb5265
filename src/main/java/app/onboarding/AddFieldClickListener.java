/*
 * Appends one more repeatable group of inputs to a container each time the add button is clicked,
 * and hides that button once the container holds the allowed number of groups. All seven values
 * are fixed at construction and read back on every click. The new group's layout is built by the
 * activity's createGroupFieldLayout, which also receives a LayoutTrimShowButtonC wired to the same
 * container, index and button.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.LayoutTrimShowButtonC;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

public final class AddFieldClickListener implements View.OnClickListener {
    public final HDSCaptionTextView errorView;
    public final LinearLayout containerLayout;
    public final OnBoardingActivity activity;
    public final UserProfileFieldsItem item;
    public final int maxCount;
    public final HDSCustomThemeButton buttonView;
    public final int fieldIndex;

    public AddFieldClickListener(HDSCaptionTextView hDSCaptionTextView, LinearLayout linearLayout, OnBoardingActivity onBoardingActivity, UserProfileFieldsItem userProfileFieldsItem, int maxCount, HDSCustomThemeButton hDSCustomThemeButton, int fieldIndex) {
        this.errorView = hDSCaptionTextView;
        this.containerLayout = linearLayout;
        this.activity = onBoardingActivity;
        this.item = userProfileFieldsItem;
        this.maxCount = maxCount;
        this.buttonView = hDSCustomThemeButton;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onClick(View view) {
        HDSCaptionTextView hDSCaptionTextView = this.errorView;
        LinearLayout linearLayout = this.containerLayout;
        OnBoardingActivity onBoardingActivity = this.activity;
        UserProfileFieldsItem userProfileFieldsItem = this.item;
        int maxCount = this.maxCount;
        HDSCustomThemeButton hDSCustomThemeButton = this.buttonView;
        int fieldIndex = this.fieldIndex;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        // Clears any earlier error before the new group is added.
        hDSCaptionTextView.setVisibility(View.GONE);
        // The new group's number is the current child count plus one, so groups are numbered from
        // 1 in insertion order; each new group starts with an empty value list.
        linearLayout.addView(onBoardingActivity.createGroupFieldLayout(userProfileFieldsItem, linearLayout.getChildCount() + 1, new ArrayList(), true, new LayoutTrimShowButtonC(linearLayout, fieldIndex, hDSCustomThemeButton)));
        // The count is read after the add. With maxCount 3 and two groups present, this click
        // makes three and hides the button; with one group present, it makes two and keeps the
        // button visible.
        if (linearLayout.getChildCount() == maxCount) {
            hDSCustomThemeButton.setVisibility(View.GONE);
        } else {
            hDSCustomThemeButton.setVisibility(View.VISIBLE);
        }
    }
}
