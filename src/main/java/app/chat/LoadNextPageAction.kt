package app.chat

import com.torritra.ui.activity.chat.MessageListActivity

class LoadNextPageAction(
    val activity:MessageListActivity) : (Int) -> Unit {
    /**
     * pageNumber is zero-based: with pageOffset 3, pages 1 and 2 load, stopping at 2.
     */
    override fun invoke(position: Int) {
        // load the next page while more pages remain
        if(activity.pageNumber < (activity.	pageOffset - 1)){
            activity.pageNumber++
            activity.loadChatUsers()
        }
    }
}
