/*
 * Passes the clicked user's id and "firstName lastName" to the fragment's listener, if one is set.
 */
package app.chat.conversation

internal class UserClickHandler(val fragment: NewChatFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val userItem = fragment.users[position].user
        fragment.listener?.onUserSelected(
            fragment.users[position].user.id,
            "${userItem.firstName} ${userItem.lastName}"
        )
    }
}
