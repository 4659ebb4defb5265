/*
 * Checks a single-line profile field's length when it loses focus, then shows or clears an error
 * on its layout. The trimmed text must fit within maxLength and, when the field is required, must
 * not be empty. The error message names the field and shows lengthLimit together with the holder's
 * unit text.
 */
package app.onboarding;

import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SuffixFieldFocusListener implements View.OnFocusChangeListener {
    public final HDSSuffixTextField inputView;
    public final int maxLength;
    public final UserProfileFieldsItem item;
    public final OnBoardingActivity activity;
    public final HDSLeftIconTextInputLayout inputLayout;
    /**
     * Number shown in the error message; it is separate from maxLength, which decides validity.
     */
    public final int lengthLimit;
    /**
     * Holder whose element is the unit text added to the error message; it is read at each focus
     * loss.
     */
    public final Ref.ObjectRef isCharOrNumber;

    public SuffixFieldFocusListener(HDSSuffixTextField inputView, int maxLength, UserProfileFieldsItem item, OnBoardingActivity activity, HDSLeftIconTextInputLayout inputLayout, int lengthLimit, Ref.ObjectRef isCharOrNumber) {
        this.inputView = inputView;
        this.maxLength = maxLength;
        this.item = item;
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.lengthLimit = lengthLimit;
        this.isCharOrNumber = isCharOrNumber;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HDSSuffixTextField inputView = this.inputView;
        int maxLength = this.maxLength;
        UserProfileFieldsItem item = this.item;
        OnBoardingActivity activity = this.activity;
        HDSLeftIconTextInputLayout inputLayout = this.inputLayout;
        int lengthLimit = this.lengthLimit;
        Ref.ObjectRef isCharOrNumber = this.isCharOrNumber;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        if (!hasFocus) {
            // Surrounding whitespace is ignored, so "  hello  " counts as 5.
            int length = StringsKt.trim(String.valueOf(inputView.getText())).toString().length();
            // With maxLength 10, 5 characters pass and 11 fail. A length of 0 fails only when
            // isRequired is exactly "YES".
            if (length <= maxLength && (length != 0 || !Intrinsics.areEqual(item.isRequired(), "YES"))) {
                // Marks the input with state 1 and clears the error; the failing branch uses state
                // 2 instead.
                AppHelper.updateInputState(activity, inputView, 1, 0, 24);
                inputLayout.setError(null);
            } else {
                AppHelper appHelper = AppHelper.instance;
                AppHelper.updateInputState(activity, inputView, 2, 0, 24);
                inputLayout.setError(activity.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, item.getFieldName(),
                        AppHelper.formatInt(appHelper, lengthLimit), isCharOrNumber.element));
            }
        }
    }
}
