/*
 * Turns a category-list response into the fragment's category filter state. It refills
 * categoryTags and pendingCategories from the returned list, and marks each tag selected when its
 * name is already in selectedCategoryTitles. The tags go to filterListener while the fragment is
 * visible. An error response shows a toast with the server message or the generic one.
 */
package dorterex

import android.view.ViewGroup
import network.NetworkUtils
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

class CategoryListHandler(private val fragment:DorteRexFragment) : (CommonResponse<ExhibitorCategoryListResponse>) -> Unit {
    override fun invoke(response: CommonResponse<ExhibitorCategoryListResponse>) {
        if (response.error == null) {
            response.success?.data?.let {
                val categoryListResponse = it as ExhibitorCategoryListResponse
                categoryListResponse.list?.let { list ->
                    fragment.categoryTags.clear()
                    fragment.pendingCategories.clear()

                    if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                        list.indices.forEach { i ->
                            if (list[i].name != null && list[i].id != null) {
                                fragment.pendingCategories.add(list[i].name ?: "")

                                var isSelected = fragment.selectedCategoryTitles.contains(list[i].name)
                                val item = Tags(list[i].name ?: "", isSelected, list[i].id ?: "")
                                fragment.categoryTags.add(item)
                            }
                        }

                        if (fragment.isVisible) {
                            fragment.filterListener?.onCategoriesLoaded(fragment.categoryTags)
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
