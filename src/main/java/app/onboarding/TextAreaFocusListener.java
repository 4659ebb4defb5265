/*
 * Validates a multi-line profile field when it loses focus, but only for field type ids "1" and
 * "2". A blank optional field is accepted; otherwise the trimmed length must fall within the
 * item's optional min and max. Each outcome also writes the activity's isCoverImageSet flag: true
 * when an error is shown, false when it is cleared, so the activity holds the latest result.
 */
package app.onboarding;

import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.util2.AppHelper;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TextAreaFocusListener implements View.OnFocusChangeListener {
    public final UserProfileFieldsItem item;
    public final HDSTextAreaTextField inputView;
    public final HDSLeftIconTextInputLayout inputLayout;
    public final OnBoardingActivity activity;
    public final Ref.ObjectRef isCharOrNumber;

    public TextAreaFocusListener(UserProfileFieldsItem userProfileFieldsItem, HDSTextAreaTextField hDSTextAreaTextField, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout, OnBoardingActivity onBoardingActivity, Ref.ObjectRef isCharOrNumber) {
        this.item = userProfileFieldsItem;
        this.inputView = hDSTextAreaTextField;
        this.inputLayout = hDSLeftIconTextInputLayout;
        this.activity = onBoardingActivity;
        this.isCharOrNumber = isCharOrNumber;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        UserProfileFieldsItem userProfileFieldsItem = this.item;
        HDSTextAreaTextField hDSTextAreaTextField = this.inputView;
        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = this.inputLayout;
        OnBoardingActivity onBoardingActivity = this.activity;
        Ref.ObjectRef isCharOrNumber = this.isCharOrNumber;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        // Type ids are compared case-sensitively. Any other type, and any focus gain, leave the
        // error untouched.
        if ((StringsKt.equals(userProfileFieldsItem.getFieldTypeId(), "1", false) || StringsKt.equals(userProfileFieldsItem.getFieldTypeId(), "2", false)) && !hasFocus) {
            // isRequired is compared ignoring case here, so "yes" counts as required.
            if (!StringsKt.equals(userProfileFieldsItem.isRequired(), "YES", true) && StringsKt.trim(String.valueOf(hDSTextAreaTextField.getText())).toString().length() <= 0) {
                // An empty string is passed as the error rather than null.
                hDSLeftIconTextInputLayout.setError("");
                onBoardingActivity.isCoverImageSet = false;
                return;
            }
            int length = StringsKt.trim(String.valueOf(hDSTextAreaTextField.getText())).toString().length();
            Length length2 = userProfileFieldsItem.getProperties().getLength();
            String max = length2 == null ? null : length2.getMax();
            // A missing max makes maxValue null and sets no upper bound; a non-numeric max throws
            // NumberFormatException.
            Integer maxValue = max == null ? null : Integer.valueOf(Integer.parseInt(max));
            // Max is checked first; when it passes, min decides. With min "5" and max "20", 12
            // characters clear the error.
            if (maxValue == null || length <= maxValue.intValue()) {
                int length3 = StringsKt.trim(String.valueOf(hDSTextAreaTextField.getText())).toString().length();
                Length length4 = userProfileFieldsItem.getProperties().getLength();
                String min = length4 == null ? null : length4.getMin();
                Integer minValue = min == null ? null : Integer.valueOf(Integer.parseInt(min));
                // A missing min accepts any length, so a required field with neither min nor max
                // also passes when empty.
                if (minValue == null || length3 >= minValue.intValue()) {
                    hDSLeftIconTextInputLayout.setError("");
                    onBoardingActivity.isCoverImageSet = false;
                    return;
                }
            }
            Length length5 = userProfileFieldsItem.getProperties().getLength();
            String min2 = length5 == null ? null : length5.getMin();
            Length length6 = userProfileFieldsItem.getProperties().getLength();
            if (length6 != null) {
                length6.getMax();
            }
            // Falls back to 3 when no parsable minimum is configured
            int shownLength = 3;
            if (min2 != null) {
                // toIntOrNull keeps a non-numeric min from throwing here, unlike the parseInt used
                // above.
                Integer parsedMin = StringsKt.toIntOrNull(min2);
                if (parsedMin != null) {
                    shownLength = parsedMin;
                }
            }
            // Both too-short and too-long text reach this point, and the message shows the minimum
            // in both cases. With min "5" and max "20", 25 characters still report 5.
            String string = onBoardingActivity.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, userProfileFieldsItem.getFieldName(), AppHelper.formatInt(AppHelper.instance, shownLength), isCharOrNumber.element);
            hDSLeftIconTextInputLayout.setError(string);
            // The flag is set to true whenever the length error is shown.
            onBoardingActivity.isCoverImageSet = true;
            if (StringsKt.equals(userProfileFieldsItem.getFieldTypeId(), "9", false)) {
                CharSequence text = hDSTextAreaTextField.getText();
                if (text != null && text.length() > 0 && !AppHelper.isValidEmail(String.valueOf(hDSTextAreaTextField.getText()))) {
                    hDSLeftIconTextInputLayout.setError(onBoardingActivity.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                    onBoardingActivity.isCoverImageSet = true;
                }
            }
        }
    }
}
