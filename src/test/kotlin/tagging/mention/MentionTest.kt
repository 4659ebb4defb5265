/*
 * Tests mentions in feed posts from typing to display. mentionCarla waits for the tagging setting,
 * opens the post screen from the feed's header row, types "@" and letters, and picks a person from
 * the popup. One test submits, checks the stored MENTION block, then reopens the feed and follows
 * the mention span to the person's card. The other deletes one letter inside the mention.
 */
package tagging.mention

import adapters.FeedAdapter
import android.text.Spanned
import app.eventfeed.EventFeedFragment
import app.ui.PeopleProfileBottomSheet
import app.util2.AppPrefs
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.theme.views.MentionSpan
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A person mentioned in a feed post, as the post screen offers it: "@" and a few letters ask the server for
 * suggestions (the event's tagging setting on), the picked person goes out as the post's mention block, and the
 * post's row shows the mention, which opens the person's card.
 */
@RunWith(RobolectricTestRunner::class)
class MentionTest {

    @After
    fun close() = AppStart.close()

    /** The feed section as the bar opens it (again after [before], which it replaces). */
    private fun feed(main: MainActivity, before: EventFeedFragment? = null): EventFeedFragment {
        main.openScreen(null, "EVENT_FEED")
        // it !== before makes a reopening wait for a new fragment instance, and isResumed plus a
        // filled adapter make it wait until that one's feed is loaded.
        return StandInApi.await("the feed") {
            (main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? EventFeedFragment)
                ?.takeIf { it !== before && it.isResumed && it.feedsAdapter?.items?.isNotEmpty() == true }
        }
    }

    /** The feed's post screen, opened from its header row, with "Meet @Carla Reyes" typed and picked from the suggestions. */
    private fun mentionCarla(main: MainActivity): Pair<EventFeedFragment, FeedCreateActivity> {
        StandInApi.await("the event's tagging setting") {
            // The preference defaults to false, so the wait lasts until TAGGING_ENABLED is stored
            // as true; suggestions are only asked for after that.
            AppPrefs.getInstance(RuntimeEnvironment.getApplication())!!.getBoolean("TAGGING_ENABLED", false).takeIf { it }
        }
        val first = feed(main)
        val header = StandInApi.await("the header row") { first.binding.feedRecyclerView.findViewHolderForAdapterPosition(0) as? FeedAdapter.HeaderFeedHolder }
        AppStart.onScreen(header.binding!!.contentLayout).performClick()
        val create = AppStart.open(AppStart.next(main, "the post screen")) as FeedCreateActivity

        // Typed as a user types: the cursor at the end, "@carl" after the words.
        val input = create.binding!!.searchInput
        input.setText("Meet ")
        input.setSelection(input.length())
        input.text.append("@carl")
        // Waits for suggestions and a showing popup, so the pick below works on a live list.
        val suggestions = StandInApi.await("the suggestions") { create.tagSuggestionAdapter?.takeIf { it.count > 0 && input.isPopupShowing } }
        // The row is chosen by name, not position; first throws if no suggestion has that name.
        input.listSelection = (0 until suggestions.count).first { suggestions.getItem(it)?.name == "Carla Reyes" }
        // performCompletion puts the selected suggestion into the field, as a tap on its row
        // would.
        input.performCompletion()
        return first to create
    }

    @Test
    fun aMentionedPersonIsSentWithItsBlockAndShownAsAMention() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.launch() as MainActivity
        val (first, create) = mentionCarla(main)
        AppStart.onScreen(create.binding!!.submitButton).performClick()

        // Polls the server's feed until its first post starts with the mention text, allowing for
        // the time the send takes.
        val post = StandInApi.await("the post") {
            StandInApi.post("feed/feeds", JSONObject().put("currentPage", 1).put("limit", 10), token).getJSONArray("feeds").getJSONObject(0)
                .takeIf { it.getString("info").startsWith("Meet @Carla Reyes") }
        }
        val mention = post.getJSONArray("mBlocks").let { b -> (0 until b.length()).map { b.getJSONObject(it) } }.single { it.getString("type") == "MENTION" }
        assertEquals("650000000000000000000011", mention.getJSONObject("meta").getString("cId")) // Carla's id in the seed

        // Passing the first fragment makes the wait skip it and return the reopened feed.
        val shown = feed(main, first)
        // The row is found by the post's server id and scrolled to, so its holder is bound.
        val index = shown.feedsAdapter!!.items.indexOfFirst { it.id == post.getString("_id") }
        shown.binding.feedRecyclerView.scrollToPosition(index)
        val row = StandInApi.await("the post's row") { shown.binding.feedRecyclerView.findViewHolderForAdapterPosition(index) as? FeedAdapter.TextFeedHolder }
        val text = AppStart.onScreen(row.binding!!.mentionText).text as Spanned
        val span = text.getSpans(0, text.length, MentionSpan::class.java).single()
        assertEquals("@Carla Reyes", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim())
        // The span's own click is called on the text view and must open the person's card as a
        // bottom sheet.
        span.onClick(AppStart.onScreen(row.binding!!.mentionText))
        val card = StandInApi.await("Carla's card") {
            (main.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as? PeopleProfileBottomSheet)?.peopleDetail
        }
        assertEquals("Carla Reyes", card.name)
    }

    @Test
    fun aLetterDeletedInsideAMentionRemovesTheWholeMention() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val (_, create) = mentionCarla(AppStart.launch() as MainActivity)
        val input = AppStart.onScreen(create.binding!!.searchInput)
        val at = input.text.indexOf("Reyes")
        // Deletes one character, the first letter of the surname, from inside the mention.
        input.text.delete(at, at + 1)
        // Only "Meet" remains: the whole mention went with that letter, and trim drops the space
        // before it.
        assertEquals("Meet", input.text.toString().trim())
    }
}
