/*
 * Swaps the search view's end icon as the text changes. It shows a close icon while text is
 * present unless clearAlways is set. Otherwise it shows the search icon for modes 0 and 2, and
 * none for any other mode.
 */
package app.search.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.search.HDSSearchView

class SearchClearIconWatcher(
    private val searchView: HDSSearchView,
    private val clearAlways: Boolean,
    private val mode: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        searchView.endIconDrawable = if (!clearAlways && (s?.length ?: 0) > 0) {
            ContextCompat.getDrawable(searchView.context, R.drawable.ic_hds_close_large)
        } else {
            when (mode) {
                0 -> ContextCompat.getDrawable(searchView.context, R.drawable.ic_hds_search)

                2 -> ContextCompat.getDrawable(searchView.context, R.drawable.ic_hds_search)

                else -> null
            }
        }
        // When no drawable was chosen the end icon mode is set to none, and a drawable leaves the
        // mode as it was.
        if (searchView.endIconDrawable == null) {
            searchView.setEndIconMode(TextInputLayout.END_ICON_NONE)
        }
    }
}
