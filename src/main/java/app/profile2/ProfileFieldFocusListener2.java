/*
 * Validates an EditText's trimmed length against the minimum and maximum given at construction
 * whenever the field loses focus. A failing value gets background style 2 and an error caption
 * naming the field, the minimum and isCharOrNumber.value. A passing value gets style 1 and the
 * caption cleared. Gaining focus does nothing.
 */
package app.profile2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.kotlin.ItemHolder;
import app.util2.AppHelper;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import text.StringUtils;

/**
 * Handles focus-loss checks for editable profile fields.
 */
public final class ProfileFieldFocusListener2 implements View.OnFocusChangeListener {

    public final EditText inputView;
    /**
     * Inclusive upper bound on the trimmed length: a length equal to it passes.
     */
    public final int maxLength;
    public final UserProfileFieldsItem fieldItem;
    public final PersonalInfoFragment host;
    public final HDSCaptionTextView errorView;
    /**
     * Inclusive lower bound, applied only to non-empty text.
     */
    public final int minLength;
    /**
     * Its value is read when focus is lost, so changes made after construction show up in the
     * message.
     */
    public final ItemHolder charOrNumberCheck;

    public ProfileFieldFocusListener2(
            EditText inputView,
            int maxLength,
            UserProfileFieldsItem item,
            PersonalInfoFragment host,
            HDSCaptionTextView errorView,
            int minLength,
            ItemHolder charOrNumberCheck
    ) {
        this.inputView = inputView;
        this.maxLength = maxLength;
        this.fieldItem = item;
        this.host = host;
        this.errorView = errorView;
        this.minLength = minLength;
        this.charOrNumberCheck = charOrNumberCheck;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditText inputView = this.inputView;
        int maxLength = this.maxLength;
        UserProfileFieldsItem item = this.fieldItem;
        PersonalInfoFragment host = this.host;
        HDSCaptionTextView errorView = this.errorView;
        int minLength = this.minLength;
        ItemHolder isCharOrNumber = this.charOrNumberCheck;

        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
        if (!hasFocus) {
            // Both bounds are compared with the length after StringUtils.trim.
            int length = StringUtils.trim(inputView.getText().toString()).toString().length();
            // Fails when longer than maxLength, when non-empty and shorter than minLength, or
            // when empty and isRequired() is exactly "YES"
            // (case-sensitive). With maxLength 10, 11 characters fail; an empty optional field
            // passes.
            if (length > maxLength || (length > 0 && length < minLength)
                    || length == 0 && Intrinsics.areEqual(item.isRequired(), "YES")) {
                AppHelper appHelper = AppHelper.instance;
                Context context = host.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The failure and pass paths differ in the third argument, 2 here and 1 below. The
                // context comes from requireContext() here and requireActivity() below, and both
                // throw IllegalStateException if the fragment is detached.
                AppHelper.setButtonBackground(context, inputView, 2, 0, 24);
                // The message names the minimum even when the text failed for exceeding maxLength.
                String errorText = host.getString(
                        R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                        item.getFieldName(),
                        AppHelper.formatInt(appHelper, minLength),
                        isCharOrNumber.value
                );
                errorView.setError(errorText);
            } else {
                FragmentActivity activity = host.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                AppHelper.setButtonBackground(activity, inputView, 1, 0, 24);
                // Passing null removes the caption's error text once the value passes.
                errorView.setError(null);
            }
        }
    }
}
