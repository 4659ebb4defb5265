/*
 * Click handler for a date field. It opens a DatePickerHelper on the fragment's context preset to
 * the current date, and passes it a DatePickerListener built from the same input view, field item
 * and input layout.
 */
package app.profile2;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util2.DatePickerHelper;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import java.util.Calendar;

/**
 * Opens a date picker set to today's date and hands the result to the linked input view.
 */
public final class ProfileFieldClickListener implements View.OnClickListener {

    /**
     * Supplies the context for the picker, so it must be attached when the click happens.
     */
    public final PersonalInfoFragment host;
    public final HDSTextAreaTextField inputView;
    public final UserProfileFieldsItem fieldItem;
    public final HDSLeftIconTextInputLayout inputLayout;

    public ProfileFieldClickListener(
            PersonalInfoFragment host,
            HDSTextAreaTextField inputView,
            UserProfileFieldsItem fieldItem,
            HDSLeftIconTextInputLayout inputLayout
    ) {
        this.host = host;
        this.inputView = inputView;
        this.fieldItem = fieldItem;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View v) {
        PersonalInfoFragment host = this.host;
        HDSTextAreaTextField inputView = this.inputView;
        UserProfileFieldsItem fieldItem = this.fieldItem;
        HDSLeftIconTextInputLayout inputLayout = this.inputLayout;

        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(inputLayout, "$inputLayout");

        // requireContext() throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        DatePickerHelper datePickerHelper = new DatePickerHelper(context);
        // Calendar.getInstance() uses the default time zone and locale, so the preset date is the
        // device's local date.
        Calendar calendar = Calendar.getInstance();
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);   // 0-based
		int year = calendar.get(Calendar.YEAR);
        // show takes the day first, then the month, then the year, so the argument order here must
        // stay as is.
        datePickerHelper.show(
                dayOfMonth,
                month,
                year,
                new DatePickerListener(inputView, fieldItem, inputLayout)
        );
    }
}
