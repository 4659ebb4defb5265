/*
 * Runs 1:1 chat flows with two accounts. @Before signs in the visitor, whose token is kept in
 * alice. It also logs the second account in through users/login, keeping the answer in bob and its
 * token in bobToken, so either side can send through StandInApi. openChatList reaches
 * MessageListActivity from the main screen. openConversationWithBob goes on through
 * NewChatActivity to a ready ChatConversationFragment. messagesWithBob reads the server's copy of
 * the conversation, which each test compares with what is shown.
 */
package app.chat.conversation

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.ui.ChatOptionsSheet
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The 1:1 chat jobs as the main screen's chat section opens them (MessageListActivity): the chat list with its
 * unread counts and last messages, a new chat with a seeded attendee, sending (text and a GIF,
 * never an empty message), the other side's reply over the socket, a reaction to their message and deleting the
 * conversation's messages, each checked against what the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    @After
    fun close() = AppStart.close()

    private lateinit var alice: String
    private lateinit var bob: JSONObject
    private lateinit var bobToken: String

    @Before
    fun signIn() {
        alice = StandInApi.signIn("alice@geckocon.test", "gecko123")
        bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "")
        bobToken = bob.getString("accessToken")
    }

    /**
     * signIn hands back only a token, so the visitor's own id is read from the _id of a fresh
     * users/login answer.
     */
    private fun aliceId() = StandInApi.post("users/login", JSONObject().put("email", "alice@geckocon.test").put("password", "gecko123"), "")
        .getString("_id")

    private fun messagesWithBob(): List<JSONObject> {
        // Reads at most 50 messages from page 0, as the visitor sees them, with the second
        // account's _id as the target.
        val page = StandInApi.post("chat/getChatMessages", JSONObject().put("target", bob.getString("_id")).put("currentPage", 0).put("limit", 50), alice)
        val list = page.getJSONArray("list")
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    /** The screen [from] started of [type] (the main screen may start its welcome screen first). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(from: Activity, type: Class<T>): T = AppStart.open(AppStart.next(from, "the ${type.simpleName}", type)) as T

    /** The chat list as the main screen's chat section opens it. */
    private fun openChatList(): MessageListActivity = started(AppStart.mainSection("CHAT"), MessageListActivity::class.java)

    /** The chat list, then "new chat", Bob's row tapped and his conversation open. */
    private fun openConversationWithBob(): ChatConversationFragment {
        val list = openChatList()
        // leftLayout on the chat list opens the new-chat screen that the next line picks up.
        AppStart.onScreen(list.mBinding.leftLayout).performClick()
        // started passes NewChatActivity to AppStart.next, and that class is what makes started's
        // unchecked cast to T hold.
        val newChat = started(list, NewChatActivity::class.java)
        // The fragment is accepted only once its users list is filled, so the second account's row
        // can be drawn.
        val contacts = StandInApi.await("the people to write to") {
            newChat.supportFragmentManager.fragments.filterIsInstance<NewChatFragment>().firstOrNull()?.takeIf { it.users.isNotEmpty() }
        }
        val bobsRow = StandInApi.await("Bob among them") { contacts.view?.let { withText(it, "Bob Okafor") } }
        AppStart.onScreen(bobsRow)
        tapText(contacts.requireView(), "Bob Okafor")
        // Set up once the blocked-user lookup answers (its views fill the character counter).
        return StandInApi.await("the conversation") {
            newChat.supportFragmentManager.fragments.filterIsInstance<ChatConversationFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.fragmentBinding.includedFooter.textMessage1.text.isNotEmpty() }
        }
    }

    /** The conversation's row showing [text], inside the window. */
    private fun shownMessage(chat: ChatConversationFragment, text: String) =
        AppStart.onScreen(StandInApi.await("\"$text\" in the conversation") { withText(chat.fragmentBinding.shimmerList, text) })

    @Test
    fun startsAChatAndSendsAMessageTheServerKeeps() {
        val chat = openConversationWithBob()
        val input = chat.fragmentBinding.includedFooter.edtMessage
        val send = chat.fragmentBinding.includedFooter.inputBox

        // An empty message cannot be sent: the send button stays hidden.
        input.setText("   ")
        // assertNotEquals accepts both INVISIBLE and GONE. Three spaces must leave the send button
        // not visible.
        assertNotEquals(View.VISIBLE, send.visibility)

        input.setText("Hello Bob, see you at the booth?")
        assertEquals(View.VISIBLE, send.visibility)
        AppStart.onScreen(send).performClick()
        // The message is looked for on the server first, then in conversationItems, then as a
        // drawn row, so each layer is checked in turn.
        StandInApi.await("the message on the server") { messagesWithBob().firstOrNull { it.getString("info") == "Hello Bob, see you at the booth?" } }
        StandInApi.await("the message in the conversation") { chat.conversationItems.firstOrNull { it.info == "Hello Bob, see you at the booth?" } }
        shownMessage(chat, "Hello Bob, see you at the booth?")
    }

    @Test
    fun showsTheOtherSidesReplyArrivingOverTheSocket() {
        val chat = openConversationWithBob()
        // The reply is sent by the second account with bobToken, outside the app. The test does
        // nothing on the screen afterwards, so the open conversation must take in the message by
        // itself.
        StandInApi.post("chat/send-message", JSONObject().put("sendTo", aliceId()).put("message", "Sure, at three"), bobToken)
        StandInApi.await("Bob's reply in the conversation") { chat.conversationItems.firstOrNull { it.info == "Sure, at three" } }
        shownMessage(chat, "Sure, at three")
    }

    @Test
    fun reactsToTheOtherSidesMessageFromItsLongPress() {
        // The message is sent before the conversation opens, so it arrives with the loaded
        // history.
        StandInApi.post("chat/send-message", JSONObject().put("sendTo", aliceId()).put("message", "Lunch after the keynote?"), bobToken)
        val chat = openConversationWithBob()
        // The bubble holding the message takes the long press and opens the message's options.
        AppStart.onScreen(shownMessage(chat, "Lunch after the keynote?").parent as View).performLongClick()
        val options = StandInApi.await("the message's options") {
            chat.requireActivity().supportFragmentManager.findFragmentByTag(ChatOptionsSheet.TAG) as ChatOptionsSheet?
        }
        // The footer must be on screen before an emoji is tapped, which shows that the options
        // sheet has been drawn.
        AppStart.onScreen(options.layoutBottomSheetBinding.footerLayout)
        // The emoji at index 1 of linearRoot is the one whose reactionType the waits below expect
        // to be 2.
        val heart = options.layoutBottomSheetBinding.includedLayout.linearRoot.getChildAt(1).findViewById<View>(R.id.imgEmoji)
        AppStart.onScreen(heart).performClick()
        StandInApi.await("the reaction on the server") {
            // optJSONObject(0) stays null until a reaction exists, which keeps this wait going.
            messagesWithBob().first { it.getString("info") == "Lunch after the keynote?" }.getJSONArray("reactions").optJSONObject(0)?.takeIf { it.getInt("reactionType") == 2 }
        }
        StandInApi.await("the reaction in the conversation") {
            chat.conversationItems.first { it.info == "Lunch after the keynote?" }.reactions?.firstOrNull { it.reactionType == 2 }
        }
    }

    @Test
    fun sendsAGifPickedFromThePicker() {
        val chat = openConversationWithBob()
        AppStart.onScreen(chat.fragmentBinding.includedFooter.logoImage).performClick()
        val picker = StandInApi.await("the GIF picker") {
            chat.requireActivity().supportFragmentManager.findFragmentByTag("gifs_dialog") as GiphyDialogFragment?
        }
        // The picker's child 1 is taken as its RecyclerView, and that list's first child as the
        // GIF to pick. getChildAt gives null until cells are laid out, so the wait repeats until
        // then.
        val first = StandInApi.await("the stand-in's GIFs") {
            (picker.view as android.view.ViewGroup).getChildAt(1).let { it as androidx.recyclerview.widget.RecyclerView }.getChildAt(0)
        }
        AppStart.onScreen(first).performClick()
        // gifView.media is set once the pick reaches the composer. Its id is then matched against
        // mediaId on the server.
        val gif = StandInApi.await("the GIF in the composer") { chat.fragmentBinding.gifView.media }
        // inputBox is the same send control used for text messages.
        AppStart.onScreen(chat.fragmentBinding.includedFooter.inputBox).performClick()
        StandInApi.await("the GIF on the server") { messagesWithBob().firstOrNull { it.getString("mediaId") == gif.id } }
    }

    @Test
    fun listsTheConversationWithItsLastMessageAndDeletesItsMessages() {
        // The message is sent before the list opens, so the row shows it as the last message, with
        // an unread count of 1.
        StandInApi.post("chat/send-message", JSONObject().put("sendTo", aliceId()).put("message", "Are you coming to the keynote?"), bobToken)
        val list = openChatList()
        val row = StandInApi.await("the conversation in the list") { list.chatList.firstOrNull { it.target?.id == bob.getString("_id") } }
        assertEquals("Are you coming to the keynote?", row.message)
        assertEquals(1, row.unRead)
        AppStart.onScreen(StandInApi.await("the conversation's row") { withText(list.mBinding.shimmerList, "Are you coming to the keynote?") })

        val chat = openConversationWithBob()
        StandInApi.await("the messages") { chat.conversationItems.takeIf { it.isNotEmpty() } }
        // The toolbar's menu, its "Delete chat", and the confirmation's Delete.
        AppStart.onScreen(chat.fragmentBinding.secondImageView).performClick()
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Delete chat")
        val confirm = StandInApi.await("the confirmation") { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The positive button's label is asserted before the click, so a dialog whose positive
        // action is something else fails here.
        AppStart.onScreen(confirm.getButton(DialogInterface.BUTTON_POSITIVE)).also { assertEquals("Delete", it.text) }.performClick()
        // isEmpty().takeIf { it } is null while any message remains, so the wait lasts until the
        // server lists none for the visitor.
        StandInApi.await("the messages gone for Alice") { messagesWithBob().isEmpty().takeIf { it } }
        assertFalse(messagesWithBob().any { it.getString("info") == "Are you coming to the keynote?" })
    }
}
