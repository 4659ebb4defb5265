/*
 * Reacts to a loaded timezone list by matching the shared timezone name, saving name and
 * description, then applying the activity's selected timezones once.
 */
package com.torritra.ui.activity.main

import app.callback.TimezoneListCallback
import com.torritra.models.onboarding.Timezone
import kotlin.jvm.internal.Ref
import app.util2.AppHelper

class TimezoneSelectionHandler(
    private val descriptionRef: Ref.ObjectRef<String>,
    private val activity: MainActivity,
    private val timezoneNameRef: Ref.ObjectRef<String>
) : TimezoneListCallback {
    override fun onTimezonesLoaded(list: ArrayList<Timezone>) {
        val selectedTimezones = list.filter { it.name == timezoneNameRef.element }
        // A description comes only from exactly one match; none or several leave the earlier
        // value, and a null description becomes empty.
        val timezone = if (selectedTimezones.size == 1) selectedTimezones[0] else null
        timezone?.let {
            descriptionRef.element = it.description ?: ""
        }
        AppHelper.saveTimeZone(activity, timezoneNameRef.element, descriptionRef.element)
        // Readiness and refresh run once, and only when filtering yields a non-empty list.
        if (!activity.timezonesApplied) {
            val timezones = activity.filterTimezones(activity.selectedTimezones)
            if (timezones != null && !timezones.isEmpty()) {
                activity.timezonesApplied = true
                activity.onTimezonesReady()
                activity.refreshTimezoneView()
            }
        }
    }
}
