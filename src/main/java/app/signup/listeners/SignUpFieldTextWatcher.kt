/*
 * Re-runs the sign-up activity's input validation for one field on every text change, so the form
 * state follows each keystroke or paste.
 */
package app.signup.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField

class SignUpFieldTextWatcher(activity: com.torritra.ui.activity.signup.SignUpActivity, field: HDSLeftIconTextField) :
    TextWatcher {
    private val activity: com.torritra.ui.activity.signup.SignUpActivity = activity
    /**
     * Kept as the EditText supertype. The activity's validateInputs receives this same field on
     * each change.
     */
    private val field: EditText = field

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.validateInputs(field)
    }
}
