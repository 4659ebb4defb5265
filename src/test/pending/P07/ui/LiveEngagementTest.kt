package ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The session's live tabs (Q&A, polls, chat) with the arguments the session screen gives them,
 * shown in the main screen after sign-in, against the stand-in server (seeded session 501).
 */
@RunWith(RobolectricTestRunner::class)
class LiveEngagementTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
        const val SESSION = "501"
    }

    private fun <T : Fragment> show(fragment: T, args: Bundle): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment.arguments = args
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "live").commitNow()
        return fragment
    }

    private fun sessionArgs() = Bundle().apply {
        putString("EXHIBITOR_ID", SESSION); putString("camefrom", "SessionDetailActivity"); putString("FEED_ID", "")
        putString("AgendaId", SESSION); putBoolean("IS_HOST", false)
    }

    @Test
    fun askedQuestionAppearsAndAnEmptyOneIsRefused() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val qna = show(QnaParticipateFragment(), sessionArgs())
        qna.binding.footerButton3.performClick()
        StandInApi.await("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("question", true) } }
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
        val alice = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val q = StandInApi.post("qna/create-question", JSONObject().put("question", "Sticky?").put("moduleType", "SESSION").put("agenda_id", SESSION), alice)
        val vote = JSONObject().put("commentId", q.getString("_id")).put("isUpvote", true).put("action", 4).put("moduleType", "SESSION")
        StandInApi.post("qna/stream_qna_control", vote, alice)
        StandInApi.post("qna/stream_qna_control", vote, alice)
        val list = StandInApi.post("qna/stream_live_qna", JSONObject().put("agenda_id", SESSION).put("moduleType", "SESSION"), alice)
        assertEquals(1, list.getJSONArray("comments").getJSONObject(0).getInt("likes"))
    }

    @Test
    fun answeredPollShowsTheNewTallies() {
        val bob = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val poll = StandInApi.post("poll/live-agenda/create", JSONObject().put("pollQuestion", "Tea or coffee?").put("moduleType", "SESSION")
            .put("moduleId", SESSION).put("options", org.json.JSONArray().put(JSONObject().put("title", "Tea")).put(JSONObject().put("title", "Coffee"))), bob)
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val polls = show(PollFragment(), Bundle().apply { putString("camefrom", "SESSION"); putString("EXHIBITOR_ID", SESSION) })
        val item = StandInApi.await("the poll") { polls.pollList.firstOrNull { it.pollId == poll.getString("_id") } }
        val tea = item.option!!.first { it.title == "Tea" }.id!!
        item.selectedOptions?.set(tea, polls.getString(com.torritra.geckocon24.R.string.YES_CAPS))
        polls.submitPoll(item.pollId!!, item.userId)
        StandInApi.await("the new tally") { polls.pollList.firstOrNull { it.pollId == item.pollId }?.option?.first { it.id == tea }?.count?.takeIf { it == 1 } }
    }

    @Test
    fun chatMessagesSentAndFromOthersAppearAndAnEmptyOneIsRefused() {
        val bob = StandInApi.signIn("bob@geckocon.test", "gecko456")
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val chat = show(GroupChatFragment(), Bundle().apply { putString("camefrom", "SESSION"); putString("AgendaId", SESSION); putString("SessionName", "Keynote") })
        chat.binding.autoCompleteText.setText("Hello from Alice")
        chat.binding.secondButton.performClick()
        StandInApi.await("Alice's message") { chat.messages.firstOrNull { it.message == "Hello from Alice" } }
        StandInApi.post("session/chat/create", JSONObject().put("message", "Hi Alice").put("moduleId", SESSION).put("type", "SESSION"), bob)
        StandInApi.await("Bob's message over the socket") { chat.messages.firstOrNull { it.message == "Hi Alice" } }
        val refused = StandInApi.call("session/chat/create", JSONObject().put("message", " ").put("moduleId", SESSION), bob)
        assertTrue(!refused.optBoolean("status"))
        assertEquals(View.VISIBLE, chat.binding.root.visibility)
    }
}
