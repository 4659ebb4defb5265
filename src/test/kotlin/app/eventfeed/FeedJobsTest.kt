/*
 * Exercises the event feed under Robolectric against the StandInApi server. Each test signs in
 * first, then opens MainActivity's EVENT_FEED screen and waits until the EventFeedFragment's
 * adapter holds a DISCUSSION post. Helpers find a post's row by id in the adapter, scroll to it
 * and wait for its holder. From there they open the post's FeedDetailActivity, or
 * FeedCreateActivity from the header, through the intent AppStart picks up. Most tests act through
 * the views, then read the server back with serverFeeds or a comment list, waiting with
 * StandInApi.await until the server and the screen agree.
 */
package app.eventfeed

import adapters.FeedAdapter
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import adapters.GalleryAdapter
import com.torritra.geckocon24.StandInServer
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.FeedMoreBottomSheet
import app.ui.LikesBottomSheetFragment2
import app.ui.ReportOptionsSheet
import app.ui.text.TextDrawable
import org.json.JSONObject
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feed jobs from the main screen's EVENT_FEED section: the posts the server holds, newest
 * first; a like from a post's row counted once by the server; a comment written on the post's own
 * screen (opened from the row), where an empty comment is not sent; a post written from the feed's
 * header, kept on top, where an empty post is not sent; one's own comment deleted from its menu,
 * the other staying; the next page at the list's end; a vote on a running poll, its tallies on
 * the row; a like then an unlike, the row counting as the server does.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    /**
     * Runs after each test, failed ones included, so AppStart is always closed.
     */
    @After
    fun close() = AppStart.close()

    /**
     * Set by signIn before every test. The direct API reads and writes use it, so they act as the
     * signed-in visitor.
     */
    private lateinit var token: String

    @Before
    fun signIn() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    /** The feed's header: its "write a post" row opens the post screen. */
    private fun openPostScreen(feed: EventFeedFragment): FeedCreateActivity {
        // Adapter position 0 holds the header row. That is why later checks drop the first item
        // and read the newest post at index 1.
        val header = StandInApi.await("the header row") { feed.binding.feedRecyclerView.findViewHolderForAdapterPosition(0) as? FeedAdapter.HeaderFeedHolder }
        AppStart.onScreen(header.binding!!.contentLayout).performClick()
        // AppStart.next takes the activity started from the feed's activity, and AppStart.open
        // brings it up. The cast fails if some other screen was started.
        return AppStart.open(AppStart.next(feed.requireActivity(), "the post screen")) as FeedCreateActivity
    }

    private fun openFeed(): EventFeedFragment {
        val main = AppStart.launch() as MainActivity
        // The section is opened by name only after mainTabs has entries.
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, "EVENT_FEED")
        // The fragment counts as loaded only when at least one DISCUSSION item is in its adapter.
        // A feed without one would make this wait run out.
        return StandInApi.await("the feed's posts") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? EventFeedFragment)
                ?.takeIf { f -> f.feedsAdapter?.items?.any { it.feedType == "DISCUSSION" } == true }
        }
    }

    /**
     * The server's first page of at most ten posts for this visitor, used as the reference the
     * screen is compared with. A post beyond the tenth is not in it.
     */
    private fun serverFeeds() = StandInApi.post("feed/feeds", JSONObject().put("currentPage", 1).put("limit", 10), token)
        .getJSONArray("feeds").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The row of the text post [id], scrolled into view. */
    private fun textRow(feed: EventFeedFragment, id: String): FeedAdapter.TextFeedHolder {
        val list = feed.binding.feedRecyclerView
        // For an id not in the adapter, indexOfFirst gives -1, and the wait then never finds a
        // holder.
        val index = feed.feedsAdapter!!.items.indexOfFirst { it.id == id }
        list.scrollToPosition(index)
        // Waits until the holder at that position is bound as a text row, then checks its text on
        // screen before returning it.
        return StandInApi.await("the post's row") { list.findViewHolderForAdapterPosition(index) as? FeedAdapter.TextFeedHolder }
            .also { AppStart.onScreen(it.binding!!.mentionText) }
    }

    /** The post [id]'s own screen, opened from its row in the feed. */
    private fun openPost(feed: EventFeedFragment, id: String): FeedDetailActivity {
        // Tapping the row's header opens the post's screen. The wait then insists that the screen
        // loaded the same post id, not merely that it opened.
        AppStart.onScreen(textRow(feed, id).binding!!.header.headerLayout).performClick()
        val detail = AppStart.open(AppStart.next(feed.requireActivity(), "the post's screen")) as FeedDetailActivity
        return StandInApi.await("the post") { detail.takeIf { it.feedItem?.id == id } }
    }

    /** The post screen's options sheet (its more icon): close, delete (own post) and report. */
    private fun options(detail: FeedDetailActivity): android.app.Dialog {
        // The options sheet is found by FeedMoreBottomSheet.TAG, and the wait ends once its dialog
        // exists.
        AppStart.onScreen(detail.binding4!!.secondImage).performClick()
        return StandInApi.await("the options") { (detail.supportFragmentManager.findFragmentByTag(FeedMoreBottomSheet.TAG) as? FeedMoreBottomSheet)?.dialog }
    }

    @Test
    fun showsTheServersPostsAndALikeCountsOnce() {
        val feed = openFeed()
        val posts = serverFeeds()
        // The screen's ids are filtered to those the server returned, which drops the header and
        // anything past the first page. The rest must then match the server's order exactly.
        assertEquals(posts.map { it.getString("_id") }, feed.feedsAdapter!!.items.mapNotNull { it.id }.filter { id -> posts.any { it.getString("_id") == id } })

        val post = posts.first { it.getString("feedType") == "DISCUSSION" }
        val id = post.getString("_id")
        // The count is read before the tap, so the check is relative: a post at 3 likes must stand
        // at 4 afterwards.
        val before = post.getInt("likeCount")
        AppStart.onScreen(textRow(feed, id).binding!!.reactionBar.likeIcon).performClick()
        // The wait ends on isLiked, and the count is then read again, so a like sent twice would
        // give +2 and fail the assert.
        StandInApi.await("the like") { serverFeeds().first { it.getString("_id") == id }.takeIf { it.getBoolean("isLiked") } }
        assertEquals(before + 1, serverFeeds().first { it.getString("_id") == id }.getInt("likeCount"))
        StandInApi.await("the row liked") { feed.feedsAdapter!!.items.first { it.id == id }.takeIf { it.isLiked == true } }
    }

    @Test
    fun aCommentWrittenOnThePostsScreenIsKeptAndAnEmptyOneIsNotSent() {
        val feed = openFeed()
        val id = serverFeeds().first { it.getString("feedType") == "DISCUSSION" }.getString("_id")
        val detail = openPost(feed, id)
        fun comments() = StandInApi.post("feed/comment", JSONObject().put("feedId", id).put("currentPage", 1).put("limit", 50), token)
            .getJSONArray("comments")

        val count = comments().length()
        // A comment made only of spaces is tapped in. The await below returns on its first check
        // and serves as a pause before the server's count is compared.
        detail.binding4!!.inputText.editTextView!!.setText("   ")
        AppStart.onScreen(detail.binding4!!.actionButton).performClick()
        StandInApi.await("nothing sent") { Unit }
        assertEquals(count, comments().length())

        detail.binding4!!.inputText.editTextView!!.setText("Count me in for the keynote")
        AppStart.onScreen(detail.binding4!!.actionButton).performClick()
        // The new comment must be at index 0 of the server's first page of 50, so comments come
        // back newest first.
        StandInApi.await("the comment") { comments().takeIf { it.length() == count + 1 } }
        assertEquals("Count me in for the keynote", comments().getJSONObject(0).getString("comment"))
    }

    @Test
    fun aPostWrittenFromTheFeedIsOnTopAndAnEmptyOneIsNotSent() {
        val create = openPostScreen(openFeed())
        val count = serverFeeds().size

        // A post made only of spaces must leave the server's count unchanged after the submit tap.
        create.binding!!.searchInput.setText("   ")
        AppStart.onScreen(create.binding!!.submitButton).performClick()
        StandInApi.await("nothing sent") { Unit }
        assertEquals(count, serverFeeds().size)

        create.binding!!.searchInput.setText("Who is up for the hackathon?")
        AppStart.onScreen(create.binding!!.submitButton).performClick()
        // The new post must be the first item on the server's first page.
        val top = StandInApi.await("the post") { serverFeeds().firstOrNull()?.takeIf { it.getString("info") == "Who is up for the hackathon?" } }
        assertEquals("DISCUSSION", top.getString("feedType"))
        // The post screen closing after a send is part of what is checked.
        StandInApi.await("the post screen closed") { create.isFinishing.takeIf { it } }
    }

    /** The photo tab, then the gallery's last cell opens the device's picker; it hands back [photo], which is uploaded. */
    private fun pickPhoto(create: FeedCreateActivity, photo: File) {
        StandInApi.mainThreadCallbacks()
        // The image permission is granted before the photo tab opens, so the gallery can list
        // images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppStart.onScreen(create.binding!!.retryButton).performClick()
        val strip = create.binding!!.itemList
        // The last cell sits at itemCount minus one, for example position 4 of 5 cells. It is
        // scrolled to and waited for on each try.
        val last = StandInApi.await("the gallery") { strip.adapter?.itemCount?.let { strip.scrollToPosition(it - 1); strip.findViewHolderForAdapterPosition(it - 1) as? GalleryAdapter.GalleryViewHolder } }
        AppStart.onScreen(last.binding.middleLayout).performClick()
        // No picker runs: the activity-for-result the click started is taken from the shadow and
        // answered with RESULT_OK and a file Uri to the photo.
        val pick = shadowOf(create).nextStartedActivityForResult
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Done when the activity holds an uploaded name and is no longer uploading.
        StandInApi.await("the upload") { create.uploadedVideoName?.takeIf { !create.isUploading } }
    }

    /** A HEIC picture, a format this device cannot decode (its decoder answers null, as a device's), is uploaded and posted all the same. */
    @Test
    fun aPhotoTheDeviceCannotDecodeIsStillPosted() {
        // With invalid image data disallowed, Robolectric's BitmapFactory gives null for bytes it
        // cannot decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val create = openPostScreen(openFeed())
        create.binding!!.searchInput.setText("A gecko in HEIC")
        val photo = File(create.cacheDir, "gecko.heic").apply { writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypheic\u0000\u0000\u0000\u0000mif1heic".toByteArray()) }
        pickPhoto(create, photo)
        AppStart.onScreen(create.binding!!.submitButton).performClick()
        val top = StandInApi.await("the post") { serverFeeds().firstOrNull()?.takeIf { it.getString("info") == "A gecko in HEIC" } }
        // A PHOTO post on top shows that the picture went up with the post even though it could
        // not be decoded.
        assertEquals("PHOTO", top.getString("feedType"))
    }

    /** My avatar on the feed's "write a post" row, with no picture of mine, shows my initials. */
    @Test
    fun myAvatarWithoutAPictureShowsMyInitials() {
        val feed = openFeed()
        val header = StandInApi.await("the header row") { feed.binding.feedRecyclerView.findViewHolderForAdapterPosition(0) as? FeedAdapter.HeaderFeedHolder }
        val avatar = AppStart.onScreen(header.binding!!.avatarImage)
        // Once the avatar is drawn, its drawable must be a TextDrawable whose text is the single
        // initial A.
        assertEquals("A", StandInApi.await("the initials") { (avatar.drawable as? TextDrawable)?.text })
    }

    @Test
    fun aPhotoPickedOnTheDeviceIsPostedWithItsTextAndShownOnTopOfTheFeed() {
        val feed = openFeed()
        val create = openPostScreen(feed)
        create.binding!!.searchInput.setText("Our gecko at booth 7")
        // A 4 by 3 RGB PNG written with ImageIO gives real image bytes, which the server's copy is
        // compared with byte for byte.
        val photo = File(create.cacheDir, "gecko.png").apply { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", this) }
        pickPhoto(create, photo)

        AppStart.onScreen(create.binding!!.submitButton).performClick()
        StandInApi.await("the post screen closed") { create.isFinishing.takeIf { it } }
        val main = feed.requireActivity() as MainActivity
        // The section is opened again, and only a new fragment with an adapter is taken, so its
        // items come from a fresh load rather than the old fragment.
        main.openScreen(null, "EVENT_FEED")
        val shown = StandInApi.await("the feed again") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? EventFeedFragment)?.takeIf { it !== feed && it.feedsAdapter != null }
        }
        // Index 1 is the newest post because position 0 is the header.
        val top = shown.feedsAdapter!!.items[1]
        assertEquals("PHOTO" to "Our gecko at booth 7", top.feedType to top.info)
        val row = StandInApi.await("the photo row") { shown.binding.feedRecyclerView.findViewHolderForAdapterPosition(1) as? FeedAdapter.ImageFeedHolder }
        assertEquals(listOf("Our gecko at booth 7"), AppStart.texts(row.binding!!.mentionText))
        AppStart.onScreen(row.binding!!.imageView)
        // The picture the post shows is the one picked on the device, as the server holds it.
        assertEquals(photo.readBytes().toList(), URL("${StandInServer.URL}upload/${top.image!!.thumb}").readBytes().toList())
    }

    @Test
    fun thePeopleWhoLikedAPostAreListedFromItsLikeCount() {
        val feed = openFeed()
        // The first post on the server with at least one entry in likedBy.
        val post = serverFeeds().first { it.getJSONArray("likedBy").length() > 0 }
        // Tapping the count, not the icon, opens LikesBottomSheetFragment2 in the feed's child
        // fragment manager. The sheet is taken once its adapter has rows.
        AppStart.onScreen(textRow(feed, post.getString("_id")).binding!!.reactionBar.likeCountText).performClick()
        val sheet = StandInApi.await("the likes") {
            (feed.childFragmentManager.findFragmentByTag(LikesBottomSheetFragment2.TAG) as? LikesBottomSheetFragment2)?.takeIf { it.likesAdapter?.itemCount ?: 0 > 0 }
        }
        val liker = post.getJSONArray("likedBy").getJSONObject(0)
        // The sheet's ids must be exactly the one liker's id, so the chosen post is expected to
        // have a single liker.
        assertEquals(listOf(liker.getString("_id")), sheet.likesAdapter!!.likes.map { it.id })
        val list = sheet.layoutBottomSheetBinding.shimmerList
        AppStart.onScreen(StandInApi.await("the likes' rows") { list.findViewHolderForAdapterPosition(0) }.itemView)
        // The first text in the list must be the first name, one space, then the last name.
        assertEquals("${liker.getString("firstName")} ${liker.getString("lastName")}", AppStart.texts(list).first())
    }

    @Test
    fun aReportNeedsAReasonAndIsKeptWithItsReason() {
        val feed = openFeed()
        val id = serverFeeds().first { it.getString("feedType") == "DISCUSSION" }.getString("_id")
        val detail = openPost(feed, id)
        /** The report sheet from the options' Report: its reason list and its window. */
        fun reasons(): Pair<RecyclerView, View> {
            // Goes through the options sheet on every call, because a refused report closes the
            // report sheet. The list is returned once filled, together with its root view, where
            // tvPost is found.
            AppStart.onScreen(options(detail).findViewById<View>(R.id.tvReport)).performClick()
            return StandInApi.await("the reasons") {
                (detail.supportFragmentManager.findFragmentByTag(ReportOptionsSheet.TAG) as? ReportOptionsSheet)?.dialog?.takeIf { it.isShowing }
                    ?.findViewById<RecyclerView>(R.id.rvReportOptions)?.takeIf { it.adapter?.itemCount ?: 0 > 0 }?.let { it to it.rootView }
            }
        }
        // Posting with no reason chosen must bring a toast and leave the post on the server.
        AppStart.onScreen(reasons().second.findViewById<View>(R.id.tvPost)).performClick()
        StandInApi.await("the refusal") { AppStart.toast(detail) }
        assertEquals(true, serverFeeds().any { it.getString("_id") == id })

        // The refusal closes the sheet; opened again, a reason is picked.
        val report = reasons()
        // The first reason row must read Spam, and its radio button is clicked before posting.
        val spam = StandInApi.await("the reason rows") { report.first.findViewHolderForAdapterPosition(0) }.itemView.findViewById<RadioButton>(R.id.rBtnOption)
        assertEquals("Spam", spam.text.toString())
        AppStart.onScreen(spam).performClick()
        AppStart.onScreen(report.second.findViewById<View>(R.id.tvPost)).performClick()
        // A post its reader reported is no longer in their feed.
        StandInApi.await("the report") { serverFeeds().none { it.getString("_id") == id }.takeIf { it } }
    }

    @Test
    fun myOwnPostDeletedFromItsScreenIsGoneFromTheFeed() {
        // Created through the API before the feed opens, so the feed's first load includes it and
        // the visitor owns it, which makes the delete entry apply.
        val mine = StandInApi.post("feed/create", JSONObject().put("feedType", "DISCUSSION").put("info", "Lost my badge near hall C"), token).getString("_id")
        val feed = openFeed()
        val main = feed.requireActivity() as MainActivity
        val detail = openPost(feed, mine)
        AppStart.onScreen(options(detail).findViewById<View>(R.id.tvDelete)).performClick()
        // The post screen must close after the delete, and the server must no longer list the
        // post.
        StandInApi.await("the post screen closed") { detail.isFinishing.takeIf { it } }
        assertEquals(false, serverFeeds().any { it.getString("_id") == mine })
        main.openScreen(null, "EVENT_FEED")
        val shown = StandInApi.await("the feed again") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? EventFeedFragment)?.takeIf { it !== feed && it.feedsAdapter != null }
        }
        // After the header is dropped, the new fragment's items must equal the server's first page
        // in order.
        assertEquals(serverFeeds().map { it.getString("_id") }, shown.feedsAdapter!!.items.drop(1).map { it.id })
    }

    @Test
    fun myOwnCommentDeletedFromItsMenuIsGoneAndTheOtherStays() {
        // The post with id 1101 must be in the feed as a text row for openPost to reach it.
        val detail = openPost(openFeed(), "1101")
        fun comments() = StandInApi.post("feed/comment", JSONObject().put("feedId", "1101").put("currentPage", 1).put("limit", 50), token)
            .getJSONArray("comments").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("comment") } }
        // Each comment must be both on the server and drawn in the list before the next one is
        // typed.
        for (text in listOf("First comment", "Second comment")) {
            detail.binding4!!.inputText.editTextView!!.setText(text)
            AppStart.onScreen(detail.binding4!!.actionButton).performClick()
            // Kept by the server and shown on the screen (the app then empties the field for the next one).
            StandInApi.await("the comment") { comments().takeIf { text in it && text in AppStart.texts(detail.binding4!!.shimmerList) } }
        }
        val list = detail.binding4!!.shimmerList
        val row = StandInApi.await("the first comment's row") {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> "First comment" in AppStart.texts(v) } }
        }
        // The row's ivSelfMore opens a popup menu, whose tvDelete then asks for confirmation in an
        // AlertDialog.
        AppStart.onScreen(row.findViewById<View>(R.id.ivSelfMore)).performClick()
        AppStart.onScreen(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDelete)).performClick()
        val confirm = StandInApi.await("the confirmation") { ShadowDialog.getLatestDialog() as? AlertDialog }
        AppStart.onScreen(confirm.getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
        // The server must hold exactly the second comment afterwards, and the list must show it
        // without the first.
        StandInApi.await("the comment deleted") { comments().takeIf { it == listOf("Second comment") } }
        StandInApi.await("the row gone") { AppStart.texts(list).takeIf { "First comment" !in it && "Second comment" in it } }
    }

    @Test
    fun scrolledToItsEndTheFeedShowsItsSecondPage() {
        // Eleven posts are added. The assert below expects 13 in all on a page of 20, and
        // currentPage 2 after the scrolls.
        repeat(11) { StandInApi.post("feed/create", JSONObject().put("feedType", "DISCUSSION").put("info", "Note $it"), token) }
        val ids = StandInApi.post("feed/feeds", JSONObject().put("currentPage", 1).put("limit", 20), token).getJSONArray("feeds")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("_id") } }
        val feed = openFeed()
        val scroll = feed.binding.nestedScrollView
        // Scrolls to the bottom twice, each time waiting for isFeedLoaded to read false before the
        // next scroll.
        repeat(2) {
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            StandInApi.await<Boolean>("the next page") { feed.isFeedLoaded.takeIf { !it } }
        }
        assertEquals(13 to 2, ids.size to feed.currentPage)
        // Without the header, the adapter must hold every one of the 13 ids, in the server's
        // order.
        assertEquals(ids, feed.feedsAdapter!!.items.drop(1).map { it.id })
        AppStart.onScreen(textRow(feed, ids.last()).binding!!.mentionText)
    }

    @Test
    fun aVoteOnARunningPollIsKeptAndItsRowShowsTheTallies() {
        val feed = openFeed()
        val list = feed.binding.feedRecyclerView
        fun options(): ViewGroup {
            // The index is looked up again on every call, so a rebound row is found afresh.
            val index = feed.feedsAdapter!!.items.indexOfFirst { it.id == "1102" }
            list.scrollToPosition(index)
            return StandInApi.await("the poll's row") { (list.findViewHolderForAdapterPosition(index) as? FeedAdapter.PollFeedHolder)?.binding?.container }
        }
        // Each option row is a ViewGroup whose second child is the part that is tapped. The one
        // whose texts include Panel is chosen.
        val panel = options().let { c -> (0 until c.childCount).map { (c.getChildAt(it) as ViewGroup).getChildAt(1) } }.first { "Panel" in AppStart.texts(it) }
        AppStart.onScreen(panel).performClick()
        // On the server, option index 1 must now carry isVote, which is Panel in the order the
        // tallies list shows.
        StandInApi.await("the vote") { serverFeeds().first { it.getString("_id") == "1102" }.getJSONArray("option").getJSONObject(1).takeIf { it.getBoolean("isVote") } }
        // With the only vote on Panel, the row must read 100.00% for it and 0.00% for Keynote,
        // shown to two decimals.
        StandInApi.await("the tallies") { AppStart.texts(options()).takeIf { it == listOf("Keynote", "0.00%", "Panel", "100.00%") } }
    }

    @Test
    fun aLikeThenAnUnlikeShowTheServersCountOnTheRow() {
        val feed = openFeed()
        // The first tap must take the server's count to 2, shown as 2 likes, so it was at 1
        // before. The second tap unlikes it back to 1, shown in the singular as 1 like.
        for ((count, shown) in listOf(2 to "2 likes", 1 to "1 like")) {
            AppStart.onScreen(textRow(feed, "1101").binding!!.reactionBar.likeIcon).performClick()
            StandInApi.await("the server's count") { serverFeeds().first { it.getString("_id") == "1101" }.takeIf { it.getInt("likeCount") == count } }
            // textRow runs inside the wait, so the row is looked up fresh on every check.
            StandInApi.await("the row's count") { AppStart.texts(textRow(feed, "1101").binding!!.reactionBar.likeCountText).takeIf { it == listOf(shown) } }
        }
    }
}
