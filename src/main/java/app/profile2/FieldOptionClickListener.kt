/*
 * Opens an option sheet when a profile option field is clicked. The sheet lists the gender options
 * under the field's label, with the field's current value passed in. Two handlers are built on the
 * same input, error view, fragment and "other" input layout. One is set as the sheet's general
 * selection listener, and the gender one, which also gets the other input, is set as its gender
 * listener. A new sheet and new handlers are made on every click.
 */
package app.profile2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.OptionSelectionSheet
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Click on option field
 */


class FieldOptionClickListener(
    private val fieldNameLang: String,
    private val genderOptions: ArrayList<Gender>,
    private val fieldItem: UserProfileFieldsItem?,
    private val fragment: PersonalInfoFragment,
    private val inputView: HDSSuffixTextField,
    private val errorView: HDSCaptionTextView,
    private val otherInputLayout: HDSLeftIconTextInputLayout,
    private val otherInputView: HDSSuffixTextField
) : View.OnClickListener {
    override fun onClick(v: View) {
        var currentValue: String = ""
        // The current value stays empty when the field item or its value is null.
        fieldItem?.fieldValue?.let { currentValue = it }
        val optionSelectionSheet =
            OptionSelectionSheet.newInstance(fieldNameLang, genderOptions, currentValue, false, 0)
        // The cast needs the fragment's host to be a FragmentActivity, or it throws.
        optionSelectionSheet.show(
            (fragment.activity as FragmentActivity).supportFragmentManager,
            OptionSelectionSheet.TAG
        )
        val listener = ProfileFieldSelectionHandler(
            inputView,
            fieldItem,
            errorView,
            fragment,
            otherInputLayout
        )

        val genderListener = GenderSelectionHandler(
            inputView,
            fieldItem,
            errorView,
            fragment,
            otherInputLayout,
            otherInputView
        )

        optionSelectionSheet.genderSelectionListener = genderListener
        optionSelectionSheet.selectionListener = listener
        // Selection is enabled only after both listeners are in place.
        optionSelectionSheet.isSelectionEnabled = true
    }
}
