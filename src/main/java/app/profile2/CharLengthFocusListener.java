/*
 * Validates the trimmed length of one text field when that field loses focus. The min and max come
 * from the field item's length properties, with fallbacks of 3 and 10. The result goes to the
 * caption view: its error is cleared on a pass, or set on a fail to the CHAR_VALIDATION text
 * formatted with min and max. Gaining focus does nothing.
 */
package app.profile2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import app.util2.AppHelper;

/**
 * Listener to enforce character limits when the field loses focus.
 */
public final class CharLengthFocusListener implements View.OnFocusChangeListener {
    /**
     * Field item whose properties supply the length bounds and whose isRequired value decides
     * whether empty text fails.
     */
    public final UserProfileFieldsItem fieldItem;
    public final HDSSuffixTextField inputView;
    public final HDSCaptionTextView errorView;
    /**
     * Used only to resolve the error string resource.
     */
    public final SocialLinksFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        UserProfileFieldsItem fieldItem = this.fieldItem;
        AppCompatEditText inputView = this.inputView;
        TextView errorView = this.errorView;
        Fragment fragment = this.fragment;
        int noFlags = SocialLinksFragment.NO_FLAGS;

        // Each checkNotNullParameter call throws if its captured value is null; fieldItem is not
        // checked and is dereferenced directly below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputView, "$inputView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorView, "$errorView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (!hasFocus) {
            Length minLengthInfo = fieldItem.getProperties().getLength();
            String minVal;
            Integer parsedMin;
            int minNum;
            // toIntOrNull yields null for text that is not an integer, so a min of "abc" falls
            // back to 3, as a missing Length or a missing min does.
            if (minLengthInfo != null && (minVal = minLengthInfo.getMin()) != null
                    && (parsedMin = kotlin.text.StringsKt.toIntOrNull(minVal)) != null) {
                minNum = parsedMin;
            } else {
                minNum = 3;
            }

            Length maxLengthInfo = fieldItem.getProperties().getLength();
            String maxVal;
            Integer parsedMax;
            int maxNum;
            // The max follows the same rule: a missing or non-integer value becomes 10.
            if (maxLengthInfo != null && (maxVal = maxLengthInfo.getMax()) != null
                    && (parsedMax = kotlin.text.StringsKt.toIntOrNull(maxVal)) != null) {
                maxNum = parsedMax;
            } else {
                maxNum = 10;
            }

            // Leading and trailing whitespace is dropped first, so "  ab " counts as 2 and
            // whitespace-only text counts as empty.
            int length = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(inputView.getText())).toString().length();
            // Both the min and the max are checked for non-empty text. With the defaults, two
            // characters fail, eleven fail, and empty text fails only when
            // isRequired is "YES".
            if (!(length > maxNum || (length > 0 && length < minNum) || (length == 0 && kotlin.jvm.internal.Intrinsics.areEqual(fieldItem.isRequired(), "YES")))) {
                errorView.setError(null);
            } else {
                // Both bounds appear in the message even when only one of them was broken.
                errorView.setError(fragment.getString(R.string.CHAR_VALIDATION, AppHelper.formatInt(AppHelper.Companion, minNum), AppHelper.formatInt(AppHelper.Companion, maxNum)));
            }
        }
    }

    public CharLengthFocusListener(UserProfileFieldsItem fieldItem, HDSSuffixTextField inputView, HDSCaptionTextView errorView, SocialLinksFragment fragment) {
        this.fieldItem = fieldItem;
        this.inputView = inputView;
        this.errorView = errorView;
        this.fragment = fragment;
    }
}
