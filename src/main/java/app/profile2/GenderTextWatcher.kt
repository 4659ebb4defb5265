/*
 * Copies the text typed into a profile field into its field item after each edit. In single-value
 * mode the text is stored directly; otherwise it becomes the last entry of the selected gender
 * options' names. The other two watcher callbacks do nothing.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

class GenderTextWatcher(
    private val isSingleValue: Boolean,
    private val fieldItem: UserProfileFieldsItem?,
    private val genderOptions: ArrayList<Gender>
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Not needed for this implementation
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Not needed for this implementation
    }

    override fun afterTextChanged(editable: Editable?) {
        if (isSingleValue) {
            fieldItem?.fieldValue = editable.toString()
        } else {
            val selectedOptions = ArrayList<String>()
            for (option in genderOptions) {
                if (option.isSelected) {
                    selectedOptions.add(option.name ?: "")
                }
            }
            if (selectedOptions.isNotEmpty()) {
                // Example: with options A and B selected and text "x", the stored list is [A, x];
                // with nothing selected the text is dropped and an empty list is stored.
                selectedOptions[selectedOptions.size - 1] = editable.toString()
            }
            fieldItem?.fieldValueArray = selectedOptions
        }
    }
}
