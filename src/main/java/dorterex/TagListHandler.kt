/*
 * Turns a tag-list response into the fragment's tag filter state. tagItems and pendingTags are
 * rebuilt from the list, and each tag is marked selected when its name is in selectedTagTitles.
 * The result goes to filterListener while the fragment is visible. Errors show a toast with the
 * server message or the generic one.
 */
package dorterex

import android.view.ViewGroup
import network.NetworkUtils
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class TagListHandler(private val fragment:DorteRexFragment) : (CommonResponse<ExhibitorTagListResponse>) -> Unit
{
    override fun invoke(response: CommonResponse<ExhibitorTagListResponse>) {
        if (response.error == null) {
            // The network check comes before clearing, so offline the previous tags are kept
            // unchanged.
            if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                response.success?.data?.let {
                    val tagListResponse = it as ExhibitorTagListResponse
                    tagListResponse.list?.let { list ->
                        fragment.tagItems.clear()
                        fragment.pendingTags.clear()

                        // Unlike categories, entries with a null name or id are not skipped; each
                        // missing value is replaced by an empty string.
                        list.indices.forEach { i ->
                            fragment.pendingTags.add(list[i].name ?: "")

                            var isSelected = fragment.selectedTagTitles.contains(list[i].name)
                            val item = Tags(list[i].name ?: "", isSelected, list[i].id ?: "")
                            fragment.tagItems.add(item)
                        }

                        if (fragment.isVisible) {
                            fragment.filterListener?.onTagsLoaded(fragment.tagItems)
                        }
                    }

                }
            }
        } else {
            AppHelper.showToastMessage(fragment.requireActivity(), response.error!!.message ?: fragment.resources.getString(
                R.string.SOMETHING_WENT_WRONG), fragment.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }
}
