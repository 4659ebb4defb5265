/*
 * Switches the build to multi-event through EventSwitchAndWelcomeTest, signs in and sets GeckoCon
 * 24's times on StandInServer. It also clears the per-event login data, then walks MainActivity
 * past the welcome and through the drawer to EventListActivity. The two @After methods restore the
 * build's event type, reset AppPrefs.instance and close the screens, so the multi-event switch
 * does not carry into other tests. The tests then pick an event, filter by chip, add an event to
 * the calendar and check the date text.
 */
package com.torritra.ui.activity.event_list

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import app.util2.AppPrefs
import app.profile2.ProfileScreens.withText
import com.torritra.di.Store
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.models.event_list.EventListItem
import com.torritra.reception.WelcomeScreenActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.EventSwitchAndWelcomeTest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Choosing an event: in a multi-event build the main screen's drawer has the event switch, which opens the
 * organiser's events; picking one loads its state and, with no session saved for that event on the device,
 * leads to its login.
 */
@RunWith(RobolectricTestRunner::class)
class EventListTest {
    /**
     * Read when the test object is built, before multiEvent changes it, so buildBack can put it
     * back.
     */
    private val build = Store.defaultEventType

    @After
    fun buildBack() {
        EventSwitchAndWelcomeTest.eventType(build)
        // Clears AppPrefs.instance so the instance this test wrote through is not carried into the
        // next test.
        AppPrefs.instance = null
    }

    @After
    fun close() = AppStart.close()

    /** The organiser's events, opened from the event switch in the main screen's drawer. */
    private fun openList(from: Int = 60, to: Int = 36 * 60): EventListActivity {
        // from and to are minutes from now. The defaults place GeckoCon 24 from 60 to 2160 minutes
        // ahead, so it ends 36 hours on.
        EventSwitchAndWelcomeTest.multiEvent()
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        // GeckoCon 24 (seeded to start at 08:00 today) starts in an hour, so it is upcoming at any time of day.
        StandInServer.session(24, from, to)
        // No per-event session on this device: the list's pick goes through login.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("MultiEventLoggedInUsersData", "")
        val main = AppStart.launch() as MainActivity
        // The main screen greets the user once, then the event switch in the drawer opens the list.
        assertEquals(WelcomeScreenActivity::class.java.name, AppStart.next(main, "the welcome").component?.className)
        // While waiting, the decor view is drawn into a Canvas sized to the window on each poll,
        // until the drawer reports itself open at START.
        AppStart.onScreen(main.binding.actionImage).performClick()
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        StandInApi.await("the drawer open") { main.window.decorView.draw(frame); main.binding.drawerLayout.takeIf { it.isDrawerOpen(GravityCompat.START) } }
        // actionButton in the drawer is the event switch; the activity it starts is the event
        // list.
        AppStart.onScreen(main.binding.actionButton).performClick()
        return AppStart.open(AppStart.next(main, "the event list")) as EventListActivity
    }

    /**
     * Waits until adapter position 0 is laid out as an EventHolder.
     */
    private fun firstRow(list: EventListActivity) = StandInApi.await("the events") {
        list.binding.shimmerList.findViewHolderForAdapterPosition(0) as? AllEventsAdapter.EventHolder
    }

    @Test
    fun pickingAnEventLeadsToItsLogin() {
        val list = openList()
        val row = firstRow(list)
        // The first adapter item is the event shown in row 0, whose subtitleText carries its name.
        val event = list.eventsAdapter!!.items!![0]
        assertEquals(event.name, row.binding.subtitleText.text.toString())

        AppStart.onScreen(row.binding.rootConstraint).performClick()
        val login = AppStart.next(list, "the event's login")
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The login receives the picked event as a Parcelable "event" extra, compared here by id.
        assertEquals(event.id, login.getParcelableExtra<EventListItem>("event")?.id)
    }

    @Test
    fun eachFilterChipListsItsEvents() {
        val list = openList()
        // Each chip's label carries its count. With GeckoCon 24 upcoming and GeckoCon 23 past, All
        // events lists 24 before 23.
        for ((chip, events) in listOf("Past (1)" to listOf("GeckoCon 23"), "Upcoming (1)" to listOf("GeckoCon 24"),
                "All events (2)" to listOf("GeckoCon 24", "GeckoCon 23"))) {
            AppStart.onScreen(StandInApi.await(chip) { withText(list.binding.chipGroup, chip) }).performClick()
            // Waits until the laid-out rows' names equal the chip's list. Rows not yet laid out
            // drop out through mapNotNull, so a partial list keeps the wait going.
            val rows = StandInApi.await("the events of $chip") {
                list.eventsAdapter?.items?.indices?.mapNotNull { list.binding.shimmerList.findViewHolderForAdapterPosition(it) as? AllEventsAdapter.EventHolder }
                    ?.takeIf { rows -> rows.map { it.binding.subtitleText.text.toString() } == events }
            }
            assertEquals(events, rows.map { AppStart.onScreen(it.binding.subtitleText).text.toString() })
        }
    }

    @Test
    fun anEventGoesIntoTheDeviceCalendarOnceAtItsTimes() {
        val list = openList()
        val row = firstRow(list)
        val event = list.eventsAdapter!!.items!![0]
        // Tapping the avatar image starts the calendar intent.
        AppStart.onScreen(row.binding.avatarImage).performClick()
        // The calendar app's new-event screen: a timed entry from the event's start to its end, held once.
        val entry = shadowOf(list).nextStartedActivity
        assertEquals(event.name, entry.getStringExtra("title"))
        // beginTime and endTime must equal the item's millisecond times. allDay is read with a
        // default of true, so a missing extra fails the check. A null rrule means a single entry,
        // not a repeating one.
        assertEquals(event.startTimeMilli, entry.getLongExtra("beginTime", 0))
        assertEquals(event.endTimeMilli, entry.getLongExtra("endTime", 0))
        assertFalse(entry.getBooleanExtra("allDay", true))
        assertNull(entry.getStringExtra("rrule"))
    }

    @Test
    fun anEventOnThe21stShowsItsDatesAs21st() {
        // Noon (UTC) of the next 21st more than a day away, the 21st in the event's Lisbon time too.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // Two days are added first so the 21st is more than a day ahead. On the 20th, for
            // example, this gives the 22nd, and the loop runs on to the 21st of the next month.
            add(Calendar.DATE, 2)
            while (get(Calendar.DAY_OF_MONTH) != 21) add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 12)
        }
        // The minutes from now to that noon, truncated, become the start offset, and the event
        // lasts 240 minutes.
        val from = ((day.timeInMillis - System.currentTimeMillis()) / 60_000).toInt()
        val row = firstRow(openList(from, from + 4 * 60))
        // The month is formatted in English in UTC, so the expected text has the form 21st <month>
        // - 21st <month>, <year>.
        val month = SimpleDateFormat("MMM", Locale.ENGLISH).apply { timeZone = day.timeZone }.format(day.time)
        assertEquals("21st $month - 21st $month, ${day[Calendar.YEAR]}", AppStart.onScreen(row.binding.nameText).text.toString())
    }
}
