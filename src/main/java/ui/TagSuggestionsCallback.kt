/*
 * Builds a TagSuggestionsAdapter from a suggestions response, sizes the mention input's dropdown
 * by the suggestion count, attaches the host activity's state callback to the adapter, then sets
 * and shows the dropdown.
 */
package ui

import android.view.ViewGroup
import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.main.MainActivity
import adapters.TagSuggestionsAdapter
import com.torritra.ui.activity.BaseActivity

/**
 * Shows the tag suggestions of a response in the mention dropdown.
 */
class TagSuggestionsCallback(private val fragment: GroupChatFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        // Missing data or data that is not a mutable list keeps the previous mentionAdapter, which
        // is still shown below.
        val tagSuggestionsResponse = response.success?.data as TagSuggestionsResponse?
        
        tagSuggestionsResponse?.data?.let { data ->
            if (data is MutableList<*>) {
                @Suppress("UNCHECKED_CAST")
                val castedData = data as MutableList<DataX>
                fragment.mentionAdapter = TagSuggestionsAdapter(fragment.requireActivity(), castedData)
            }
        }
        
        with(fragment.binding){
            // More than five suggestions get a fixed dropdown height
            if (!(tagSuggestionsResponse?.data?.size ?: 0 > 5)) {
                // Five or fewer suggestions, or no data, wrap their content; six or more take the
                // fixed 600.
                mentionInput.dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                mentionInput.dropDownHeight = 600
            }
        }

        // Any host other than MainActivity is cast to BaseActivity, so another host type would
        // throw.
        if (fragment.activity !is MainActivity)
            fragment.mentionAdapter?.stateCall = (fragment.activity as BaseActivity<*>).stateCallResponse
        else
            fragment.mentionAdapter?.stateCall = (fragment.activity as MainActivity).mainStateCall

        with(fragment.binding){
            mentionInput.setAdapter(fragment.mentionAdapter)
            mentionInput.showDropDown()
        }

    }
}
