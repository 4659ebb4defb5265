package contest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import adapters.GalleryAdapter
import app.ui.ContestInfoBottomSheet
import app.ui.LikesBottomSheetFragment2
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import contest.ui.ContestFeedAdapter
import contest.ui.ContestJoinAdapter
import contest.ui.ContestListAdapter
import contest.ui.QuizContestAdapter
import contest.ui.QuizOptionsAdapter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * The contest jobs from the main screen's CONTESTS section: a contest opened from its tab, and an entry
 * with a photo picked on the device, which shows among the contest's entries; a quiz answered and submitted,
 * its answers held by the server. Once the user has taken part: the contest in the section's carousel, only her
 * entry in the contest's info sheet, each question of her quiz shown once (reopened, and once it has ended),
 * and a comment on another user's entry.
 */
@RunWith(RobolectricTestRunner::class)
class ContestJobsTest {

    @After
    fun close() = AppStart.close()

    /**
     * Alice's access token. It is set by signIn before every test and used both for seeding her
     * entries and for reading the server's stored state.
     */
    private lateinit var token: String

    @Before
    fun signIn() {
        // Bob is not signed in here. His token comes from bob(), which posts to users/login with
        // an empty token, so the app itself stays signed in as Alice.
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    /** Bob's token, for his entries beside the user's. */
    private fun bob() = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")

    /** The CONTESTS section of the main screen, from the app's start. */
    private fun contests(): ContestViewPagerFragment {
        val main = AppStart.launch() as MainActivity
        // The sections are awaited before openScreen is called, so the CONTESTS name is only
        // looked up once mainTabs has entries.
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, "CONTESTS")
        // Returns null, and so keeps waiting, until the fragment shown in R.id.layout_inflate is
        // the contests pager.
        return StandInApi.await("the section") { main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? ContestViewPagerFragment }
    }

    /** The contest [title], opened from the [status] tab (ONGOING, UPCOMING or ENDED) of the CONTESTS section. */
    private fun openContest(title: String, status: String = "ONGOING"): ContestNavigationActivity {
        val section = contests()
        val pager = section.binding.viewPager
        // The tab index is the status's place in the list, for example UPCOMING gives 1 and ENDED
        // gives 2. ONGOING is not clicked. A status outside the list gives -1, and the `!!` on
        // getTabAt then fails.
        if (status != "ONGOING") AppStart.onScreen(section.binding.tabLayout.getTabAt(listOf("ONGOING", "UPCOMING", "ENDED").indexOf(status))!!.view).performClick()
        val tab = StandInApi.await("the ${status.lowercase()} contests") {
            // Calling computeScroll on each wait advances the pager's scroll, which the check
            // below depends on.
            pager.computeScroll() // the pager slides the tab's page in as each frame draws
            // A page counts as ready only when its status matches, its adapter has contests, and
            // its left edge equals the pager's scrollX. That means the pager has finished
            // scrolling onto that page, not just created it.
            section.childFragmentManager.fragments.filterIsInstance<ContestListFragment2>()
                .firstOrNull { it.status == status && (it.adapter?.itemCount ?: 0) > 0 && it.view?.left == pager.scrollX }
        }
        // The contest must be in the tab's list. The card is found by its position in the
        // adapter's contestList.
        val index = tab.adapter!!.contestList.indexOfFirst { it.contestName == title }
        val list = tab.fragmentLayoutBinding.shimmerList
        // Scrolling is repeated on each attempt because the card's view holder only exists once
        // the RecyclerView has laid out that position.
        StandInApi.await("the contest's card") { list.scrollToPosition(index); list.findViewHolderForAdapterPosition(index) as? ContestListAdapter.ViewHolder }.binding.container.let(AppStart::onScreen).performClick()
        // The activity that the card's tap started from the section's activity is picked up and
        // opened as the contest's screen.
        return AppStart.open(AppStart.next(section.requireActivity(), "the contest's screen")) as ContestNavigationActivity
    }

