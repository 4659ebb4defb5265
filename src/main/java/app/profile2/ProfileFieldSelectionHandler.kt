/*
 * Handles a value picked for one profile field. It shows the value in the text field, stores it on
 * the field item and hides the caption. When the pick matches the localized OTHER text, it shows a
 * free-text input and clears the stored value so the user's typed entry can fill it.
 */
package app.profile2

import android.view.View
import app.callback.ObjectCallback
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldSelectionHandler(
    val textField: HDSSuffixTextField,
    val fieldItem: UserProfileFieldsItem?,
    val captionView: HDSCaptionTextView,
    val fieldFragment: PersonalInfoFragment,
    val inputLayout: HDSLeftIconTextInputLayout
) : ObjectCallback {
    override fun onValueReceived(value: Any?) {
        textField.setText(value.toString())
        fieldItem?.fieldValue = value.toString()
        captionView.visibility = View.GONE

        // The match is against the localized resource string, so it depends on the current
        // locale's OTHER text.
        if (value.toString() == fieldFragment.getString(R.string.OTHER)) {
            inputLayout.visibility = View.VISIBLE
            fieldItem?.fieldValue = ""
        } else {
            inputLayout.visibility = View.GONE
            fieldItem?.fieldValue = value.toString()
        }
    }
}
