package contest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import adapters.GalleryAdapter
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import contest.ui.ContestListAdapter
import contest.ui.QuizContestAdapter
import contest.ui.QuizOptionsAdapter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The contest jobs from the main screen's CONTESTS section: a contest opened from its tab, and an entry
 * with a photo picked on the device, which shows among the contest's entries; a quiz answered and submitted,
 * its answers held by the server.
 */
@RunWith(RobolectricTestRunner::class)
class ContestJobsTest {

    @After
    fun close() = AppStart.close()

    private lateinit var token: String

    @Before
    fun signIn() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    /** The contest [title], opened from the ongoing tab of the CONTESTS section. */
    private fun openContest(title: String): ContestNavigationActivity {
        val main = AppStart.launch() as MainActivity
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, "CONTESTS")
        val ongoing = StandInApi.await("the ongoing contests") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? ContestViewPagerFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<ContestListFragment2>()?.firstOrNull { it.status == "ONGOING" && (it.adapter?.itemCount ?: 0) > 0 }
        }
        val index = ongoing.adapter!!.contestList.indexOfFirst { it.contestName == title }
        val list = ongoing.fragmentLayoutBinding.shimmerList
        StandInApi.await("the contest's card") { list.scrollToPosition(index); list.findViewHolderForAdapterPosition(index) as? ContestListAdapter.ViewHolder }.binding.container.let(AppStart::onScreen).performClick()
        return AppStart.open(AppStart.next(main, "the contest's screen")) as ContestNavigationActivity
    }

    @Test
    fun aPhotoEntrySubmittedShowsAmongTheContestsEntries() {
        val contest = openContest("Best gecko photo")
        val entries = StandInApi.await("the entries") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { it.contestDetail != null } }
        AppStart.onScreen(entries.binding!!.includedHeader.button).performClick()
        val post = StandInApi.await("the entry screen") { contest.fragmentNavigator?.currentFragment as? PostContestFragment }
        post.binding!!.inputField.setText("Sunny the leopard gecko")
        assertEquals(false, contest.binding.tvPost.isEnabled)

        // The photo button, then the strip's last cell opens the device's picker; it hands back a picture.
        StandInApi.mainThreadCallbacks()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppStart.onScreen(post.binding!!.secondaryButton).performClick()
        val strip = post.binding!!.itemList
        StandInApi.await("the gallery") { strip.adapter?.itemCount?.let { strip.scrollToPosition(it - 1); strip.findViewHolderForAdapterPosition(it - 1) as? GalleryAdapter.GalleryViewHolder } }
            .binding.middleLayout.let(AppStart::onScreen).performClick()
        val pick = shadowOf(contest).nextStartedActivityForResult
        val photo = File(contest.cacheDir, "sunny.png").apply { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(contest).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        StandInApi.await("the upload") { contest.binding.tvPost.isEnabled.takeIf { it } }

        AppStart.onScreen(contest.binding.tvPost).performClick()
        val shown = StandInApi.await("the entry in the list") {
            entries.entryAdapter?.items?.firstOrNull()?.takeIf { contest.fragmentNavigator?.currentFragment === entries && it.info == "Sunny the leopard gecko" }
        }
        val stored = StandInApi.post("contests/entry/list", JSONObject().put("contestId", entries.selectedContest!!.id).put("page", 1).put("limit", 10), token)
            .getJSONArray("feeds").getJSONObject(0)
        assertEquals(stored.getString("_id") to "Sunny the leopard gecko", shown.id to stored.getString("info"))
        AppStart.onScreen(StandInApi.await("the entry's row") { entries.binding!!.primaryList.findViewHolderForAdapterPosition(0)?.itemView })
    }

    @Test
    fun aQuizAnsweredAndSubmittedIsHeldByTheServer() {
        val contest = openContest("Reptile trivia")
        val quiz = StandInApi.await("the questions") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { (it.quizAdapter?.itemCount ?: 0) > 0 } }
        val questions = quiz.binding!!.primaryList
        val submit = quiz.binding!!.primaryButton
        val picked = quiz.quizAdapter!!.quizItems.mapIndexed { i, question ->
            assertEquals(false, submit.isEnabled)
            val card = StandInApi.await("question ${i + 1}") { questions.scrollToPosition(i); questions.findViewHolderForAdapterPosition(i) as? QuizContestAdapter.QuizViewHolder }
            val options = card.binding.itemList
            StandInApi.await("its second option") { options.findViewHolderForAdapterPosition(1) as? QuizOptionsAdapter.OptionViewHolder }.binding.bodyText.let(AppStart::onScreen).performClick()
            question.id to question.options!![1]!!.id
        }
        assertEquals(true, submit.isEnabled)

        AppStart.onScreen(submit).performClick()
        StandInApi.await("the answers shown as submitted") { quiz.quizItems!!.takeIf { q -> q.all { it.options!!.any { o -> o!!.isChecked == "YES" } } } }
        val stored = StandInApi.post("contests/quiz/list", JSONObject().put("contestId", quiz.selectedContest!!.id).put("page", 1).put("limit", 10), token)
            .getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .map { q -> q.getString("_id") to q.getJSONArray("options").let { o -> (0 until o.length()).map { o.getJSONObject(it) }.single { it.getString("isChecked") == "YES" }.getString("_id") } }
        assertEquals(picked, stored)
    }
}
