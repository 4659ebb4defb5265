/*
 * Reads event-scoped values from the application context on every access, so eventId always
 * reflects the last saveEventId. The three id accessors share one getter. organiserId comes from
 * an integer resource.
 */
package config

import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.geckocon24.R

/**
 * The event the app shows: the one saved when an event is picked (the event list of a multi-event
 * build, a switch of event, a sign-up) or else the build's own event (Store.eventId).
 */
object EventConfig {

    /**
     * Nothing is cached: each call fetches the preferences again, so a saved change is seen at
     * once.
     */
    private fun prefs() = AppPrefs.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())

    /** The current event id; the per-event preference keys, media paths and requests carry it. */
    @JvmStatic
    val eventId: Int
        get() = prefs().getInt(Store.eventId, "event_id")

    /** The current event id, for the screens that ask by getEventId(). */
    @JvmName("eventIdNow")
    fun getEventId(): Int = eventId

    /** The current event id, for the screens that ask by currentEventId(). */
    @JvmStatic
    fun currentEventId(): Int = eventId

    /** The organiser of the event, as the analytics and a few requests name it. */
    @JvmStatic
    val organiserId: String
        get() = TorritraApplicationClass.EventContextHolder.getAppContext().resources
            .getInteger(R.integer.organiser_id).toString()

    /** The language the user picked for this event, as its server id. */
    @JvmStatic
    fun getLanguage(): String = AppHelper.getAppLanguageIdOrDefault(TorritraApplicationClass.EventContextHolder.getAppContext())

    /**
     * Writes under the same "event_id" key that the eventId getter reads.
     */
    @JvmStatic
    fun saveEventId(context: android.content.Context, eventId: Int) = AppPrefs.getInstance(context).putInt(eventId, "event_id")
}
