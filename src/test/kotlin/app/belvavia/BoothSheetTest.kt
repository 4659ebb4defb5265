/*
 * Drives the booth sheet from start to finish under Robolectric. Each test signs in through
 * StandInApi, opens the VIRTUAL_BOOTH main section through AppStart, taps a booth by name in the
 * DorteRexFragment list, and works on the DorteRexProfileSheet that opens. Every step that depends
 * on loading or layout polls with StandInApi.await until its block gives a non-null value. Several
 * tests first set up server state with StandInApi.post, using a second account's token obtained
 * from users/login. They then check both what the sheet draws and what the server answers
 * afterwards.
 */
package app.belvavia

import adapters.MembersAdapter
import adapters.ProductFilesAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.profile2.FileAndDocumentsFragment
import app.profile2.ProfileScreens
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import dorterex.DorteRexFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.AskQuestionStatusFragment
import ui.QnaParticipateFragment

/** A booth as a visitor opens it from the booth section's list, and what the visitor gives it there. */
@RunWith(RobolectricTestRunner::class)
class BoothSheetTest {

    /**
     * JUnit runs this after every test, including a failed one, so AppStart.close is never
     * skipped.
     */
    @After
    fun close() = AppStart.close()

    /**
     * Returns only once the sheet's exhibitorProfileResponse is non-null, so callers can read its
     * bindings and profile fields without waiting again.
     */
    private fun openBooth(name: String): DorteRexProfileSheet {
        val main = AppStart.mainSection("VIRTUAL_BOOTH")
        // The list is filled after the section opens, so this waits until the fragment's view
        // contains a text equal to the booth's name.
        val list = StandInApi.await("the booth list") {
            find<DorteRexFragment>(main)?.view?.takeIf { withText(it, name) != null }
        }
        AppStart.onScreen(withText(list, name)!!)
        tapText(list, name)
        return StandInApi.await("the booth sheet") { find<DorteRexProfileSheet>(main)?.takeIf { it.exhibitorProfileResponse != null } }
    }

    /** The sheet dragged up to its full height, once it has settled there. */
    private fun expand(sheet: DorteRexProfileSheet) = (sheet.dialog as BottomSheetDialog).behavior.let { sheetBehavior ->
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Assigning the state only asks the behavior to move. The wait returns once the state
        // reads STATE_EXPANDED, so later steps see the sheet at full height.
        StandInApi.await("the sheet drawn up") { sheetBehavior.takeIf { it.state == BottomSheetBehavior.STATE_EXPANDED } }
    }

