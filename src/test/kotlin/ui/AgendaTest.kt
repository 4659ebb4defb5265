package ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.session.SessionDetailActivity
import app.belvavia.CpeCreditBottomSheet
import app.ui.ContentHost
import adapters.ProductFilesAdapter
import adapters.TagFilterAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopupMenuBinding
import app.ui.SessionDetailBottomSheet
import com.torritra.geckocon24.AppStart
import app.profile2.ProfileScreens.all
import app.profile2.ProfileScreens.find
import app.profile2.ProfileScreens.withText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The agenda as the main screen's bar opens its AGENDA section (SessionViewPagerFragment), its session
 * cards, their detail sheet and a live session's player, and the HAPPENING_NOW section's live sessions,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaTest {

    @After
    fun close() = AppStart.close()

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()

        /** The agenda section opened from the main screen once [prepare] has set up the stand-in for the signed-in user. */
        fun agenda(prepare: (String) -> Unit = {}): SessionViewPagerFragment {
            prepare(StandInApi.signIn("alice@geckocon.test", "gecko123"))
            val main = AppStart.mainSection("AGENDA")
            return StandInApi.await("the agenda section") { find<SessionViewPagerFragment>(main)?.takeIf { it.isResumed } }
        }

        /** The card of [title] on the agenda's page in view, drawn inside the window. */
        fun card(agenda: SessionViewPagerFragment, title: String): View = AppStart.onScreen(StandInApi.await("the card of $title") {
            val pager = agenda.getBinding().viewPager
            (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.scrollX }?.let { withText(it, title) }
        })

        /** The detail sheet of [title] as a tap on its agenda card opens it, its detail answered. */
        fun open(agenda: SessionViewPagerFragment, title: String): SessionDetailBottomSheet {
            generateSequence(card(agenda, title)) { it.parent as? View }.first { it.hasOnClickListeners() }.let(AppStart::onScreen).performClick()
            val sheet = StandInApi.await("the session sheet") {
                all(agenda.childFragmentManager).filterIsInstance<SessionDetailBottomSheet>().lastOrNull { it.isAdded }
            }
            StandInApi.await("the session's detail") { sheet.sessionDetailViewModel.sessionDetailResult.value }
            return sheet
        }

        /**
         * The player of the keynote, live now and registered for by alice, as the join button of its sheet opens it
         * (once [prepare] has set up the stand-in further).
         */
        fun player(prepare: (String) -> Unit = {}): SessionDetailActivity {
            val agenda = agenda { token ->
                StandInServer.session(501, -5, 55)
                StandInApi.post("sessions/register", JSONObject().put("agendaId", 501), token)
                prepare(token)
            }
            val sheet = open(agenda, "Opening keynote: Sticky ideas")
            StandInApi.await("the join button") { sheet.actionButton?.takeIf { it.isShown && it.isEnabled } }.let(AppStart::onScreen).performClick()
            return AppStart.open(AppStart.next(agenda.requireActivity(), "the player")) as SessionDetailActivity
        }
    }

    private var token = ""

    private fun agendaOf(prepare: (String) -> Unit = {}) = agenda { token = it; prepare(it) }

    /** The session titles of the ALL page, once the agenda has answered. */
    private fun titles(agenda: SessionViewPagerFragment): List<String?>? =
        if (agenda.pagerAdapter == null) null else agenda.trackAndAgendaStack["ALL"]?.map { it.title }

    @Test
    fun listsTheSeededSessionsByDay() {
        val agenda = agendaOf()
        StandInApi.await("the agenda") { titles(agenda)?.takeIf { it.size == 5 } }
        card(agenda, "Cloud habitats for cold data")
        // The second day's button lists that day's sessions alone.
        val days = agenda.getBinding().radioGroup
        assertEquals(2, days.childCount)
        AppStart.onScreen(days.getChildAt(1) as RadioButton).performClick()
        StandInApi.await("the second day") { titles(agenda)?.takeIf { it == listOf("Panel: robots that climb", "Closing and awards") } }
        card(agenda, "Panel: robots that climb")
        card(agenda, "Closing and awards")
    }

    private fun mySchedule(): List<Int> = StandInApi.post("sessions/my-schedules/ver/1_1", JSONObject(), token)
        .getJSONArray("scheduleAgenda").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }

    @Test
    fun aSessionOpensWithItsDetailAndGoesIntoMySchedule() {
        val sheet = open(agendaOf(), "Panel: robots that climb")
        assertEquals("Panel: robots that climb", AppStart.onScreen(sheet.layoutBottomSheetBinding.headingText3).text.toString())
        AppStart.onScreen(sheet.layoutBottomSheetBinding.actionButton).performClick()
        StandInApi.await("my schedule") { mySchedule().takeIf { 504 in it } }
    }

    @Test
    fun theScheduleButtonPressedTwiceInTheSheetToastsEachAnswerOnce() {
        val button = open(agendaOf(), "Panel: robots that climb").layoutBottomSheetBinding.actionButton
        val toasts = ShadowToast.shownToastCount()
        AppStart.onScreen(button).performClick()
        StandInApi.await("the addition") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Added to my schedule" } }
        AppStart.onScreen(button).performClick()
        StandInApi.await("the removal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Removed" } }
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }

    @Test
    fun registeringPutsTheSessionInMyScheduleAndUnregisteringTakesItOut() {
        val sheet = open(agendaOf(), "Closing and awards")
        val register = sheet.layoutBottomSheetBinding.actionButton6
        StandInApi.await("the register button") { register.tag?.takeIf { it == "REGISTER" } }
        // The user drags the sheet up to reach the register button below the details.
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        AppStart.onScreen(register).performClick()
        StandInApi.await("the registration") { mySchedule().takeIf { 505 in it } }
        StandInApi.await("the registered state") { register.tag?.takeIf { it == "REGISTER_PENDING" } }
        AppStart.onScreen(register).performClick()
        StandInApi.await("the unregistration") { mySchedule().takeIf { 505 !in it } }
    }

    /** The workshop's sheet as [email] opens it from the agenda, dragged up to its register button. */
    private fun workshop(email: String, password: String): SessionDetailBottomSheet {
        token = StandInApi.signIn(email, password, reset = false)
        val main = AppStart.mainSection("AGENDA")
        val sheet = open(StandInApi.await("the agenda section") { find<SessionViewPagerFragment>(main)?.takeIf { it.isResumed } }, "Workshop: designing for small hands")
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return sheet
    }

    @Test
    fun aWorkshopsTwoSeatsGoToAliceThenBobAndAThirdFindsNoSeatLeft() {
        StandInServer.reset()
        // The workshop (seeded 14:00-15:30 on the first day) starts in five minutes, so its registration is open at any time of day.
        StandInServer.session(503, 5, 95)
        for ((email, password) in listOf("alice@geckocon.test" to "gecko123", "bob@geckocon.test" to "gecko456")) {
            val register = workshop(email, password).layoutBottomSheetBinding.actionButton6
            StandInApi.await("the register button") { register.takeIf { it.tag == "REGISTER" && it.isEnabled } }
            AppStart.onScreen(register).performClick()
            StandInApi.await("$email's registration") { mySchedule().takeIf { 503 in it } }
        }
        // A third attendee, new to the event, finds the two seats taken.
        StandInApi.post("users/signup", JSONObject().put("email", "nia@geckocon.test").put("firstName", "Nia").put("password", "gecko789"), "")
        val sheet = workshop("nia@geckocon.test", "gecko789")
        StandInApi.await("no seat left") { sheet.layoutBottomSheetBinding.bodyText5.takeIf { it.isShown && it.text.toString() == sheet.getString(R.string.NO_SEAT_LEFT) } }.let(AppStart::onScreen)
        assertTrue(!sheet.layoutBottomSheetBinding.actionButton6.isEnabled)
    }

    @Test
    fun aLiveSessionOpensItsPlayerFromItsDetail() {
        val player = player()
        // The live Mux stream plays in the session's web player.
        val page = StandInApi.await("the player") { shadowOf(player.binding.includedBottom.webView2).lastLoadDataWithBaseURL?.data }
        assertTrue(page, page.contains("stream-type=\"live\"") && page.contains("playback-id=\"keynote\""))
        // Under it, the session's chat, Q&A and poll tabs.
        val tabs = StandInApi.await("the engagement tabs") { player.binding.includedTop.tabLayout.takeIf { it.tabCount == 3 } }
        assertEquals(listOf(R.string.LIVE_CHAT, R.string.QNA, R.string.POLLS).map(player::getString), AppStart.texts(AppStart.onScreen(tabs)))
    }

    @Test
    fun aLiveSessionIsListedUnderHappeningNow() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        StandInServer.session(501, -5, 55)
        val main = AppStart.mainSection("HAPPENING_NOW")
        // The section's first page, its live agenda, lists the keynote.
        val live = StandInApi.await("the live agenda") { find<SessionHappeningNowFragment>(main)?.getBinding()?.recyclerView?.takeIf { it.adapter != null } }
        AppStart.onScreen(StandInApi.await("the keynote's card") { withText(live, "Opening keynote: Sticky ideas") })
    }

    /** The row of the session's file [index] in [files], once drawn. */
    private fun fileRow(files: RecyclerView, index: Int): ProductFilesAdapter.FileViewHolder =
        StandInApi.await("the row of file $index") { files.findViewHolderForAdapterPosition(index) as? ProductFilesAdapter.FileViewHolder }

    /** Picks "Add to briefcase" in the menu that the more option of [row] opens. */
    private fun addToBriefcase(row: ProductFilesAdapter.FileViewHolder) {
        AppStart.onScreen(row.layoutFilesBroucherItemBinding!!.overlayImage).performClick()
        val menu = DataBindingUtil.getBinding<PopupMenuBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ADD_TO_BRIEFCASE), menu.textOne.text.toString())
        AppStart.onScreen(menu.layoutOne).performClick()
    }

    /** The names of the files in the user's briefcase on the server. */
    private fun briefcase(): List<String> = StandInApi.post("briefcase/files", JSONObject(), token)
        .getJSONArray("list").let { l -> (0 until l.length()).map { l.getJSONObject(it).getString("real_filename") } }

    @Test
    fun aSessionsFileRowIsTappedAndItsMenuPutsThatFileInTheBriefcase() {
        val sheet = open(agendaOf(), "Opening keynote: Sticky ideas")
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val row = fileRow(sheet.layoutBottomSheetBinding.recyclerView, 1)
        assertEquals("Sticky materials.docx", AppStart.texts(AppStart.onScreen(row.itemView)).first())
        row.itemView.performClick()
        addToBriefcase(row)
        StandInApi.await("the file in the briefcase") { briefcase().takeIf { it == listOf("Sticky materials.docx") } }
    }

    /** Saves the session's two files in [files] one after the other: each answer, and nothing before it, refreshes its own row and toasts once. */
    private fun saveBothFiles(files: RecyclerView) {
        val refreshed = ArrayList<Int>()
        StandInApi.await("the session's files") { files.adapter }.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { refreshed += positionStart }
        })
        val toasts = ShadowToast.shownToastCount()
        for (index in 0..1) {
            addToBriefcase(fileRow(files, index))
            assertEquals(index, refreshed.size)
            StandInApi.await("file $index saved") { refreshed.takeIf { it.size == index + 1 } }
        }
        assertEquals(listOf(0, 1), refreshed)
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals(listOf("Keynote slides.pdf", "Sticky materials.docx"), briefcase())
    }

    @Test
    fun filesSavedOneAfterAnotherFromThePlayerEachRefreshTheirOwnRowOnce() {
        saveBothFiles(player { token = it }.binding.includedBottom.recyclerView)
    }

    @Test
    fun filesSavedOneAfterAnotherFromTheSessionSheetEachRefreshTheirOwnRowOnce() {
        val sheet = open(agendaOf(), "Opening keynote: Sticky ideas")
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        saveBothFiles(sheet.layoutBottomSheetBinding.recyclerView)
    }

    /** The first view with [id] that is shown under [view]. */
    private fun shown(view: View, id: Int): View? = if (view.id == id && view.isShown) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), id) } }

    @Test
    fun aSessionsCpeBadgeShowsTheCreditsItEarnsAndHow() {
        val agenda = agendaOf()
        StandInApi.await("the agenda") { titles(agenda)?.takeIf { it.size == 5 } }
        // Only the keynote earns CPE credits: its card alone carries the badge.
        val keynote = generateSequence(card(agenda, "Opening keynote: Sticky ideas")) { it.parent as? View }.first { it.hasOnClickListeners() }
        AppStart.onScreen(StandInApi.await("the CPE badge") { shown(keynote, R.id.bottomCredit) }).performClick()
        val sheet = StandInApi.await("the credit sheet") { all(agenda.childFragmentManager).filterIsInstance<CpeCreditBottomSheet>().lastOrNull() }
        StandInApi.await("the credit rules") { sheet.dialog?.takeIf { it.isShowing } }
        val rules = AppStart.texts(sheet.layoutBottomSheetBinding.root)
        assertTrue(rules.toString(), rules.any { it.startsWith(sheet.getString(R.string.CREDIT_SCORE) + " : 2 ") }
            && rules.any { it.endsWith(sheet.getString(R.string.MIN_SESSION_WATCHED) + " : 75%") } && rules.any { it.endsWith(" : 60%") })
    }

    @Test
    fun aSessionGoesIntoTheDeviceCalendarFromItsDetail() {
        val agenda = agendaOf()
        val sheet = open(agenda, "Closing and awards")
        val session = agenda.trackAndAgendaStack["ALL"]!!.first { it.title == "Closing and awards" }.agendaInfo!!
        AppStart.onScreen(sheet.layoutBottomSheetBinding.actionButton2).performClick()
        // The calendar app's new-event screen, filled with the session.
        val event = shadowOf(agenda.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, event.action)
        assertEquals("vnd.android.cursor.item/event", event.type)
        assertEquals("Closing and awards", event.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(session.startTimeMilli!!.toLong(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(session.endTimeMilli!!.toLong(), event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    }

    /** The notes sheet of [sheet]'s session, as its note button opens it, with the stored note asked for. */
    private fun notes(sheet: SessionDetailBottomSheet): ContentHost {
        AppStart.onScreen(sheet.layoutBottomSheetBinding.actionButton3).performClick()
        val notes = StandInApi.await("the notes sheet") { sheet.childFragmentManager.findFragmentByTag(ContentHost.TAG) as? ContentHost }
        StandInApi.await("the stored note") { notes.dialog?.takeIf { notes.isAdded } }
        return notes
    }

    @Test
    fun aNoteSavedOnASessionIsThereWhenTheSessionOpensAgain() {
        val agenda = agendaOf()
        val sheet = open(agenda, "Cloud habitats for cold data")
        val first = notes(sheet)
        first.layoutBottomSheetBinding.textArea.setText("Ask about cold storage")
        AppStart.onScreen(first.layoutBottomSheetBinding.cancelButton).performClick()
        StandInApi.await("the saved note") { StandInApi.post("notes/get", JSONObject().put("note_type", "AGENDA").put("noted_id", "502"), token).optString("notes").takeIf { it.isNotEmpty() } }
        StandInApi.await("the notes sheet to close") { first.takeIf { !it.isAdded } }
        sheet.dismiss()
        StandInApi.await("the session sheet to close") { sheet.takeIf { !it.isAdded } }
        val again = notes(open(agenda, "Cloud habitats for cold data"))
        StandInApi.await("the note shown again") { again.layoutBottomSheetBinding.textArea.text.toString().takeIf { it == "Ask about cold storage" } }
    }

    @Test
    fun aNoteSavedJustBeforeTheAppGoesToTheBackgroundClosesItsSheet() {
        val agenda = agendaOf()
        val notes = notes(open(agenda, "Cloud habitats for cold data"))
        notes.layoutBottomSheetBinding.textArea.setText("Ask about cold storage")
        AppStart.onScreen(notes.layoutBottomSheetBinding.cancelButton).performClick()
        // The answer is toasted and the sheet closes a second later: the user leaves the app within that second, and comes back.
        StandInApi.await("the saved note's toast") { AppStart.toast(agenda.requireActivity()) }
        val main = AppStart.controller(agenda.requireActivity())
        main.pause().saveInstanceState(Bundle()).stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart().resume()
        assertTrue(!notes.isAdded)
    }

    @Test
    fun aTrackPickedInTheFilterNarrowsTheAgenda() {
        val agenda = agendaOf()
        StandInApi.await("the agenda") { titles(agenda)?.takeIf { it.size == 5 } }
        AppStart.onScreen(agenda.getBinding().leftImage).performClick()
        val sheet = StandInApi.await("the filter sheet") { agenda.filterBottomSheet?.takeIf { it.isAdded && it.dialog?.isShowing == true } }
        val tracks = StandInApi.await("the track list") { sheet.childFragmentManager.fragments.filterIsInstance<FilterFragment>().firstOrNull()?.takeIf { it.view != null }?.fragmentLayoutBinding?.recyclerView }
        val mainStage = StandInApi.await("the Main Stage row") {
            (0 until (tracks.adapter?.itemCount ?: 0)).map { tracks.findViewHolderForAdapterPosition(it) as? TagFilterAdapter.TagViewHolder }
                .firstOrNull { it != null && AppStart.texts(it.itemView).contains("Main Stage") }
        }
        AppStart.onScreen(mainStage.binding!!.contentLayout).performClick()
        sheet.dismiss()
        // Closing the sheet applies the pick to the selected day (today): its workshop, on the other track, goes.
        StandInApi.await("the Main Stage sessions") { titles(agenda)?.takeIf { it == listOf("Opening keynote: Sticky ideas", "Cloud habitats for cold data") } }
    }
}
