/*
 * Applies one page of the chat-user response to the activity's list and screen. Page 0 replaces
 * the list and later pages are appended to it. The adapter is created on the first call and only
 * notified of changes after that. Each call also records the page count, refreshes the header
 * count, and shows either the list or the empty layout depending on whether any rows remain.
 */
package app.chat

import android.view.View
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.chat.ChatUserResponse
import com.torritra.ui.activity.chat.MessageListActivity
import chat.ChatMessagesAdapter

class ChatUsersResponseHandler(
    val activity:MessageListActivity) : (ChatUserResponse) -> Unit {
    override fun invoke(t: ChatUserResponse) {
        t.also {
            if (it.totalPages != null) {
                if (it.totalPages != 0) {
                    // pageOffset holds the total page count, which LoadNextPageAction checks
                    // before fetching more. A null or zero count keeps the previous value and
                    // leaves the shimmer running.
                    activity.pageOffset = it.totalPages!!
                    activity.mBinding.shimmerList.hideShimmerAdapter()
                }
            }
            // Clearing only on page 0 means a reset search or first load starts fresh, while later
            // pages accumulate.
            if(activity.pageNumber == 0){
                activity.chatList.clear()
            }
            activity.chatList.addAll(it.userChatList!!)
            if (activity. threadLoader == null) {
                activity. threadLoader = ChatMessagesAdapter(
                    activity, activity. chatList, OpenOptionsSheet(activity),
                    OpenChatAction(activity),
                    LoadNextPageAction(activity), OpenProfileAction(activity))
                activity.mBinding.shimmerList.setAdapter(activity. threadLoader)
            } else {
                activity. threadLoader!!.notifyDataSetChanged()
            }
            activity.mBinding.actionText.text = activity.resources.getString(
                R.string.DIRECT_MESSAGES, AppHelper.formatInt(AppHelper.instance,
                    activity. chatList.size))
            if (activity. chatList.isNotEmpty()) {
                activity.mBinding.shimmerList.visibility = View.VISIBLE
                activity.mBinding.actionText.visibility = View.VISIBLE
                activity.mBinding.contentLayout.visibility = View.GONE
            } else {
                activity.mBinding.contentLayout.visibility = View.VISIBLE
                activity.mBinding.shimmerList.visibility = View.GONE
                activity.mBinding.actionText.visibility = View.GONE

            }
        }
    }
}
