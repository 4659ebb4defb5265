/*
 * Validates input on focus loss in one of two modes, chosen by which constructor built the
 * listener. Kind 0 checks the fragment's addressInput text against the field item's length bounds
 * (defaults 3 and 10). It switches the input background between states 1 and 2 and fills the
 * shared errorText. For field type "9" it then runs an email pattern. Every other kind checks a
 * GroupOption: a required-but-empty check, then the same email pattern, with results written to a
 * caption view. In both modes data, inputRule and extra are cast to the types their constructor
 * took.
 */
package app.profile2;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.theme.views.CustomThemeEditText;

import app.util2.AppHelper;

import java.util.regex.Pattern;

/**
 * Listener used to validate user input when focus is lost.
 * Kind 0 checks a profile field shown in the phone input, any other kind checks a group option input.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 from the UserProfileFieldsItem constructor, 1 from the GroupOption constructor; any
     * non-zero value takes the default branch.
     */
    public final int kind;
    /**
     * A UserProfileFieldsItem for kind 0 or a GroupOption for kind 1; the casts below match the
     * constructor that set it.
     */
    public final Object data;
    /**
     * Kind 0 passes its element into the validation message as the last format argument; kind 1
     * holds the input layout whose EditText is read.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef inputRule;
    /**
     * A String label for kind 0, used in the EDIT_PROFILE_ERROR_PREFIX text; an HDSCaptionTextView
     * for kind 1, where errors are shown.
     */
    public final Object extra;
    public final PersonalInfoFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: // profile field bound to the phone input
            {
                UserProfileFieldsItem data = (UserProfileFieldsItem) this.data;
                PersonalInfoFragment fragment = this.fragment;
                kotlin.jvm.internal.Ref.ObjectRef inputRule = this.inputRule;
                String extra = (String) this.extra;
                int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                // These checks throw if a captured value is null; data itself is not checked in
                // this branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputRule, "$isCharOrNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "$fieldNameLang");
                if (!hasFocus) {
                    Length minLengthInfo = data.getProperties().getLength();
                    String minVal;
                    Integer parsedMin;
                    int minNum;
                    // Falls back to 3 when there is no length info, no min, or the min yields
                    // null. The min is compared for non-empty text and appears in the error message.
                    if (minLengthInfo != null && (minVal = minLengthInfo.getMin()) != null
                            && (parsedMin = kotlin.text.StringsKt.toIntOrNull(minVal)) != null) {
                        minNum = parsedMin;
                    } else {
                        minNum = 3;
                    }

                    Length maxLengthInfo = data.getProperties().getLength();
                    String maxVal;
                    Integer parsedMax;
                    int maxNum;
                    if (maxLengthInfo != null && (maxVal = maxLengthInfo.getMax()) != null
                            && (parsedMax = kotlin.text.StringsKt.toIntOrNull(maxVal)) != null) {
                        maxNum = parsedMax;
                    } else {
                        maxNum = 10;
                    }

                    // Trimmed before counting, so whitespace-only input has length 0 and is
                    // treated as empty.
                    int length = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().addressInput.getText())).toString().length();
                    // Passes unless the text is longer than max, shorter than min while not empty,
                    // or empty while isRequired is "YES". With min 3 and max 10, two characters
                    // fail, eleven fail, and empty text fails only for a required field.
                    boolean lengthInvalid = length > maxNum || (length > 0 && length < minNum) || (length == 0 && kotlin.jvm.internal.Intrinsics.areEqual(data.isRequired(), "YES"));
                    if (!lengthInvalid) {
                        Context context = fragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        CustomThemeEditText phoneInput = fragment.getBinding().addressInput;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.edtPhone");
                        // Background state 1 is applied on a pass and state 2 on a fail; both use
                        // the same trailing arguments 0 and 24.
                        AppHelper.setButtonBackground(context, phoneInput, 1, 0, 24);
                        // On a pass the prefix text is still written but the view is hidden, so
                        // errorText always holds some message.
                        fragment.getBinding().errorText.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, extra));
                        fragment.getBinding().errorText.setVisibility(View.GONE);
                    } else {
                        AppHelper helper = AppHelper.Companion;
                        Context context = fragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        CustomThemeEditText phoneInput = fragment.getBinding().addressInput;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.edtPhone");
                        AppHelper.setButtonBackground(context, phoneInput, 2, 0, 24);
                        // The message carries the field name, the min and the inputRule element;
                        // the max is not part of it even when length exceeds it.
                        fragment.getBinding().errorText.setText(fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, data.getFieldName(), AppHelper.formatInt(helper, minNum), inputRule.element));
                        fragment.getBinding().errorText.setVisibility(View.VISIBLE);
                    }

                    // Runs after the length result and can replace it. Empty input skips the
                    // pattern, so the length result stands. A valid email leaves whatever the
                    // length check showed, including a visible length error.
                    if (kotlin.text.StringsKt.equals(data.getFieldTypeId(), "9", false)) {
                        boolean isValid = false;
                        if (fragment.getBinding().addressInput.getText() != null && fragment.getBinding().addressInput.getText().length() > 0) {
                            String email = String.valueOf(fragment.getBinding().addressInput.getText());
                            java.util.regex.Matcher matcher = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(email);
                            if (!(TextUtils.isEmpty(email) || !matcher.matches())) {
                                isValid = true;
                            }
                            if (!isValid) {
                                fragment.getBinding().errorText.setText(fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                fragment.getBinding().errorText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (!lengthInvalid) {
                        fragment.getBinding().errorText.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, extra));
                        fragment.getBinding().errorText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: // group option field
            {
                GroupOption data = (GroupOption) this.data;
                kotlin.jvm.internal.Ref.ObjectRef inputRule = this.inputRule; // HDSLeftIconTextInputLayout holder
                HDSCaptionTextView extra = (HDSCaptionTextView) this.extra;
                Fragment fragment = this.fragment;
                int defaultValue2 = PersonalInfoFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputRule, "$input");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "$errorView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    // Exact, case-sensitive comparison with "YES"; the email check below still
                    // runs for non-required options.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(data.isRequired(), "YES")) {
                        boolean isEmpty = false;
                        TextInputLayout inputLayout = (HDSLeftIconTextInputLayout) inputRule.element;
                        EditText editText;
                        Editable text;
                        String value;
                        // A null layout, EditText or text leaves isEmpty false, so no required
                        // error is shown. The text is not trimmed here, so "  " counts as filled.
                        if (inputLayout != null && (editText = inputLayout.getEditText()) != null
                                && (text = editText.getText()) != null && (value = text.toString()) != null
                                && value.length() == 0) {
                            isEmpty = true;
                        }
                        if (isEmpty) {
                            extra.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, data.getFieldName()));
                            extra.setVisibility(View.VISIBLE);
                            // Returning keeps the required message visible; otherwise the email
                            // branch could hide it.
                            return;
                        }
                        extra.setVisibility(View.GONE);
                    }

                    // A null field type becomes null and never equals "9", so the email check is
                    // skipped.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(data.getFieldType() != null ? data.getFieldType().toString() : null, "9")) {
                        boolean hasText = false;
                        TextInputLayout inputLayout = (HDSLeftIconTextInputLayout) inputRule.element;
                        EditText editText;
                        Editable text;
                        String value;
                        if (inputLayout != null && (editText = inputLayout.getEditText()) != null
                                && (text = editText.getText()) != null && (value = text.toString()) != null
                                && value.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            EditText emailInput = ((HDSLeftIconTextInputLayout) inputRule.element).getEditText();
                            // hasText already confirmed a non-null EditText with text, so this
                            // reads the same value again.
                            String email = String.valueOf(emailInput != null ? emailInput.getText() : null);
                            java.util.regex.Matcher matcher = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(email);
                            if (TextUtils.isEmpty(email) || !matcher.matches()) {
                                extra.setText(fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                extra.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        // Reached for an empty email or one that matched; the caption is hidden,
                        // with the required text left in place.
                        extra.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, data.getFieldName()));
                        extra.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds kind 0; extra is the field label string.
     */
    public FieldFocusListener(UserProfileFieldsItem data, PersonalInfoFragment fragment, kotlin.jvm.internal.Ref.ObjectRef inputRule, String extra) {
        this.kind = 0;
        this.data = data;
        this.fragment = fragment;
        this.inputRule = inputRule;
        this.extra = extra;
    }

    /**
     * Builds kind 1; inputRule must hold an HDSLeftIconTextInputLayout, since its element is cast
     * to one.
     */
    public FieldFocusListener(GroupOption data, kotlin.jvm.internal.Ref.ObjectRef inputRule, HDSCaptionTextView extra, PersonalInfoFragment fragment) {
        this.kind = 1;
        this.data = data;
        this.inputRule = inputRule;
        this.extra = extra;
        this.fragment = fragment;
    }
}
