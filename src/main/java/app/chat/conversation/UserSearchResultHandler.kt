package app.chat.conversation

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.chat.UsersResponse
import app.util2.AppHelper

/**
 * Applies one page of user search results to the fragment's list and switches between the result
 * list, its count line and the empty screen.
 */
internal class UserSearchResultHandler(private val fragment: NewChatFragment) : (UsersResponse) -> Unit {
    override fun invoke(response: UsersResponse) {
        // A zero page count leaves lastPage and the one-time r0() call untouched.
        if (response.totalPages != 0) {
            // viewCreated makes r0() run once per fresh view; the flag is cleared right after.
            if (fragment.viewCreated) {
                fragment.binding.usersRecyclerView.r0()
                fragment.viewCreated = false
            }
            fragment.lastPage = response.totalPages
        }
        // Without resetPaging the new page is appended to the users already shown.
        if (fragment.resetPaging) {
            fragment.users.clear()
        }
        fragment.users.addAll(response.userList)
        fragment.binding.usersRecyclerView.adapter?.notifyDataSetChanged()
        // Emptiness is judged on the accumulated list, not on this page alone.
        if (fragment.users.isEmpty()) {
            fragment.binding.resultCountText.visibility = View.GONE
            fragment.binding.emptyContainer.visibility = View.VISIBLE
            fragment.binding.usersRecyclerView.visibility = View.GONE
            val empty = fragment.binding.emptyScreen
            val emptyTitle = fragment.getString(R.string.SEARCH_RESULT_NOT_FOUND)
            empty.image.setImageResource(R.drawable.ic_empty_chat)
            empty.title.text = emptyTitle
            empty.subtitle.text = ""
        } else {
            // A blank query hides the count line even when results exist.
            val query = fragment.binding.searchLayout.searchView.searchViewEditText?.text.toString()
            if (query.isNotEmpty()) {
                fragment.binding.resultCountText.text = AppHelper.formatNumber(fragment.users.size) + " " + fragment.getString(R.string.RESULT_FOUND_FOR) + " " + query
                fragment.binding.resultCountText.visibility = View.VISIBLE
            } else {
                fragment.binding.resultCountText.visibility = View.GONE
            }
            fragment.binding.emptyContainer.visibility = View.GONE
            fragment.binding.usersRecyclerView.visibility = View.VISIBLE
        }
    }
}