    /** An entry with a photo in "Best gecko photo", posted by the user of [token]; the server's answer. */
    private fun enter(token: String, info: String) =
        StandInApi.post("contests/entry/create", JSONObject().put("contestId", "1001").put("info", info).put("imageUrl", "gecko.png"), token)

    /** Picks the second option of each of the [quiz]'s questions on their cards; the question and option ids picked. */
    private fun answer(quiz: ContestListFragment): List<Pair<String?, String?>> {
        val questions = quiz.binding!!.primaryList
        return quiz.quizAdapter!!.quizItems.mapIndexed { i, question ->
            assertEquals(false, quiz.binding!!.primaryButton.isEnabled)
            val card = StandInApi.await("question ${i + 1}") { questions.scrollToPosition(i); questions.findViewHolderForAdapterPosition(i) as? QuizContestAdapter.QuizViewHolder }
            val options = card.binding.itemList
            // Position 1 of the card's option list is the second option. The id returned next,
            // options[1], must be that same option, so each question needs at least two options.
            StandInApi.await("its second option") { options.findViewHolderForAdapterPosition(1) as? QuizOptionsAdapter.OptionViewHolder }.binding.bodyText.let(AppStart::onScreen).performClick()
            // The pairs keep the quiz's question order, which is the order the server's list is
            // compared in.
            question.id to question.options!![1]!!.id
        }
    }

    /** The quiz's cards as the [contest]'s screen shows them once they show the answers given: each card's number and question. */
    private fun answeredCards(contest: ContestNavigationActivity): List<String> {
        // Waits until every question in quizItems has an option marked "YES", meaning the screen
        // has loaded answers already given.
        val quiz = StandInApi.await("the answered questions") {
            (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { f -> f.quizItems.orEmpty().let { q -> q.isNotEmpty() && q.all { it.options!!.any { o -> o!!.isChecked == "YES" } } } }
        }
        val list = quiz.binding!!.primaryList
        // Walks every adapter position and joins the subtitle with the footer, for example
        // "Question 1: Is a gecko a lizard?". A question shown twice would appear twice in the
        // returned list.
        return (0 until list.adapter!!.itemCount).map { i ->
            val card = StandInApi.await("card ${i + 1}") { list.scrollToPosition(i); list.findViewHolderForAdapterPosition(i) as? QuizContestAdapter.QuizViewHolder }.binding
            "${card.subtitleText.text}: ${AppStart.onScreen(card.footerText).text}"
        }
    }

    /** The [contest]'s entries and the entry screen that their header's button opens. */
    private fun entryScreen(contest: ContestNavigationActivity): Pair<ContestListFragment, PostContestFragment> {
        // Waits for contestDetail before tapping the header button, so the tap lands on a screen
        // that has loaded its contest.
        val entries = StandInApi.await("the entries") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { it.contestDetail != null } }
        AppStart.onScreen(entries.binding!!.includedHeader.button).performClick()
        return entries to StandInApi.await("the entry screen") { contest.fragmentNavigator?.currentFragment as? PostContestFragment }
    }

