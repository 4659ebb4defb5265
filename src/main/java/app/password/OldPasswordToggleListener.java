/*
 * Does for the old-password field what NewPasswordToggleListener does for the new one. A finger
 * lifted over the trailing icon flips activity.inputFocusState, switches between masked and plain
 * input, puts the cursor at the end and redraws the lock and eye icons. The flag is shared with
 * NewPasswordToggleListener, so both fields read and write one value on ChangePasswordActivity.
 * The revealed state uses the ic_eye drawable and the masked state uses ic_eye_close. Each is set
 * on the field directly and also passed to HelperFunctionality.applyEditTextIcons.
 */
package app.password;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.util.HelperFunctionality;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class OldPasswordToggleListener implements View.OnTouchListener {
    public final ChangePasswordActivity activity;

    public OldPasswordToggleListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ChangePasswordActivity activity = this.activity;
        int i = ChangePasswordActivity.DEFAULT_VALUE;
        // Fails fast with NullPointerException when the listener holds no activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A release over the trailing drawable toggles the password visibility.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= activity.getBinding().thirdInputField.getRight() - activity.getBinding().thirdInputField.getCompoundDrawables()[2].getBounds().width()) {
            // The hit test needs a drawable in the end slot, index 2, of thirdInputField, or it
            // throws NullPointerException. For example, a right edge of 720 and an icon width of
            // 40 means a raw x of 680 or more qualifies. State 1 means masked, so this branch
            // shows plain text and sets the flag to 0.
            if (activity.inputFocusState == 1) {
                activity.getBinding().thirdInputField.setInputType(InputType.TYPE_CLASS_TEXT);
                activity.inputFocusState = 0;
                EditText editText = activity.getBinding().thirdInputField;
                CharSequence text = activity.getBinding().thirdInputField.getText();
                // Keeps the cursor after the last character once the input type changes; null text
                // gives position 0.
                editText.setSelection(text == null ? 0 : text.length());
                TextView textView = activity.getBinding().thirdInputField;
                Object obj = ContextCompat.class;
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye), null);
                HDSLeftIconTextField hDSLeftIconTextField = activity.getBinding().thirdInputField;
                Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextField, "binding.etOldPassword");
                HelperFunctionality.applyEditTextIcons(activity, hDSLeftIconTextField, R.drawable.ic_lock, R.drawable.ic_eye);
                activity.getBinding().thirdInputField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye), null);
                HDSLeftIconTextField hDSLeftIconTextField2 = activity.getBinding().thirdInputField;
                Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextField2, "binding.etOldPassword");
                HelperFunctionality.applyEditTextIcons(activity, hDSLeftIconTextField2, R.drawable.ic_lock, R.drawable.ic_eye);
                return true;
            }
            // Reached from any state other than 1, including the starting 0; it masks the text and
            // stores 1.
            activity.getBinding().thirdInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.inputFocusState = 1;
            EditText editText2 = activity.getBinding().thirdInputField;
            CharSequence text2 = activity.getBinding().thirdInputField.getText();
            editText2.setSelection(text2 == null ? 0 : text2.length());
            TextView textView2 = activity.getBinding().thirdInputField;
            Object obj2 = ContextCompat.class;
            textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_close), null);
            HDSLeftIconTextField hDSLeftIconTextField3 = activity.getBinding().thirdInputField;
            Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextField3, "binding.etOldPassword");
            HelperFunctionality.applyEditTextIcons(activity, hDSLeftIconTextField3, R.drawable.ic_lock, R.drawable.ic_eye_close);
            activity.getBinding().thirdInputField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_close), null);
            HDSLeftIconTextField hDSLeftIconTextField4 = activity.getBinding().thirdInputField;
            Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextField4, "binding.etOldPassword");
            HelperFunctionality.applyEditTextIcons(activity, hDSLeftIconTextField4, R.drawable.ic_lock, R.drawable.ic_eye_close);
            // True consumes the release so nothing else acts on it.
            return true;
        }
        // Presses, moves and releases left of the icon are left unconsumed.
        return false;
    }
}
