/*
 * Checks a text field's length when it loses focus and shows or clears an inline error on its
 * layout. It acts only for field type ids "1" and "2", and an optional field left blank simply has
 * its error cleared. Bounds come from the field's length properties. On success it clears the
 * error and sets host.hasChanges false; on failure it shows a message built from the field name,
 * the minimum and charOrNumberCheck.element, and sets hasChanges true.
 */
package app.profile2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppHelper;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import text.DateParser;
import text.StringUtils;
import kotlin.text.StringsKt;

/**
 * Validates Profile personal-info fields on focus loss and applies inline error state.
 */
public final class ProfileFieldFocusListener implements View.OnFocusChangeListener {

    /**
     * Supplies the type id, the required flag, the name, and the length rule whose min and max
     * strings are parsed on each focus loss.
     */
    public final UserProfileFieldsItem fieldItem;
    public final HDSTextAreaTextField inputView;
    public final HDSLeftIconTextInputLayout inputLayout;
    public final PersonalInfoFragment host;
    /**
     * Kotlin Ref box whose element is read at focus time, so a value stored after construction
     * still reaches the message.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef charOrNumberCheck;

    public ProfileFieldFocusListener(
            UserProfileFieldsItem fieldItem,
            HDSTextAreaTextField inputView,
            HDSLeftIconTextInputLayout inputLayout,
            PersonalInfoFragment host,
            kotlin.jvm.internal.Ref.ObjectRef charOrNumberCheck
    ) {
        this.fieldItem = fieldItem;
        this.inputView = inputView;
        this.inputLayout = inputLayout;
        this.host = host;
        this.charOrNumberCheck = charOrNumberCheck;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        UserProfileFieldsItem fieldItem = this.fieldItem;
        AppCompatEditText inputView = this.inputView;
        HDSBaseTextInputLayout inputLayout = this.inputLayout;
        PersonalInfoFragment host = this.host;
        kotlin.jvm.internal.Ref.ObjectRef charOrNumberCheck = this.charOrNumberCheck;

        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(inputLayout, "$inputLayout");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(charOrNumberCheck, "$isCharOrNumber");

        // Both type-id comparisons are exact and case-sensitive. Any other id, or gaining focus,
        // leaves the error state untouched.
        if ((StringsKt.equals(fieldItem.getFieldTypeId(), "1", false)
                || StringsKt.equals(fieldItem.getFieldTypeId(), "2", false)) && !hasFocus) {
            // isRequired() matches "YES" in any letter case here. A non-required field is checked
            // only once it holds text after StringUtils.trim.
            if (StringsKt.equals(fieldItem.isRequired(), "YES", true)
                    || StringUtils.trim(String.valueOf(inputView.getText())).toString().length() > 0) {
                int textLength = StringUtils.trim(String.valueOf(inputView.getText())).toString().length();
                Length lengthRule = fieldItem.getProperties().getLength();
                String maxText;
                int maxLength;
                // A non-numeric max makes parseInt throw NumberFormatException. With no max,
                // there is no upper bound on the length.
                if (lengthRule != null && (maxText = lengthRule.getMax()) != null) {
                    maxLength = Integer.parseInt(maxText);
                } else {
                    maxLength = Integer.MAX_VALUE;
                }

                // Example with min "3" and max "10": trimmed "ab" has length 2, passes this test
                // but fails 2 >= 3, so control falls through to the error path; a 12-character
                // value fails right here.
                if (textLength <= maxLength) {
                    int trimmedLength = StringUtils.trim(String.valueOf(inputView.getText())).toString().length();
                    Length minRule = fieldItem.getProperties().getLength();
                    String minText;
                    int minLength;
                    if (minRule != null && (minText = minRule.getMin()) != null) {
                        // parseInt throws NumberFormatException for a non-numeric min, as with the
                        // max above. With no min rule the lower bound is 0.
                        minLength = Integer.parseInt(minText);
                    } else {
                        minLength = 0;
                    }
                    // The success path returns early, so the error message below is built only for
                    // failures.
                    if (trimmedLength >= minLength) {
                        inputLayout.setError("");
                        host.hasChanges = false;
                        return;
                    }
                }

                // Minimum shown in the message falls back to 3 when it is missing or not a number
                int minInt;
                Length length = fieldItem.getProperties().getLength();
                String minLengthText;
                Integer minIntObj;
                if (length != null && (minLengthText = length.getMin()) != null
                        && (minIntObj = DateParser.parseIntOrNull(minLengthText)) != null) {
                    minInt = minIntObj;
                } else {
                    minInt = 3;
                }

                Length maxRule = fieldItem.getProperties().getLength();
                if (maxRule != null) {
                    String maxLengthText = maxRule.getMax();
                    if (maxLengthText != null) {
                        Integer maxIntObj = DateParser.parseIntOrNull(maxLengthText);
                        if (maxIntObj != null) {
                            maxIntObj.intValue();
                        }
                    }
                }

                // The message shows the minimum even when the text failed for being too long, and
                // minInt is formatted through AppHelper.formatInt.
                inputLayout.setError(host.getString(
                        R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                        fieldItem.getFieldName(),
                        AppHelper.formatInt(AppHelper.instance, minInt),
                        charOrNumberCheck.element
                ));
                // hasChanges is set true whenever an error is shown here and false whenever the
                // error is cleared.
                host.hasChanges = true;
                if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)) {
                    boolean hasText = false;
                    CharSequence text = inputView.getText();
                    if (text != null && ((text.length() > 0 ? 1 : 0) == 1)) {
                        hasText = true;
                    }

                    if (hasText && !AppHelper.isValidEmail(String.valueOf(inputView.getText()))) {
                        inputLayout.setError(host.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                        host.hasChanges = true;
                    }
                }
            } else {
                // Reached for an optional field whose text is blank after trimming; such a field
                // gets no error.
                inputLayout.setError("");
                host.hasChanges = false;
            }
        }
    }
}
