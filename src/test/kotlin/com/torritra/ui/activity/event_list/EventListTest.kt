package com.torritra.ui.activity.event_list

import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.models.event_list.EventListItem
import com.torritra.reception.WelcomeScreenActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing an event: the main screen's event switch opens the organiser's events (the build is a
 * single-event one, so the launcher itself never shows the list); picking one loads its state and,
 * with no session saved for that event on the device, leads to its login.
 */
@RunWith(RobolectricTestRunner::class)
class EventListTest {

    @Test
    fun pickingAnEventLeadsToItsLogin() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.launch() as MainActivity
        // The main screen greets the user once, then the event switch opens the list.
        assertEquals(WelcomeScreenActivity::class.java.name, AppStart.next(main, "the welcome").component?.className)
        main.binding.actionButton.performClick()
        val list = AppStart.open(AppStart.next(main, "the event list")) as EventListActivity
        // The list runs newest first: the signed-in event, then last year's, where no one is signed in.
        val row = StandInApi.await("the events") {
            list.binding.shimmerList.findViewHolderForAdapterPosition(1) as AllEventsAdapter.EventHolder?
        }
        val event = list.eventsAdapter!!.items!![1]
        assertEquals(event.name, row.binding.subtitleText.text.toString())

        row.binding.rootConstraint.performClick()
        val login = AppStart.next(list, "the event's login")
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(event.id, login.getParcelableExtra<EventListItem>("event")?.id)
    }
}
