/*
 * Re-runs the activity's password validation for the watched field on every text change; the
 * before and after hooks do nothing.
 */
package app.login.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField
import com.torritra.ui.activity.login.SetPasswordActivity

class PasswordFieldWatcher(
    private val activity: SetPasswordActivity,
    field: HDSLeftIconTextField
) : TextWatcher {

    /**
     * Kept as an EditText, which compiles only because HDSLeftIconTextField is an EditText
     * subtype.
     */
    private val field: EditText = field

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.validatePasswords(field)
    }
}
