package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class GroupChatFragment : Fragment() {

    /**
     * Sent as the message id with reactions from MessageActionHandler.
     */
    var message_id: String = "0"
    /**
     * Sent as the reaction count when the user has not reacted yet.
     */
    var latestUserReactionsCount: Int = 0

    private val chatViewModel: LoungeChatViewModel by viewModels()
    var messages: ArrayList<LoungeMessageItem> = ArrayList<LoungeMessageItem>()

}
