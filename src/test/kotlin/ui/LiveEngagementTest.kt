package ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.session.SessionDetailActivity
import adapters.QnaAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.PopupMenuBinding
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The session's live tabs (Q&A, polls, chat) with the arguments the session screen gives them,
 * shown in the session's screen after sign-in, against the stand-in server (seeded session 501).
 */
@RunWith(RobolectricTestRunner::class)
class LiveEngagementTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
        const val SESSION = "501"
    }

    /** The session's screen as the agenda opens it, with the tab's fragment given the arguments the screen gives it. */
    private fun <T : Fragment> show(fragment: T, args: Bundle): T {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SessionDetailActivity::class.java).putExtra("AgendaId", SESSION).putExtra("camefrom", "AGENDA")
        val session = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        fragment.arguments = args
        session.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "live").commitNow()
        return fragment
    }

    /** Another user's token, without resetting the server (signIn resets it). */
    private fun token(email: String, password: String) =
        StandInApi.post("users/login", JSONObject().put("email", email).put("password", password), "").getString("accessToken")

    private fun sessionArgs() = Bundle().apply {
        putString("EXHIBITOR_ID", SESSION); putString("camefrom", "SessionDetailActivity"); putString("FEED_ID", "")
        putString("AgendaId", SESSION); putBoolean("IS_HOST", false)
    }

    @Test
    fun askedQuestionAppearsAndAnEmptyOneIsRefused() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val qna = show(QnaParticipateFragment(), sessionArgs())
        qna.binding.footerButton3.performClick()
        StandInApi.await("the refusal") { AppStart.toast(qna.requireActivity())?.takeIf { it.contains("question", true) } }
        qna.binding.includedEditText.setText("Which habitats hold cold data best?")
        qna.binding.footerButton3.performClick()
        StandInApi.await("the question in the list") {
            (qna.binding.shimmerList3.adapter as RecyclerView.Adapter<*>?)?.itemCount?.takeIf { it > 0 }
        }
        val list = StandInApi.post("qna/stream_live_qna", JSONObject().put("agenda_id", SESSION).put("moduleType", "SESSION"), token)
        assertEquals("Which habitats hold cold data best?", list.getJSONArray("comments").getJSONObject(0).getString("comment"))
    }

    @Test
    fun upvoteCountsOncePerUser() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = token("bob@geckocon.test", "gecko456")
        StandInApi.post("qna/create-question", JSONObject().put("question", "Sticky?").put("moduleType", "SESSION").put("agenda_id", SESSION), bob)
        val qna = show(QnaParticipateFragment(), sessionArgs())
        qna.setMenuVisibility(true) // the tab shown, as the session's pager does
        // The question's row, laid out where the list is (the screen's other views fill the test window).
        fun row(liked: String) = StandInApi.await("the question's row") {
            qna.binding.shimmerList3.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            (qna.binding.shimmerList3.findViewHolderForAdapterPosition(0) as QnaAdapter.QuestionViewHolder?)
                ?.takeIf { qna.comments.firstOrNull()?.isLiked.orEmpty().ifEmpty { "NO" } == liked }
        }
        fun likes() = StandInApi.post("qna/stream_live_qna", JSONObject().put("agenda_id", SESSION).put("moduleType", "SESSION"), bob)
            .getJSONArray("comments").getJSONObject(0).getInt("likes")
        row("NO").binding.mediaImage.performClick()
        StandInApi.await("Alice's upvote") { likes().takeIf { it == 1 } }
        // A second tap takes Alice's upvote back instead of counting it twice.
        row("YES").binding.mediaImage.performClick()
        StandInApi.await("the upvote taken back") { likes().takeIf { it == 0 } }
    }

    @Test
    fun deletesMyOwnQuestion() {
        val alice = StandInApi.signIn("alice@geckocon.test", "gecko123")
        StandInApi.post("qna/create-question", JSONObject().put("question", "Mine to take back?").put("moduleType", "SESSION").put("agenda_id", SESSION), alice)
        val qna = show(QnaParticipateFragment(), sessionArgs())
        qna.setMenuVisibility(true)
        val row = StandInApi.await("my question's row") {
            qna.binding.shimmerList3.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            qna.binding.shimmerList3.findViewHolderForAdapterPosition(0) as QnaAdapter.QuestionViewHolder?
        }
        assertEquals(View.VISIBLE, row.binding.previewImage.visibility)
        row.binding.previewImage.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        DataBindingUtil.getBinding<PopupMenuBinding>(menu)!!.layoutOne.performClick()
        StandInApi.await("the question gone") {
            StandInApi.post("qna/stream_live_qna", JSONObject().put("agenda_id", SESSION).put("moduleType", "SESSION"), alice)
                .getJSONArray("comments").takeIf { it.length() == 0 }
        }
        StandInApi.await("the question gone from the list") { qna.comments.isEmpty().takeIf { it } }
    }

    @Test
    fun answeredPollShowsTheNewTallies() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = token("bob@geckocon.test", "gecko456")
        val poll = StandInApi.post("poll/live-agenda/create", JSONObject().put("pollQuestion", "Tea or coffee?").put("moduleType", "SESSION")
            .put("moduleId", SESSION).put("options", org.json.JSONArray().put(JSONObject().put("title", "Tea")).put(JSONObject().put("title", "Coffee"))), bob)
        val polls = show(PollFragment(), Bundle().apply { putString("camefrom", "SESSION"); putString("EXHIBITOR_ID", SESSION) })
        val item = StandInApi.await("the poll") { polls.pollList.firstOrNull { it.pollId == poll.getString("_id") } }
        val tea = item.option!!.first { it.title == "Tea" }.id!!
        item.selectedOptions?.set(tea, polls.getString(com.torritra.geckocon24.R.string.YES_CAPS))
        polls.submitPoll(item.pollId!!, item.userId)
        StandInApi.await("the new tally") { polls.pollList.firstOrNull { it.pollId == item.pollId }?.option?.first { it.id == tea }?.count?.takeIf { it == 1 } }
    }

    @Test
    fun chatMessagesSentAndFromOthersAppearAndAnEmptyOneIsRefused() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = token("bob@geckocon.test", "gecko456")
        val chat = show(GroupChatFragment(), Bundle().apply { putString("camefrom", "SESSION"); putString("AgendaId", SESSION); putString("SessionName", "Keynote") })
        chat.binding.autoCompleteText.setText("Hello from Alice")
        chat.binding.secondButton.performClick()
        StandInApi.await("Alice's message") { chat.messages.firstOrNull { it.message == "Hello from Alice" } }
        StandInApi.post("session/chat/create", JSONObject().put("message", "Hi Alice").put("moduleId", SESSION).put("type", "SESSION"), bob)
        StandInApi.await("Bob's message over the socket") { chat.messages.firstOrNull { it.message == "Hi Alice" } }
        // A blank message can't be sent: the send button stays hidden.
        chat.binding.autoCompleteText.setText("   ")
        assertNotEquals(View.VISIBLE, chat.binding.secondButton.visibility)
    }
}
