package tagging.mention

import adapters.TagSuggestionsAdapter
import android.view.View
import android.widget.AdapterView
import com.torritra.models.tagging.DataX
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView

/**
 * Handles selection from [CustomThemeMultiAutoCompleteTextView] dropdown by saving
 * the selected tag data and clearing the suggestions.
 *
 * @param editText parent text input used for tag selection
 */
class TagSuggestionClickListener(
    private val editText: CustomThemeMultiAutoCompleteTextView,
) : AdapterView.OnItemClickListener {

    /**
     * Saves the selected tag reference into the edit text mapping, keyed by "@name ".
     * Clears the suggestion adapter.
     */
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The cast fails if the adapter holds anything other than DataX items.
        val selectedItem = parent.getItemAtPosition(position) as DataX
        // The key matches the text inserted for the mention: "@", the name and one trailing space,
        // so "Ann" becomes "@Ann ". Selecting a name again overwrites the earlier entry.
        editText.map["@" + selectedItem.name + " "] = selectedItem

        // Clearing the adapter hides the remaining suggestions until new ones are supplied.
        val adapter = parent.adapter as TagSuggestionsAdapter
        adapter.clear()
    }
}
