/*
 * Requests the next user page for the adapter. With lastPage 3 it loads pages 1 and 2, then stops.
 */
package app.chat.conversation

internal class NextPageHandler(private val fragment: NewChatFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (fragment.currentPage < (fragment.lastPage - 1)) {
            fragment.currentPage++
            fragment.resetPaging = false
            fragment.loadUsers()
        }
    }
}