    /** The strip's last cell opens the device's picker, which hands back a picture of [width] x 3: the picker's request and the picture. */
    private fun pickPhoto(contest: ContestNavigationActivity, post: PostContestFragment, width: Int): Pair<Intent, File> {
        val strip = post.binding!!.itemList
        // The gallery strip's last position, itemCount - 1, is the cell that opens the picker.
        StandInApi.await("the gallery") { strip.adapter?.itemCount?.let { strip.scrollToPosition(it - 1); strip.findViewHolderForAdapterPosition(it - 1) as? GalleryAdapter.GalleryViewHolder } }
            .binding.middleLayout.let(AppStart::onScreen).performClick()
        // The picker request that the tap started is taken from the activity's shadow, not
        // launched.
        val pick = shadowOf(contest).nextStartedActivityForResult
        // The file name carries the width, so picks of different widths, such as 4 and 6, produce
        // different files with different bytes.
        val photo = File(contest.cacheDir, "sunny$width.png").apply { ImageIO.write(BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", this) }
        // Hands the picture's file Uri back to the contest screen as a successful picker result
        // for that same request.
        shadowOf(contest).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return pick.intent to photo
    }

    @Test
    fun aPhotoEntrySubmittedShowsAmongTheContestsEntries() {
        val contest = openContest("Best gecko photo")
        val (entries, post) = entryScreen(contest)
        post.binding!!.inputField.setText("Sunny the leopard gecko")
        // The post button starts disabled while no photo has been uploaded.
        assertEquals(false, contest.binding.tvPost.isEnabled)

        // The photo button, then the strip's last cell opens the device's picker; it hands back a picture.
        StandInApi.mainThreadCallbacks()
        // The media permission is granted before the photo button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppStart.onScreen(post.binding!!.secondaryButton).performClick()
        pickPhoto(contest, post, 4)
        // The post button turning enabled is what marks the upload as finished.
        StandInApi.await("the upload") { contest.binding.tvPost.isEnabled.takeIf { it } }

        AppStart.onScreen(contest.binding.tvPost).performClick()
        val shown = StandInApi.await("the entry in the list") {
            // Requires both that navigation has returned to the entries fragment and that the
            // newest item is this entry.
            entries.entryAdapter?.items?.firstOrNull()?.takeIf { contest.fragmentNavigator?.currentFragment === entries && it.info == "Sunny the leopard gecko" }
        }
        // The first feed on page 1 of the server's list must be the entry just posted. Its id and
        // info are compared with what the list shows.
        val stored = StandInApi.post("contests/entry/list", JSONObject().put("contestId", entries.selectedContest!!.id).put("page", 1).put("limit", 10), token)
            .getJSONArray("feeds").getJSONObject(0)
        assertEquals(stored.getString("_id") to "Sunny the leopard gecko", shown.id to stored.getString("info"))
        // The entry's row must also be rendered in the list, not only present in the adapter.
        AppStart.onScreen(StandInApi.await("the entry's row") { entries.binding!!.primaryList.findViewHolderForAdapterPosition(0)?.itemView })
    }

    @Test
    fun aQuizAnsweredAndSubmittedIsHeldByTheServer() {
        val contest = openContest("Reptile trivia")
        val quiz = StandInApi.await("the questions") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { (it.quizAdapter?.itemCount ?: 0) > 0 } }
        val submit = quiz.binding!!.primaryButton
        val picked = answer(quiz)
        // Enabled only once each question has a pick.
        assertEquals(true, submit.isEnabled)

        AppStart.onScreen(submit).performClick()
        // Waits until the screen marks every question with a chosen option before asking the
        // server.
        StandInApi.await("the answers shown as submitted") { quiz.quizItems!!.takeIf { q -> q.all { it.options!!.any { o -> o!!.isChecked == "YES" } } } }
        val stored = StandInApi.post("contests/quiz/list", JSONObject().put("contestId", quiz.selectedContest!!.id).put("page", 1).put("limit", 10), token)
            .getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .map { q -> q.getString("_id") to q.getJSONArray("options").let { o -> (0 until o.length()).map { o.getJSONObject(it) }.single { it.getString("isChecked") == "YES" }.getString("_id") } }
        assertEquals(picked, stored)
    }

    @Test
    fun aJoinedContestShowsInTheCarousel() {
        // Alice's entry is created through the server before the app starts, so the section's
        // carousel loads with her contest already joined.
        enter(token, "Sunny the leopard gecko")
        val pager = contests().binding.pager2
        // The ViewPager2's first child is its internal RecyclerView, and position 0 holds the
        // first joined contest's card.
        val card = StandInApi.await("the joined contest's card") { ((pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0) as? ContestJoinAdapter.ViewHolder) }
        assertEquals("Best gecko photo", AppStart.onScreen(card.binding.block100Details_subtitle).text.toString())
    }

    @Test
    fun theInfoSheetListsOnlyTheUsersOwnEntry() {
        val bob = bob()
        val his = enter(bob, "Bob's leopard gecko").getString("_id")
        // One entry by each user, so the list shows two and the info sheet is expected to filter
        // down to Alice's.
        val mine = enter(token, "Sunny on the glass").getString("_id")
        val contest = openContest("Best gecko photo")
        val entries = StandInApi.await("the contest's entries") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { it.contestDetail != null && it.entryAdapter?.items?.isNotEmpty() == true } }
        // The contest's entries list both ids, whatever their order.
        assertEquals(setOf(his, mine), entries.entryAdapter!!.items.map { it.id }.toSet())
        AppStart.onScreen(contest.binding.ivInfo).performClick()
        val sheet = StandInApi.await("the info sheet") { contest.supportFragmentManager.findFragmentByTag("ContestInfoBottomSheetFragment") as? ContestInfoBottomSheet }
        // Waiting on the sheet's first row ensures its list has been laid out before the adapter's
        // items are compared.
        val row = StandInApi.await("her entry in the sheet") { sheet.layoutBottomSheetBinding.shimmerList.findViewHolderForAdapterPosition(0) }
        assertEquals(listOf(mine), sheet.contestAdapter!!.items.map { it.id })
        AppStart.onScreen(row.itemView)
    }

