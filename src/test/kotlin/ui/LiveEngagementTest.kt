/*
 * Drives the live keynote's player through its Q&A, Polls and Live chat tabs, and checks each
 * action both in the app's lists and through StandInApi posts that read the server's state back.
 * Most tests build the player with AgendaTest.player, whose prepare lambda receives Alice's token
 * and runs before the agenda opens, so questions and polls seeded there, often as Bob, are already
 * on the session when a tab loads. Other users act through token, which logs in without a reset,
 * so their posts land on the same session 501 as Alice's. The host tests go through hostsPolls
 * instead, signed in as Carla. Steps that depend on an app or socket answer wait in
 * StandInApi.await until the expected view or value appears.
 */
package ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.belvavia.UpVoteSheetFragment
import app.databinding.PopupMenuBinding
import app.profile2.ProfileScreens
import app.profile2.ProfileScreens.all
import app.profile2.ProfileScreens.withText
import adapters.PollAdapter
import adapters.QnaAdapter
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live keynote's Q&A, polls and chat, each on the tab of the session's player that shows it (the player as
 * the agenda's join button opens it), against the stand-in server (seeded session 501).
 */
@RunWith(RobolectricTestRunner::class)
class LiveEngagementTest {

    @After
    fun close() = AppStart.close()

    companion object {
        // The server is started once for the whole class, before any test, so every test shares
        // it. A test that needs a clean state gets one from StandInApi.signIn, which resets the
        // server, as AgendaTest.player does through its sign-in.
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
        // The id sent as agenda_id or moduleId in the Q&A, poll and chat requests below. It is the
        // keynote that AgendaTest.player makes live with StandInServer.session(501, ...) and
        // registers Alice for.
        const val SESSION = "501"
    }

    /** The player's tab titled [title], tapped, and the fragment its pager shows there. */
    private inline fun <reified T : Fragment> tab(player: SessionDetailActivity, title: Int): T {
        // The tabs are added only once the player has set them up, so this waits for all three:
        // chat, Q&A and polls.
        val tabs = StandInApi.await("the engagement tabs") { player.binding.includedTop.tabLayout.takeIf { it.tabCount == 3 } }
        // A tab matches only when the texts of its custom view are exactly the one title string,
        // so a title that merely contains another does not match.
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { AppStart.texts(it.customView!!) == listOf(player.getString(title)) }
        AppStart.onScreen(tab.view)
        // The tap goes through ProfileScreens.tapTab with the pager, which moves the pager to the
        // tab's position.
        ProfileScreens.tapTab(tabs, player.binding.includedTop.viewPager, tab.position)
        // The fragment is found by type among all of the player's fragments, and only a resumed
        // one counts, so a T that exists but is not yet resumed keeps the wait going.
        return StandInApi.await("the ${player.getString(title)} tab") {
            all(player.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }
        }
    }

    /** The row under [list] showing [text], drawn inside the window. */
    private fun row(list: View, text: String): View = AppStart.onScreen(StandInApi.await("the row of \"$text\"") { withText(list, text) })

    /** Another user's token, without resetting the server (signIn resets it). */
    private fun token(email: String, password: String) =
        StandInApi.post("users/login", JSONObject().put("email", email).put("password", password), "").getString("accessToken")

    /** A poll [question] with [options] that Bob creates on the session. */
    private fun bobsPoll(question: String, vararg options: String) = StandInApi.post("poll/live-agenda/create",
        JSONObject().put("pollQuestion", question).put("moduleType", "SESSION").put("moduleId", SESSION)
            .put("options", JSONArray(options.map { JSONObject().put("title", it) })), token("bob@geckocon.test", "gecko456"))

    /**
     * Reads the session's questions as the holder of the given token sees them, so a test can
     * confirm the server's side apart from the app's list.
     */
    private fun questions(token: String) =
        StandInApi.post("qna/stream_live_qna", JSONObject().put("agenda_id", SESSION).put("moduleType", "SESSION"), token).getJSONArray("comments")

    @Test
    fun askedQuestionAppearsAndAnEmptyOneIsRefused() {
        // The player gets no extra seeding here, so the question Alice posts is the only one on
        // the session.
        val qna = tab<QnaParticipateFragment>(AgendaTest.player(), R.string.QNA)
        // A tap on the ask box opens its post row.
        AppStart.onScreen(qna.binding.includedEditText).requestFocus()
        // The first send goes out with the box still empty, and only a toast mentioning "question"
        // (case ignored) counts as the refusal.
        AppStart.onScreen(qna.binding.footerButton3).performClick()
        StandInApi.await("the refusal") { AppStart.toast(qna.requireActivity())?.takeIf { it.contains("question", true) } }
        qna.binding.includedEditText.setText("Which habitats hold cold data best?")
        AppStart.onScreen(qna.binding.footerButton3).performClick()
        row(qna.binding.shimmerList3, "Which habitats hold cold data best?")
        // Bob's token reads the list, showing that the question reached the server and can be seen
        // by another user. Index 0 works because it is the only question.
        assertEquals("Which habitats hold cold data best?", questions(token("bob@geckocon.test", "gecko456")).getJSONObject(0).getString("comment"))
    }

    @Test
    fun upvoteCountsOncePerUser() {
        // Declared outside the lambda because the prepare step fills it inside AgendaTest.player,
        // and likes later needs Bob's token.
        var bob = ""
        val player = AgendaTest.player {
            bob = token("bob@geckocon.test", "gecko456")
            // Bob's question is created before the agenda opens, so it is already listed when the
            // Q&A tab first loads.
            StandInApi.post("qna/create-question", JSONObject().put("question", "Sticky?").put("moduleType", "SESSION").put("agenda_id", SESSION), bob)
        }
        val qna = tab<QnaParticipateFragment>(player, R.string.QNA)
        // Before tapping, waits until the row at position 0 is bound and the first comment's
        // isLiked equals liked, with null or empty read as "NO". Each tap therefore acts on the
        // state that the previous vote left in the app.
        fun upvote(liked: String) {
            row(qna.binding.shimmerList3, "Sticky?")
            StandInApi.await("the question's row") {
                (qna.binding.shimmerList3.findViewHolderForAdapterPosition(0) as QnaAdapter.QuestionViewHolder?)
                    ?.takeIf { qna.comments.firstOrNull()?.isLiked.orEmpty().ifEmpty { "NO" } == liked }
            }.binding.mediaImage.let(AppStart::onScreen).performClick()
        }
        // Reads the question's like count from the server. Bob's question is the only one, so it
        // sits at index 0.
        fun likes() = questions(bob).getJSONObject(0).getInt("likes")
        // Starting from "NO", the tap should take the server's count from 0 to 1. The second tap,
        // from "YES", should bring it back to 0.
        upvote("NO")
        StandInApi.await("Alice's upvote") { likes().takeIf { it == 1 } }
        // A second tap takes Alice's upvote back instead of counting it twice.
        upvote("YES")
        StandInApi.await("the upvote taken back") { likes().takeIf { it == 0 } }
    }

    @Test
    fun aQuestionsUpvoteCountListsItsVoters() {
        val player = AgendaTest.player {
            val bob = token("bob@geckocon.test", "gecko456")
            // The question's "_id" from the create answer is what stream_qna_control takes as
            // questionId.
            val question = StandInApi.post("qna/create-question", JSONObject().put("question", "Who upvoted?").put("moduleType", "SESSION").put("agenda_id", SESSION), bob)
            // Bob upvotes his own question with isUpvote "YES", so the voters sheet should list
            // exactly him.
            StandInApi.post("qna/stream_qna_control", JSONObject().put("questionId", question.getString("_id")).put("isUpvote", "YES"), bob)
        }
        val qna = tab<QnaParticipateFragment>(player, R.string.QNA)
        row(qna.binding.shimmerList3, "Who upvoted?")
        // The question's upvote count opens the sheet of who upvoted it.
        val question = StandInApi.await("the question's row") { qna.binding.shimmerList3.findViewHolderForAdapterPosition(0) as QnaAdapter.QuestionViewHolder? }
        // The status text on the question's row shows the upvote count, and tapping it opens the
        // voters sheet.
        AppStart.onScreen(question.binding.statusText).performClick()
        val sheet = StandInApi.await("the upvotes sheet") { all(player.supportFragmentManager).filterIsInstance<UpVoteSheetFragment>().firstOrNull { it.dialog?.isShowing == true } }
        // The sheet's rows are drawn in its dialog's own window, so the search starts from that
        // window's decor view and not from the player.
        row(sheet.dialog!!.window!!.decorView, "Bob Okafor")
    }

    @Test
    fun deletesMyOwnQuestion() {
        var alice = ""
        val player = AgendaTest.player { token ->
            alice = token
            // The question is posted with Alice's own token, so it is hers, and her row offers the
            // delete menu.
            StandInApi.post("qna/create-question", JSONObject().put("question", "Mine to take back?").put("moduleType", "SESSION").put("agenda_id", SESSION), token)
        }
        val qna = tab<QnaParticipateFragment>(player, R.string.QNA)
        row(qna.binding.shimmerList3, "Mine to take back?")
        val row = StandInApi.await("my question's row") { qna.binding.shimmerList3.findViewHolderForAdapterPosition(0) as QnaAdapter.QuestionViewHolder? }
        // The preview image opens a popup menu. Its binding is read from the latest popup window
        // that Robolectric's shadow application recorded, and layoutOne is its first entry.
        AppStart.onScreen(row.binding.previewImage).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        AppStart.onScreen(DataBindingUtil.getBinding<PopupMenuBinding>(menu)!!.layoutOne).performClick()
        // The removal is checked on the server first and then in the fragment's comments, because
        // the list may update after the server answers.
        StandInApi.await("the question gone") { questions(alice).takeIf { it.length() == 0 } }
        StandInApi.await("the question gone from the list") { qna.comments.isEmpty().takeIf { it } }
    }

    @Test
    fun questionsPostedWhileAnotherIsListedAllShow() {
        val player = AgendaTest.player {
            StandInApi.post("qna/create-question", JSONObject().put("question", "Bob asks first?").put("moduleType", "SESSION").put("agenda_id", SESSION), token("bob@geckocon.test", "gecko456"))
        }
        val qna = tab<QnaParticipateFragment>(player, R.string.QNA)
        row(qna.binding.shimmerList3, "Bob asks first?")
        // Each question waits for its own row and for the box to empty before the next one is
        // typed, so the second send never carries text left over from the first.
        for (question in listOf("First question from Alice", "Second question from Alice")) {
            AppStart.onScreen(qna.binding.includedEditText).requestFocus()
            qna.binding.includedEditText.setText(question)
            AppStart.onScreen(qna.binding.footerButton3).performClick()
            row(qna.binding.shimmerList3, question)
            StandInApi.await("the field emptied for the next question") { qna.binding.includedEditText.text?.takeIf { it.isEmpty() } }
        }
        // Three in all: Bob's question plus Alice's two. The check that follows shows that Bob's
        // question is still drawn after the two were added.
        StandInApi.await("the three questions") { qna.comments.takeIf { it.size == 3 } }
        row(qna.binding.shimmerList3, "Bob asks first?")
    }

    @Test
    fun pollsBobCreatesAndEndsShowInTheOpenTab() {
        var poll = JSONObject()
        // Keeps the create answer so that its "_id" can later end this poll.
        val player = AgendaTest.player { poll = bobsPoll("Tea or coffee?", "Tea", "Coffee") }
        val list = tab<PollFragment>(player, R.string.POLLS).getBinding().shimmerList2
        row(list, "Tea or coffee?")
        // Created while the tab is already open, so its row must appear without Alice doing
        // anything.
        bobsPoll("New from Bob?", "Yes", "No")
        row(list, "New from Bob?")
        // Bob ends the first poll by its id. The list should then show the ended label on its
        // card.
        StandInApi.post("poll/action", JSONObject().put("pollId", poll.getString("_id")).put("action", "END")
            .put("moduleType", "SESSION").put("moduleId", SESSION), token("bob@geckocon.test", "gecko456"))
        row(list, player.getString(R.string.POLL_ENDED))
    }

    @Test
    fun aChangedVoteKeepsTheOptionTapped() {
        var poll = JSONObject()
        var alice = ""
        val player = AgendaTest.player { alice = it; poll = bobsPoll("Tea or coffee?", "Tea", "Coffee") }
        val list = tab<PollFragment>(player, R.string.POLLS).getBinding().shimmerList2
        // Maps each option title to its "_id" from Bob's create answer, e.g. "Tea" to the id of
        // the first option.
        val ids = (0 until 2).associate { poll.getJSONArray("option").getJSONObject(it).let { o -> o.getString("title") to o.getString("_id") } }
        // The option ids that the server holds as Alice's selection on the first poll in her list.
        fun kept() = StandInApi.post("poll/live/list", JSONObject().put("moduleType", "SESSION").put("moduleId", SESSION), alice)
            .getJSONArray("pollList").getJSONObject(0).getJSONObject("selectedOptions").keys().asSequence().toList()
        // Tea, then Coffee, then Tea again: each change is kept as the option tapped (the tap waits for the row
        // drawn again once the list reloads after the last vote).
        for (option in listOf("Tea", "Coffee", "Tea")) {
            // tapText is retried until it succeeds. On success runCatching yields Unit, which is
            // not null and so ends the wait; a failure yields null, and the wait goes on.
            StandInApi.await("a tap on $option") { runCatching { ProfileScreens.tapText(list, option) }.getOrNull() }
            // The selection must be exactly the tapped option's id, so a changed vote replaces the
            // earlier one and is not kept alongside it.
            StandInApi.await("the vote for $option") { kept().takeIf { it == listOf(ids[option]) } }
        }
    }

    /** Carla's token and the Polls tab of the keynote's player she hosts (she is its speaker), Bob's "Tea or coffee?" on it. */
    private fun hostsPolls(): Triple<String, SessionDetailActivity, PollFragment> {
        // Signing in resets the server, so the session is made live and Bob's poll is created
        // after this step, not before it.
        val carla = StandInApi.signIn("carla@geckocon.test", "gecko789")
        StandInServer.session(501, -5, 55)
        bobsPoll("Tea or coffee?", "Tea", "Coffee")
        val main = AppStart.mainSection("AGENDA")
        val agenda = StandInApi.await("the agenda section") { ProfileScreens.find<SessionViewPagerFragment>(main)?.takeIf { it.isResumed } }
        val sheet = AgendaTest.open(agenda, "Opening keynote: Sticky ideas")
        // The same join step as AgendaTest.player, but as Carla, who hosts the keynote.
        StandInApi.await("the join button") { sheet.actionButton?.takeIf { it.isShown && it.isEnabled } }.let(AppStart::onScreen).performClick()
        val player = AppStart.open(AppStart.next(main, "the player")) as SessionDetailActivity
        val polls = tab<PollFragment>(player, R.string.POLLS)
        row(polls.getBinding().shimmerList2, "Tea or coffee?")
        return Triple(carla, player, polls)
    }

    /** The card of the poll [id] on [polls] once drawn. */
    private fun card(polls: PollFragment, id: String) = StandInApi.await("the card of poll $id") {
        // The poll's index in pollList is used as its adapter position. While the poll is missing
        // (index -1) or its holder is not yet bound, the result is null and the wait goes on.
        polls.pollList.indexOfFirst { it.pollId == id }.takeIf { it >= 0 }?.let { polls.getBinding().shimmerList2.findViewHolderForAdapterPosition(it) as PollAdapter.PollItemHolder? }
    }

    /** The menu the [card]'s more option opens. */
    private fun menu(card: PollAdapter.PollItemHolder): PopupMenuBinding {
        // The card's attach image is its more option, and it opens the popup menu read just below.
        AppStart.onScreen(card.binding.attachImage).performClick()
        return DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
    }

    @Test
    fun aHostRemovesAPollFromItsMenu() {
        val (carla, player, polls) = hostsPolls()
        // single() also asserts that Bob's poll is the only one on the session.
        val menu = menu(card(polls, polls.pollList.single().pollId!!))
        // For the host, the menu's first entry reads REMOVE.
        assertEquals(player.getString(R.string.REMOVE), menu.textOne.text.toString())
        AppStart.onScreen(menu.layoutOne).performClick()
        StandInApi.await("the poll deleted") {
            StandInApi.post("poll/live/list", JSONObject().put("moduleType", "SESSION").put("moduleId", SESSION), carla).getJSONArray("pollList").takeIf { it.length() == 0 }
        }
        StandInApi.await("the poll gone from the list") { polls.pollList.takeIf { it.isEmpty() } }
        // withText finds no row, and so returns null, once the card is gone.
        assertEquals(null, withText(polls.getBinding().shimmerList2, "Tea or coffee?"))
    }

    @Test
    fun aHostDuplicatesUnpublishesAndEditsPollsFromTheirCards() {
        val (carla, player, polls) = hostsPolls()
        val tea = polls.pollList.single().pollId!!
        // Each poll on the server as "status question: options", Bob's first.
        fun onServer() = StandInApi.post("poll/live/list", JSONObject().put("moduleType", "SESSION").put("moduleId", SESSION), carla).getJSONArray("pollList")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.sortedBy { it.getString("_id") != tea }
            .map { p -> p.getJSONArray("option").let { o -> "${p.getString("pollStatus")} ${p.getString("pollQuestion")}: " + (0 until o.length()).joinToString { o.getJSONObject(it).getString("title") } } }
        // The same on the server and in the app's list, which reloads after each action (its answer and the socket's).
        fun inApp() = polls.pollList.sortedBy { it.pollId != tea }.map { p -> "${p.pollStatus} ${p.pollQuestion}: " + p.option.orEmpty().joinToString { it.title.orEmpty() } }
        // Waits until the server's list and the app's list both equal the expected lines. Sorting
        // by "id differs from tea" puts false first, so Bob's poll leads, e.g. "LIVE Tea or
        // coffee?: Tea, Coffee" and then the copy.
        fun awaitServer(vararg polls: String) = StandInApi.await("the polls ${polls.toList()}") { onServer().takeIf { it == polls.toList() && inApp() == it } }
        // Duplicate keeps the poll live and adds an unpublished copy; Unpublish, then Publish poll, on the poll's card.
        AppStart.onScreen(menu(card(polls, tea)).layoutTwo).performClick()
        // Duplicate, the menu's second entry, leaves Bob's poll LIVE and adds an unpublished copy
        // with the same question and options.
        awaitServer("LIVE Tea or coffee?: Tea, Coffee", "CREATED Tea or coffee?: Tea, Coffee")
        // A reload rebinds the cards, so the button is taken again until it is drawn.
        StandInApi.await("Unpublish") { runCatching { AppStart.onScreen(card(polls, tea).binding.tertiaryButton) }.getOrNull() }.performClick()
        // After Unpublish, Bob's poll is CREATED like its copy.
        awaitServer("CREATED Tea or coffee?: Tea, Coffee", "CREATED Tea or coffee?: Tea, Coffee")
        // The secondary button is taken only once it reads PUBLISH_POLL, so the tap is Publish and
        // not whatever the button showed before the reload.
        StandInApi.await("Publish poll") { card(polls, tea).binding.secondaryButton.takeIf { it.text == player.getString(R.string.PUBLISH_POLL) } }.let(AppStart::onScreen).performClick()
        awaitServer("LIVE Tea or coffee?: Tea, Coffee", "CREATED Tea or coffee?: Tea, Coffee")
        // The copy's Edit: a new question and Coffee renamed, then Save changes.
        val copy = card(polls, polls.pollList.first { it.pollId != tea }.pollId!!)
        // Edit, the copy's third menu entry, opens the copy's card for editing in place.
        AppStart.onScreen(menu(copy).layoutThree).performClick()
        // The counter text serves as the card's Save button while it is being edited, and it is
        // looked up before any field changes.
        val save = AppStart.onScreen(copy.binding.counterText)
        AppStart.onScreen(copy.binding.takeNoteInput).setText("Tea or juice?")
        // The Coffee option's field is found by its current text, then focused and renamed, as a
        // user would do.
        AppStart.onScreen(withText(copy.binding.contentLayout, "Coffee") as EditText).apply { requestFocus(); setText("Juice") }
        // Focus goes back to the question field before Save, so the option field has been left, as
        // after typing.
        copy.binding.takeNoteInput.requestFocus()
        save.performClick()
        // Only the copy changes: Bob's live poll keeps its question and options.
        awaitServer("LIVE Tea or coffee?: Tea, Coffee", "CREATED Tea or juice?: Tea, Juice")
        // The Polls tab reopened shows the edit.
        tab<QnaParticipateFragment>(player, R.string.QNA)
        val list = tab<PollFragment>(player, R.string.POLLS).getBinding().shimmerList2
        row(list, "Tea or juice?")
        row(list, "Juice")
    }

    @Test
    fun answeredPollShowsTheNewTallies() {
        var poll = JSONObject()
        val player = AgendaTest.player { poll = bobsPoll("Tea or coffee?", "Tea", "Coffee") }
        val polls = tab<PollFragment>(player, R.string.POLLS)
        row(polls.getBinding().shimmerList2, "Tea or coffee?")
        // A tap on an option votes for it.
        generateSequence(row(polls.getBinding().shimmerList2, "Tea")) { it.parent as? View }.first { it.hasOnClickListeners() }.let(AppStart::onScreen).performClick()
        StandInApi.await("the new tally") {
            // The app's list must show one vote for Tea on Bob's poll.
            polls.pollList.firstOrNull { it.pollId == poll.getString("_id") }?.option?.first { it.title == "Tea" }?.count?.takeIf { it == 1 }
        }
    }

    @Test
    fun aPollPutOnStageOpensThePollsTabFromItsCard() {
        var poll = JSONObject()
        val player = AgendaTest.player { poll = bobsPoll("Which track next?", "Robots", "Cloud") }
        val tabs = StandInApi.await("the engagement tabs") { player.binding.includedTop.tabLayout.takeIf { it.tabCount == 3 } }
        // The poll is staged only after the tabs exist, so the player is already set up when the
        // stage event arrives.
        StandInServer.stage(poll.getString("_id"))
        // The engagement card shows the poll on stage; a tap on it opens the tab the card names.
        val card = StandInApi.await("the poll on stage") {
            // Waits until the player's poll on stage is this poll and its engagement card is
            // shown.
            player.binding.includedBottom.includedLayout.root.takeIf { player.pollItem?.pollId == poll.getString("_id") && it.isShown }
        }
        assertEquals(player.getString(R.string.VIEW_POLL), player.binding.includedTop.innerBinding.viewAction.text.toString())
        AppStart.onScreen(card).performClick()
        // After the tap, the pager's current page must be the Polls tab.
        assertEquals(listOf(player.getString(R.string.POLLS)), AppStart.texts(tabs.getTabAt(player.binding.includedTop.viewPager.currentItem)!!.customView!!))
    }

    @Test
    fun aNextPollPutOnStageTakesThePlaceOfTheLast() {
        var first = JSONObject()
        var next = JSONObject()
        // Both polls are created before the agenda opens, and each one is then staged in turn
        // below.
        val player = AgendaTest.player { first = bobsPoll("Which track next?", "Robots", "Cloud"); next = bobsPoll("Lunch or one more talk?", "Lunch", "Talk") }
        StandInApi.await("the engagement tabs") { player.binding.includedTop.tabLayout.takeIf { it.tabCount == 3 } }
        StandInServer.stage(first.getString("_id"))
        val question = player.binding.includedTop.innerBinding.txtQuestion
        StandInApi.await("the first poll on stage") { question.takeIf { it.text.toString() == "Which track next?" } }
        StandInServer.stage(next.getString("_id"))
        // The question text changes to the next poll, which means the stage has moved on from the
        // first.
        StandInApi.await("the next poll on stage") { question.takeIf { it.text.toString() == "Lunch or one more talk?" } }
        // The stage's frame shows the next poll alone, not stacked over the first.
        assertEquals(1, player.findViewById<ViewGroup>(R.id.pollFrame).childCount)
    }

    @Test
    fun chatMessagesSentAndFromOthersAppearAndAnEmptyOneIsRefused() {
        val player = AgendaTest.player()
        // Bob's token is taken before the chat tab opens, so his message can be posted later
        // without a sign-in that would reset the server.
        val bob = token("bob@geckocon.test", "gecko456")
        val chat = tab<GroupChatFragment>(player, R.string.LIVE_CHAT)
        AppStart.onScreen(chat.binding.autoCompleteText).setText("Hello from Alice")
        AppStart.onScreen(chat.binding.secondButton).performClick()
        row(chat.binding.shimmerList, "Hello from Alice")
        // Bob's message must appear in Alice's list with no action of hers.
        StandInApi.post("session/chat/create", JSONObject().put("message", "Hi Alice").put("moduleId", SESSION).put("type", "SESSION"), bob)
        row(chat.binding.shimmerList, "Hi Alice")
        // A blank message can't be sent: the send button stays hidden.
        chat.binding.autoCompleteText.setText("   ")
        // Any visibility other than VISIBLE passes, so a hidden send button, whether invisible or
        // gone, counts as refused.
        assertNotEquals(View.VISIBLE, chat.binding.secondButton.visibility)
    }
}
