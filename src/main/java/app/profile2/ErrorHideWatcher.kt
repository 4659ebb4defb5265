/*
 * Hides a profile field's error view on every text change, so an earlier validation message clears
 * as soon as the user edits.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class ErrorHideWatcher(private val item: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null item or a null errorView makes this a no-op.
        item?.errorView?.visibility = View.GONE
    }
    override fun afterTextChanged(s: Editable?) {}
}