    @Test
    fun aBoothOpensWithItsProductsAndTeam() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("TerraTech")
        // The visitor drags the sheet up to read the whole booth.
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val view = sheet.requireView()
        // Both names must be present in the same view tree before either is checked, because the
        // product list and the team list may fill at different times.
        StandInApi.await("the booth's products and team") {
            view.takeIf { withText(it, "HumidiSense") != null && withText(it, "Bob Okafor") != null }
        }
        AppStart.onScreen(withText(view, "HumidiSense")!!)
        AppStart.onScreen(withText(view, "Bob Okafor")!!)
    }

    @Test
    fun aRatingAndABookmarkAreStoredAndShown() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("Skink Systems")
        val stars = sheet.binding.ratingBar
        // With five equal stars, each star spans 20% of the width, so 70% falls between 60% and
        // 80%. That is the fourth star, which the reopened sheet's 4f rating checks.
        val x = stars.width * 0.7f // the fourth of five stars
        // Only an ACTION_UP event is dispatched, at y = 1 and with downTime 0, so the test relies
        // on the bar taking its rating from this single event.
        AppStart.onScreen(stars).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 1f, 0))
        StandInApi.await("the rating's answer") { withText(sheet.requireView(), "You rated us") }
        // After the click, the wait ends when the button is enabled again. The server's exhibitor
        // bookmark list must then have this booth at index 0.
        AppStart.onScreen(sheet.binding.joinButton).performClick()
        StandInApi.await("the bookmark's answer") { sheet.binding.joinButton.takeIf { it.isEnabled } }
        assertEquals("Skink Systems", StandInApi.post("bookmark/list", JSONObject(), token).getJSONArray("exhibitor").getJSONObject(0).getString("name"))

        // The sheet is dismissed and the booth opened again, so the rating and the isBookmark flag
        // are read from the newly loaded profile.
        sheet.dismiss()
        val again = openBooth("Skink Systems")
        assertEquals(4f, again.binding.ratingBar.getRating())
        assertTrue(withText(again.requireView(), "You rated us") != null && again.exhibitorProfileResponse?.isBookmark == true)
    }

    @Test
    fun aTeamMemberIsBookmarkedFromHisRowAndUnbookmarkedByASecondTap() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("TerraTech")
        // Expanded first so that the team list's first row can be laid out and found by adapter
        // position.
        expand(sheet)
        /** The bookmark button of Bob's row in the booth's team, as drawn now. */
        fun bookmark() = AppStart.onScreen(StandInApi.await("Bob's row") {
            (sheet.binding.sponsorsList.findViewHolderForAdapterPosition(0) as? MembersAdapter.MemberViewHolder)?.takeIf { "Bob Okafor" in AppStart.texts(it.itemView) }
        }.binding!!.primaryButton)
        // Reads only the attendee bookmarks, by sending moduleType ATTENDEE. The answer's attendee
        // array is what the two taps are checked against.
        fun people() = StandInApi.post("bookmark/list", JSONObject().put("moduleType", "ATTENDEE"), token).getJSONArray("attendee")
        // The first tap must put the team member at index 0 of the attendee bookmarks, and the
        // second tap must leave the array empty. Together they show that the same button toggles.
        // bookmark() looks the row up again before each tap rather than reusing the first button.
        bookmark().performClick()
        StandInApi.await("Bob's bookmark") { people().optJSONObject(0)?.takeIf { it.getString("firstName") == "Bob" } }
        bookmark().performClick()
        StandInApi.await("the bookmark taken off") { people().takeIf { it.length() == 0 } }
    }

    @Test
    fun aBrochureIsAddedToTheBriefcaseAndDownloadedFromItsMenu() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("TerraTech")
        expand(sheet)
        // The visitor scrolls the booth down to its files.
        sheet.requireView().findViewById<NestedScrollView>(R.id.bottomSheetNestedScroll).let { it.scrollTo(0, it.getChildAt(0).height) }
        /** The brochure row's More, then the menu's entry [entry]; waits for the toast with the server's answer [answer]. */
        fun menu(entry: Int, answer: String) {
            // The row's overlayImage is what opens the file's menu; its holder is accepted only
            // when its texts include the brochure's file name.
            AppStart.onScreen(StandInApi.await("the brochure's row") {
                (sheet.binding.speakersList.findViewHolderForAdapterPosition(0) as? ProductFilesAdapter.FileViewHolder)?.takeIf { "TerraTech brochure.pdf" in AppStart.texts(it.itemView) }
            }.layoutFilesBroucherItemBinding!!.overlayImage).performClick()
            // The menu is taken as the application's latest popup window, and its entry is found
            // by the text of the string resource passed in.
            tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, sheet.getString(entry))
            // The latest toast must equal the answer exactly, so the briefcase toast from the
            // first call cannot satisfy the wait in the second.
            StandInApi.await("the answer \"$answer\"") { ShadowToast.getTextOfLatestToast()?.takeIf { it == answer } }
        }
        menu(R.string.ADD_TO_BRIEFCASE, "Saved to your briefcase")
        // The briefcase is opened from the profile screen through ProfileScreens. The brochure
        // must show in its FileAndDocumentsFragment before the download entry is tried on the same
        // row.
        val briefcase = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnMyBriefCase)
        AppStart.onScreen(StandInApi.await("the brochure in the briefcase") {
            find<FileAndDocumentsFragment>(briefcase)?.view?.let { withText(it, "TerraTech brochure.pdf") }
        })
        menu(R.string.DOWNLOAD, "Downloading TerraTech brochure.pdf")
    }

    @Test
    fun theBoothsQuestionsAndOneTheVisitorAsksShowInItsQnaTab() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        // A second account logs in directly through the API, and its token posts two questions to
        // the booth module before the sheet opens. The tab therefore has to load them from the
        // server.
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")
        for (question in listOf("Do you ship abroad?", "Is there a demo today?"))
            StandInApi.post("common/create/question", JSONObject().put("question", question).put("moduleType", "BOOTH").put("moduleId", "303"), bob)
        val sheet = openBooth("Lizard Labs")
        expand(sheet)
        // The booth's tabs sit in a sheet of their own at the bottom, drawn up to show them.
        sheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        StandInApi.await("the tabs drawn up") { sheet.bottomSheetBehavior.takeIf { it.state == BottomSheetBehavior.STATE_EXPANDED } }
        // Taps the tab at index 3. The wait below accepts only a resumed QnaParticipateFragment
        // among the sheet's child fragments, so a page that was created but is not shown does not
        // count.
        ProfileScreens.tapTab(sheet.binding.toolbarLayout.tabLayout, sheet.binding.toolbarLayout.viewPager, 3)
        val qna = StandInApi.await("the Q&A tab") { ProfileScreens.all(sheet.childFragmentManager).filterIsInstance<QnaParticipateFragment>().firstOrNull { it.isResumed } }
        /** The row of [question] drawn in the tab's list. */
        fun row(question: String) = AppStart.onScreen(StandInApi.await("the row of \"$question\"") { withText(qna.binding.shimmerList3, question) })
        row("Do you ship abroad?")
        row("Is there a demo today?")
        AppStart.onScreen(qna.binding.includedEditText).requestFocus()
        // The text is set on the field that was given focus and sent with the footer button. The
        // new row must then be drawn in the same list as the two seeded questions.
        qna.binding.includedEditText.setText("Which lizards do you model?")
        AppStart.onScreen(qna.binding.footerButton3).performClick()
        row("Which lizards do you model?")
    }

    @Test
    fun theBoothsOwnerWithModerationFindsAVisitorsQuestionInThePendingTab() {
        // Here the signed-in account is the booth's owner. The other account asks the question,
        // and the owner's token turns on qnaModeration with 1 before the booth is opened.
        val bob = StandInApi.signIn("bob@geckocon.test", "gecko456")
        val alice = StandInApi.post("users/login", JSONObject().put("email", "alice@geckocon.test").put("password", "gecko123"), "").getString("accessToken")
        StandInApi.post("common/create/question", JSONObject().put("question", "Do you ship abroad?").put("moduleType", "BOOTH").put("moduleId", "301"), alice)
        StandInApi.post("exhibitors/save-exhibitor-info", JSONObject().put("qnaModeration", 1), bob)
        val sheet = openBooth("TerraTech")
        expand(sheet)
        sheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        StandInApi.await("the tabs drawn up") { sheet.bottomSheetBehavior.takeIf { it.state == BottomSheetBehavior.STATE_EXPANDED } }
        ProfileScreens.tapTab(sheet.binding.toolbarLayout.tabLayout, sheet.binding.toolbarLayout.viewPager, 3)
        // The owner moderates: the Q&A tab shows its pending, accepted and rejected lists, the pending one first.
        val pending = StandInApi.await("the pending questions") {
            // Among the AskQuestionStatusFragment pages, only a resumed one whose questionStatus
            // is 0 is taken.
            ProfileScreens.all(sheet.childFragmentManager).filterIsInstance<AskQuestionStatusFragment>().firstOrNull { it.isResumed && it.questionStatus == 0 }
        }
        AppStart.onScreen(StandInApi.await("the visitor's question") { withText(pending.binding.rvQuestions, "Do you ship abroad?") })
    }

    @Test
    fun aYoukuSpotlightBannerLoadsTheYoukuPlayer() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val bob = StandInApi.post("users/login", JSONObject().put("email", "bob@geckocon.test").put("password", "gecko456"), "").getString("accessToken")
        // The banner list is sent as a JSON string that holds an array with one video entry of
        // type Youku, with the banner type set to VIDEO.
        StandInApi.post("exhibitors/save-exhibitor-info", JSONObject().put("spotlightBannerType", "VIDEO")
            .put("spotlightBanner", "[{\"type\":\"Youku\",\"link\":\"https://v.youku.com/v_show/id_XMTIzNDU2.html\"}]"), bob)
        val sheet = openBooth("TerraTech")
        StandInApi.await("the Youku player") {
            // The sheet's web view gets HTML through loadDataWithBaseURL. Its last data must
            // contain the Youku embed path for the same video id followed by a closing quote, so a
            // longer or altered id does not match.
            shadowOf(sheet.binding.secondaryWeb).lastLoadDataWithBaseURL?.data?.takeIf { "player.youku.com/embed/XMTIzNDU2\"" in it }
        }
    }

    @Test
    fun aVisitorSharesHerDetailsWithTheBooth() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val sheet = openBooth("Lizard Labs")
        // Read through the fragment's getString, so the comparison uses the same localized text
        // the button is set to.
        val shared = sheet.getString(R.string.YOUR_DETAILS_ARE_SHARED)
        AppStart.onScreen(sheet.requireView().findViewById<View>(R.id.llShareDetails)).performClick()
        // Sharing asks for confirmation in an AlertDialog, and the test presses its positive
        // button.
        AppStart.onScreen((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
        StandInApi.await("the shared details") { sheet.binding.rsvpButton.text.takeIf { it == shared } }

        // The newly opened sheet must show the shared text on its button again, so the shared
        // state comes back from the reloaded profile.
        sheet.dismiss()
        assertEquals(shared, openBooth("Lizard Labs").binding.rsvpButton.text.toString())
    }
}
