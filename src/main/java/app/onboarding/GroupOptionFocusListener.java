/*
 * Validates one input inside a group option when it loses focus and writes the result into a
 * caption below it. First comes a required check: a field marked required with empty text shows
 * the field-name error and stops. Then, for field type 9, non-empty text must match an
 * email-shaped pattern, or a format error is shown. The input layout is read from a Kotlin
 * ObjectRef at each focus change, so it reflects whatever layout is stored there when focus
 * leaves.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GroupOptionFocusListener implements View.OnFocusChangeListener {
    public final GroupOption groupOption;
    /**
     * Holder whose element is the HDSLeftIconTextInputLayout; the element is read on every call
     * rather than captured once.
     */
    public final Ref.ObjectRef input;
    public final HDSCaptionTextView errorView;
    public final OnBoardingActivity activity;

    public GroupOptionFocusListener(GroupOption groupOption, Ref.ObjectRef input, HDSCaptionTextView errorView, OnBoardingActivity activity) {
        this.groupOption = groupOption;
        this.input = input;
        this.errorView = errorView;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GroupOption groupOption = this.groupOption;
        Ref.ObjectRef input = this.input;
        HDSCaptionTextView hDSCaptionTextView = this.errorView;
        OnBoardingActivity onBoardingActivity = this.activity;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        // Gaining focus does nothing; all checks run on focus loss.
        if (!hasFocus) {
            // Compared case-sensitively with "YES", so "yes" counts as not required.
            if (Intrinsics.areEqual(groupOption.isRequired(), "YES")) {
                TextInputLayout textInputLayout = (HDSLeftIconTextInputLayout) input.element;
                EditText editText;
                Editable text;
                String value;
                // Any null in this chain (no layout, no edit text) skips the error and falls
                // through to hiding the caption.
                if (textInputLayout != null && (editText = textInputLayout.getEditText()) != null
                        && (text = editText.getText()) != null && (value = text.toString()) != null
                        && value.length() == 0) {
                    hDSCaptionTextView.setText(onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.getFieldName()));
                    hDSCaptionTextView.setVisibility(View.VISIBLE);
                    return;
                }
                hDSCaptionTextView.setVisibility(View.GONE);
            }
            Integer fieldType = groupOption.getFieldType();
            boolean isValid = false;
            if (Intrinsics.areEqual(fieldType == null ? null : fieldType.toString(), "9")) {
                TextInputLayout textInputLayout = (HDSLeftIconTextInputLayout) input.element;
                EditText editText;
                Editable text;
                String value;
                // Empty text skips the format check, so an empty email field ends with the caption
                // hidden.
                if (textInputLayout != null && (editText = textInputLayout.getEditText()) != null
                        && (text = editText.getText()) != null && (value = text.toString()) != null
                        && value.length() > 0) {
                    EditText fieldEditText = ((HDSLeftIconTextInputLayout) input.element).getEditText();
                    String email = String.valueOf(fieldEditText != null ? fieldEditText.getText() : null);
                    boolean matches = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(email).matches();
                    if (!TextUtils.isEmpty(email) && matches) {
                        isValid = true;
                    }
                    if (!isValid) {
                        hDSCaptionTextView.setText(onBoardingActivity.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                        hDSCaptionTextView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Reached for empty text or a valid address; the caption text is reset to the
                // field-name error while the caption is hidden.
                hDSCaptionTextView.setText(onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.getFieldName()));
                hDSCaptionTextView.setVisibility(View.GONE);
            }
        }
    }
}
