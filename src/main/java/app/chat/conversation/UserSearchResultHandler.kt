/*
 * Applies a page of user search results to NewChatFragment's users list and switches between an
 * empty state and a results list. The first response that has pages hides the shimmer once,
 * tracked by viewCreated. resetPaging clears earlier users before the new ones are appended. A
 * header with the result count and the query is shown only when the search field is not empty.
 */
package app.chat.conversation

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.chat.UsersResponse
import app.util2.AppHelper

internal class UserSearchResultHandler(private val fragment: NewChatFragment) : (UsersResponse) -> Unit {
    override fun invoke(response: UsersResponse) {
        // A response with zero totalPages leaves lastPage and the shimmer untouched.
        if (response.totalPages != 0) {
            if (fragment.viewCreated) {
                fragment.fragmentBinding.shimmerList.hideShimmerAdapter()
                fragment.viewCreated = false
            }
            fragment.lastPage = response.totalPages
        }
        if (fragment.resetPaging) {
            fragment.users.clear()
        }
        fragment.users.addAll(response.userList)
        fragment.fragmentBinding.shimmerList.adapter?.notifyDataSetChanged()
        if (fragment.users.isEmpty()) {
            fragment.fragmentBinding.titleText.visibility = View.GONE
            fragment.fragmentBinding.progressContainer.visibility = View.VISIBLE
            fragment.fragmentBinding.shimmerList.visibility = View.GONE
            // The not-found message is written into the includedToolbar views, with the
            // ic_empty_chat image and an empty caption.
            val empty = fragment.fragmentBinding.includedToolbar
            val emptyTitle = fragment.getString(R.string.SEARCH_RESULT_NOT_FOUND)
            empty.imageView.setImageResource(R.drawable.ic_empty_chat)
            empty.bodyText.text = emptyTitle
            empty.captionText.text = ""
        } else {
            val query = fragment.fragmentBinding.includedEmptyState.searchView.searchViewEditText?.text.toString()
            if (query.isNotEmpty()) {
                // For 12 users and the query "ann", the header reads the formatted count, the
                // RESULT_FOUND_FOR string, then "ann".
                fragment.fragmentBinding.titleText.text = AppHelper.formatNumber(fragment.users.size) + " " + fragment.getString(R.string.RESULT_FOUND_FOR) + " " + query
                fragment.fragmentBinding.titleText.visibility = View.VISIBLE
            } else {
                fragment.fragmentBinding.titleText.visibility = View.GONE
            }
            fragment.fragmentBinding.progressContainer.visibility = View.GONE
            fragment.fragmentBinding.shimmerList.visibility = View.VISIBLE
        }
    }
}