    /** The contest's screen re-created by the system (its process restored) while the info sheet is open comes back without the sheet. */
    @Test
    fun theInfoSheetOpenWhenTheScreenIsRestoredIsClosed() {
        val contest = openContest("Best gecko photo")
        StandInApi.await("the contest") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { it.contestDetail != null } }
        AppStart.onScreen(contest.binding.ivInfo).performClick()
        StandInApi.await("the info sheet") { contest.supportFragmentManager.findFragmentByTag("ContestInfoBottomSheetFragment") }
        // Saves the open screen's state the way the system would before recreating it.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(contest, it) }
        // A new activity is built from the same intent and set up with the saved state, standing
        // in for the restored process.
        val restored = AppStart.keep(Robolectric.buildActivity(ContestNavigationActivity::class.java, contest.intent)).setup(state).get()
        // Runs pending main-thread work, such as fragment transactions, before checking that the
        // sheet is gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(restored.supportFragmentManager.findFragmentByTag("ContestInfoBottomSheetFragment"))
    }

    @Test
    fun aSubmittedQuizShowsEachQuestionOnceAgainReopenedAndEnded() {
        val contest = openContest("Reptile trivia")
        val quiz = StandInApi.await("the questions") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { (it.quizAdapter?.itemCount ?: 0) > 0 } }
        answer(quiz)
        AppStart.onScreen(quiz.binding!!.primaryButton).performClick()
        val once = listOf("Question 1: Is a gecko a lizard?")
        // The same single card is expected right after submitting, again after reopening the
        // contest, and again from the ENDED tab.
        assertEquals(once, answeredCards(contest))
        assertEquals(once, answeredCards(openContest("Reptile trivia")))
        // After this session change the quiz is reached from the ENDED tab instead of ONGOING.
        StandInServer.session(1002, -24 * 60, -1) // the quiz has ended
        assertEquals(once, answeredCards(openContest("Reptile trivia", "ENDED")))
    }

    @Test
    fun aCommentOnSomeoneElsesEntryIsSentAndShowsUnderIt() {
        val bob = bob()
        val entry = enter(bob, "Rex on his rock").getString("_id")
        val contest = openContest("Best gecko photo")
        // Bob's entry is the only one, so position 0 below is his row.
        val entries = StandInApi.await("the entries") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { it.entryAdapter?.items?.isNotEmpty() == true } }
        val row = StandInApi.await("Bob's row") { entries.binding!!.primaryList.findViewHolderForAdapterPosition(0) as? ContestFeedAdapter.ImagePostViewHolder }
        AppStart.onScreen(row.binding!!.linear).performClick()
        val detail = StandInApi.await("Bob's entry") { contest.fragmentNavigator?.currentFragment as? ContestDetailFragment }
        detail.binding!!.commentInput.setText("Lovely colours")
        AppStart.onScreen(detail.binding!!.actionButton).performClick()
        // Exactly one comment must show, and it must be the one typed.
        StandInApi.await("the comment under the entry") { detail.commentAdapter!!.comments.singleOrNull()?.takeIf { it.comment == "Lovely colours" } }
        AppStart.onScreen(StandInApi.await("its row") { detail.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView })
        // The server must hold exactly one comment on Bob's entry, with the same text.
        val stored = StandInApi.post("contests/response/list", JSONObject().put("feedId", entry).put("page", 1).put("limit", 10), token).getJSONArray("list")
        assertEquals(1 to "Lovely colours", stored.length() to stored.getJSONObject(0).getString("comment"))
    }

    @Test
    fun thePhotoButtonOpensThePickerOnPhotosAndASecondPickIsTheOneEntered() {
        val contest = openContest("Best gecko photo")
        val (entries, post) = entryScreen(contest)
        post.binding!!.inputField.setText("Sunny, second try")
        StandInApi.mainThreadCallbacks()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppStart.onScreen(post.binding!!.secondaryButton).performClick()
        // Two picks in a row. Each waits until its upload is done, with the post button enabled
        // and the loading bar gone, before the next pick starts.
        val photos = listOf(4, 6).map { width ->
            val (pick, photo) = pickPhoto(contest, post, width)
            // The picker is asked for images only.
            assertEquals("image/*", pick.type)
            StandInApi.await("the upload") { contest.binding.tvPost.isEnabled.takeIf { it && post.binding!!.loadingBar.visibility == View.GONE } }
            photo
        }

        AppStart.onScreen(contest.binding.tvPost).performClick()
        StandInApi.await("the entry in the list") { entries.entryAdapter?.items?.firstOrNull()?.takeIf { it.info == "Sunny, second try" } }
        val stored = StandInApi.post("contests/entry/list", JSONObject().put("contestId", entries.selectedContest!!.id).put("page", 1).put("limit", 10), token)
            .getJSONArray("feeds").getJSONObject(0).getString("imageUrl")
        // The file the server stores for the entry must equal the second picture byte for byte, so
        // the later pick replaces the first.
        assertEquals(photos[1].readBytes().toList(), URL("${StandInServer.URL}upload/$stored").readBytes().toList())
    }

    @Test
    fun theLikeCountOfAnEntryWithoutCommentsOpensWhoLikedIt() {
        val entry = enter(bob(), "Rex on his rock").getString("_id")
        // Alice likes Bob's entry through the server. The entry has no comments.
        StandInApi.post("contests/feed/like", JSONObject().put("feedId", entry).put("isLike", "YES"), token)
        val contest = openContest("Best gecko photo")
        val entries = StandInApi.await("the entries") { (contest.fragmentNavigator?.currentFragment as? ContestListFragment)?.takeIf { it.entryAdapter?.items?.isNotEmpty() == true } }
        val row = StandInApi.await("Bob's row") { entries.binding!!.primaryList.findViewHolderForAdapterPosition(0) as? ContestFeedAdapter.ImagePostViewHolder }
        // Tapping the caption under the entry's action bar is what should open the likes sheet,
        // found by its TAG.
        AppStart.onScreen(row.binding!!.actionBar.subtitleCaption).performClick()
        StandInApi.await("the likes sheet") { contest.supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment2.TAG) }
    }
}
