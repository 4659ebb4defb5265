/*
 * Toggles whether the new-password field shows its text when a finger lifts over the field's
 * trailing icon. Each qualifying release flips activity.inputFocusState between 1, meaning masked,
 * and 0, meaning plain text. It also switches the input type, keeps the cursor at the end, and
 * swaps the end icon between open and closed eye, with the lock icon kept at the start. The flag
 * is a field on ChangePasswordActivity that OldPasswordToggleListener also reads and writes.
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

public final class NewPasswordToggleListener implements View.OnTouchListener {
    public final ChangePasswordActivity activity;

    public NewPasswordToggleListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ChangePasswordActivity activity = this.activity;
        int i = ChangePasswordActivity.DEFAULT_VALUE;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A release over the trailing drawable toggles the password visibility.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= activity.getBinding().secondInputField.getRight() - activity.getBinding().secondInputField.getCompoundDrawables()[2].getBounds().width()) {
            // The hit test needs a drawable at index 2, the end slot, or getBounds throws
            // NullPointerException. With a right edge of 1000 and a 48-pixel icon, a release at
            // raw x 952 or more gets here. State 1 means masked, so this branch reveals the text
            // and records 0.
            if (activity.inputFocusState == 1) {
                activity.getBinding().secondInputField.setInputType(InputType.TYPE_CLASS_TEXT);
                activity.inputFocusState = 0;
                EditText editText = activity.getBinding().secondInputField;
                CharSequence text = activity.getBinding().secondInputField.getText();
                // Changing the input type can move the cursor, so it goes back after the last
                // character, or to 0 when the text is null.
                editText.setSelection(text == null ? 0 : text.length());
                TextView textView = activity.getBinding().secondInputField;
                Object obj = ContextCompat.class;
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_open), null);
                HDSLeftIconTextField hDSLeftIconTextField = activity.getBinding().secondInputField;
                Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextField, "binding.edtNewPassword");
                HelperFunctionality.applyEditTextIcons(activity, hDSLeftIconTextField, R.drawable.ic_lock, R.drawable.ic_eye_open);
                // Returning true consumes the release so the field does no further handling of it.
                return true;
            }
            // Any state other than 1, including 0, masks the text and records 1.
            activity.getBinding().secondInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.inputFocusState = 1;
            EditText editText2 = activity.getBinding().secondInputField;
            CharSequence text2 = activity.getBinding().secondInputField.getText();
            editText2.setSelection(text2 == null ? 0 : text2.length());
            TextView textView2 = activity.getBinding().secondInputField;
            Object obj2 = ContextCompat.class;
            textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_close), null);
            HDSLeftIconTextField hDSLeftIconTextField2 = activity.getBinding().secondInputField;
            Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextField2, "binding.edtNewPassword");
            HelperFunctionality.applyEditTextIcons(activity, hDSLeftIconTextField2, R.drawable.ic_lock, R.drawable.ic_eye_close);
            return true;
        }
        // Other actions, and releases left of the icon, return false so the field still handles
        // them as usual.
        return false;
    }
}
