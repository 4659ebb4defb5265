/*
 * Handles a value picked from a selection list for one profile field. The value goes into the
 * field's text box and its model, and the field's error is cleared. The two "other" inputs are
 * shown only when the pick equals the localized OTHER string, and are hidden for any other pick.
 */
package app.onboarding

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.callback.ObjectCallback

class FieldSelectionListener(
    private val editText: HDSSuffixTextField,
    private val item: UserProfileFieldsItem?,
    private val activity: OnBoardingActivity,
    private val otherField: HDSSuffixTextField,
    private val otherInput: HDSLeftIconTextInputLayout,
) : ObjectCallback {
    override fun onValueReceived(tag: Any?) {
        editText.setText(tag.toString())
        item?.fieldValue = tag.toString()
        item?.inputLayoutView?.error = ""
        // The check compares against the resource string, so it depends on the current locale; a
        // null tag is compared as "null".
        if (tag.toString() == activity.getString(R.string.OTHER)) {
            otherField.visibility = View.VISIBLE
            otherInput.visibility = View.VISIBLE
            // The OTHER label itself is not kept as the answer; the model value stays empty until
            // set elsewhere.
            item?.fieldValue = ""
        } else {
            otherField.visibility = View.GONE
            otherInput.visibility = View.GONE
            item?.fieldValue = tag.toString()
        }
    }
}
