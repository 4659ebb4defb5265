package app.profile2

import android.view.View
import android.widget.RadioButton
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The briefcase's notes and the bookmarked booths, opened from the profile home's rows. */
@RunWith(RobolectricTestRunner::class)
class BriefcaseAndBookmarksTest {
    private lateinit var token: String

    @Before
    fun signIn() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    @Test
    fun aNoteWrittenInASessionShowsInTheBriefcase() {
        // The note is taken as the session screen takes it (notes/add on session 501).
        StandInApi.post("notes/add", JSONObject().put("note_type", "AGENDA").put("noted_id", "501")
            .put("note", "Bring the gecko stickers"), token)

        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnMyBriefCase)
        val notes = StandInApi.await("the note filters") {
            ProfileScreens.find<NotesFragment>(screen)?.takeIf { it.binding.filterGroup.childCount == 3 }
        }
        // The third filter holds the notes taken in sessions.
        (notes.binding.filterGroup.getChildAt(2) as RadioButton).performClick()
        StandInApi.await("the session note") { ProfileScreens.withText(notes.binding.shimmerList, "Bring the gecko stickers") }
    }

    @Test
    fun aBookmarkRemovedLeavesTheList() {
        StandInApi.post("bookmark/add", JSONObject().put("moduleType", "EXHIBITOR").put("moduleId", "301"), token)

        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnBookMarks)
        val booths = StandInApi.await("the bookmarked booth") {
            ProfileScreens.find<BookmarksBoothTabFragment>(screen)?.view?.takeIf { ProfileScreens.withText(it, "TerraTech") != null }
        }
        booths.findViewById<View>(R.id.frBookMark).performClick()
        StandInApi.await("the booth leaving the list") { booths.takeIf { ProfileScreens.withText(it, "TerraTech") == null } }
        assertEquals(0, StandInApi.post("bookmark/list", JSONObject().put("moduleType", "EXHIBITOR"), token)
            .getJSONArray("exhibitor").length())
    }
}
