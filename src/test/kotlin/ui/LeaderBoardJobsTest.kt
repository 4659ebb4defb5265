/*
 * Checks the leaderboard against the server's own ranking and then walks the app's screens for it.
 * The test signs in as Alice, logs Bob in, has Bob comment on the first feed post and reads the
 * server's leaderboard, expecting Bob first. All server steps run before AppStart.launch, so the
 * app loads a board that already holds Bob's points. It then opens the LEADERBOARD section and
 * compares the podium's first three user ids and the first user's name with the server's list.
 * Last, it taps the points link and looks for the rule rows on the points screen.
 */
package ui

import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The leaderboard from the main screen's LEADERBOARD section: users ranked by the points their
 * actions earned on the server (a comment by Bob lifts him to the top), and the points screen
 * listing how points are earned.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardJobsTest {

    /**
     * Runs after every test, whether it passed or failed, so every launch is followed by
     * AppStart.close.
     */
    @After
    fun close() = AppStart.close()

    @Test
    fun ranksUsersByThePointsTheyEarnedAndShowsHowPointsAreEarned() {
        val alice = StandInApi.signIn("alice@geckocon.test", "gecko123")
        // Bob logs in through the raw endpoint, and the whole response is kept because both its
        // accessToken and its _id are used later.
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "")
        // Takes the first post of page 1 (limit 10); getJSONObject(0) throws if the feed is empty,
        // so the test fails here.
        val post = StandInApi.post("feed/feeds", JSONObject().put("currentPage", 1).put("limit", 10), alice).getJSONArray("feeds").getJSONObject(0)
        // The comment is posted before the board is read, so the ranking includes the points it
        // earned.
        StandInApi.post("feed/comment/add", JSONObject().put("feedId", post.getString("_id")).put("comment", "Great talk"), bob.getString("accessToken"))
        // Page 0 with limit 10, turned into a Kotlin list so that first() and take(3) can be used
        // on it.
        val board = StandInApi.post("event/leaderboard", JSONObject().put("currentPage", 0).put("limit", 10), alice)
            .getJSONArray("leaderBoardUsers").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertEquals(bob.getString("_id"), board.first().getString("userId"))

        val main = AppStart.launch() as MainActivity
        // openScreen by section name is only called once mainTabs has arrived.
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, "LEADERBOARD")
        // The as? cast yields null while another fragment fills layout_inflate, so await keeps
        // polling until a LeaderBoardFragment with userIds appears.
        val screen = StandInApi.await("the podium") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? LeaderBoardFragment)?.takeIf { it.userIds.isNotEmpty() }
        }
        // take(3) on both sides, so a board of two users compares only two.
        assertEquals(board.take(3).map { it.getString("userId") }, screen.userIds.take(3))
        // The expected name is firstName, a space, then lastName, e.g. "Bob" + " " + his last
        // name.
        assertEquals(board.first().getJSONObject("user").getString("firstName") + " " + board.first().getJSONObject("user").getString("lastName"),
            AppStart.onScreen(screen.getFragmentLayoutBinding().txtFirstUserName).text.toString())

        AppStart.onScreen(screen.getFragmentLayoutBinding().linPoints).performClick()
        // AppStart.next takes the screen started from main after the tap, and open brings it up.
        val points = AppStart.open(AppStart.next(main, "the points screen")) as LeadearboardPointsRewardActivity
        // Only rows that have a view holder are searched, so await retries until the row with
        // "Comment on a post" is bound.
        val rule = StandInApi.await("the rules") {
            val rows = points.binding.rvPoints
            (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { v -> AppStart.texts(v).any { it.contains("Comment on a post") } } }
        }
        AppStart.onScreen(rule)
        // This rule is looked for among all texts in the window, not in one row.
        assertTrue(AppStart.texts(points.window.decorView).any { it.contains("Join a session") })
    }
}
