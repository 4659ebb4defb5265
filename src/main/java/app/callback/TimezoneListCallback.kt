/*
 * Passes a java.util.ArrayList of Timezone entries to a listener in one call.
 */
package app.callback

import com.torritra.models.onboarding.Timezone

import java.util.ArrayList

interface TimezoneListCallback {
    fun onTimezonesLoaded(timezone: ArrayList<Timezone>)
}
