/*
 * Validates free-text fields of type "1" or "2" when they lose focus and reports through the
 * layout's error. An optional empty field is cleared at once. Otherwise the trimmed length is
 * checked with Integer.parseInt bounds, which default to 0 and Integer.MAX_VALUE. Only a failure
 * builds the message, and that message uses a min parsed with toIntOrNull and a default of 3. The
 * fragment's hasChanges is set to false on a pass and true when an error is shown.
 */
package app.profile2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import app.util2.AppHelper;

/**
 * Listener executed when a free-text field loses focus.
 * Applies length constraints and email validation rules.
 */
public final class ProfileTextFocusListener implements View.OnFocusChangeListener {
    public final UserProfileFieldsItem fieldItem;
    public final HDSSuffixTextField inputView;
    public final HDSLeftIconTextInputLayout inputLayout;
    public final PersonalInfoFragment fragment;
    /**
     * Its element is passed as the last argument of the validation message.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef charOrNumberRule;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        UserProfileFieldsItem fieldItem = this.fieldItem;
        AppCompatEditText inputView = this.inputView;
        HDSBaseTextInputLayout inputLayout = this.inputLayout;
        PersonalInfoFragment fragment = this.fragment;
        kotlin.jvm.internal.Ref.ObjectRef charOrNumberRule = this.charOrNumberRule;
        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputView, "$inputView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputLayout, "$inputLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charOrNumberRule, "$isCharOrNumber");

        String fieldTypeId = fieldItem.getFieldTypeId();
        // Any other field type, or gaining focus, leaves the error and hasChanges untouched.
        if ((kotlin.text.StringsKt.equals(fieldTypeId, "1", false) ||
                kotlin.text.StringsKt.equals(fieldItem.getFieldTypeId(), "2", false)) && !hasFocus) {

            // isRequired is compared ignoring case here, so "yes" also counts as required.
            if (!kotlin.text.StringsKt.equals(fieldItem.isRequired(), "YES", true) &&
                    kotlin.text.StringsKt.trim((CharSequence) String.valueOf(inputView.getText())).toString().length() <= 0) {
                // An empty string is set as the error when the field passes.
                inputLayout.setError("");
                fragment.hasChanges = false;
                return;
            }

            int length = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(inputView.getText())).toString().length();
            Length maxInfo = fieldItem.getProperties().getLength();
            String max;
            int maxLength = Integer.MAX_VALUE;
            if (maxInfo != null && (max = maxInfo.getMax()) != null) {
                // A missing max leaves maxLength unbounded, so any length passes this bound.
                // Integer.parseInt throws NumberFormatException on a non-numeric max.
                maxLength = Integer.parseInt(max);
            }

            // Example: with min "5" and max "20", "abc" has length 3. It is within 20, but 3 is
            // below 5, so control falls through to the error with min 5.
            if (length <= maxLength) {
                int length2 = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(inputView.getText())).toString().length();
                Length minInfo = fieldItem.getProperties().getLength();
                String min;
                int minLength = 0;
                if (minInfo != null && (min = minInfo.getMin()) != null) {
                    // A non-numeric min makes Integer.parseInt throw NumberFormatException. A
                    // missing min leaves 0, so a required field with empty text passes unless a
                    // min above 0 is set.
                    minLength = Integer.parseInt(min);
                }

                if (length2 >= minLength) {
                    inputLayout.setError("");
                    fragment.hasChanges = false;
                    return;
                }
            }

            Length minLengthInfo = fieldItem.getProperties().getLength();
            String minVal;
            Integer parsedMin;
            int minNum;
            // The min in the message comes from this lookup, which uses toIntOrNull with a default
            // of 3 rather than the 0 used in the check above.
            if (minLengthInfo != null && (minVal = minLengthInfo.getMin()) != null
                    && (parsedMin = kotlin.text.StringsKt.toIntOrNull(minVal)) != null) {
                minNum = parsedMin;
            } else {
                minNum = 3;
            }

            Length maxLengthInfo = fieldItem.getProperties().getLength();
            if (maxLengthInfo != null) {
                String maxVal = maxLengthInfo.getMax();
                if (maxVal != null) {
                    Integer parsedMax = kotlin.text.StringsKt.toIntOrNull(maxVal);
                    if (parsedMax != null) {
                        parsedMax.intValue();
                    }
                }
            }

            // Reached only when a bound failed; hasChanges true marks the field as showing an
            // error.
            inputLayout.setError(fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, fieldItem.getFieldName(), AppHelper.formatInt(AppHelper.Companion, minNum), charOrNumberRule.element));
            fragment.hasChanges = true;

            // Email validation shortcut triggered when user leaves an email field.
            if (kotlin.text.StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)) {
                boolean isEmail = inputView.getText() != null && inputView.getText().length() > 0;
                if (isEmail && !AppHelper.isValidEmail(String.valueOf(inputView.getText()))) {
                    inputLayout.setError(fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                    fragment.hasChanges = true;
                }
            }
        }
    }

    public ProfileTextFocusListener(UserProfileFieldsItem fieldItem, HDSSuffixTextField inputView, HDSLeftIconTextInputLayout inputLayout, PersonalInfoFragment fragment, kotlin.jvm.internal.Ref.ObjectRef charOrNumberRule) {
        this.fieldItem = fieldItem;
        this.inputView = inputView;
        this.inputLayout = inputLayout;
        this.fragment = fragment;
        this.charOrNumberRule = charOrNumberRule;
    }
}
