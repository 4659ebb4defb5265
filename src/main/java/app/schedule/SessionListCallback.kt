/*
 * Loads the fragment's schedule from a session-list response. On success the agenda list is
 * replaced by the sessions sorted with StartTimeComparator, a ScreenStatus is posted on the
 * default EventBus, and the adapter's items and visibility settings are rebuilt from the new list.
 * Otherwise an error message is shown if the fragment is attached. The fragment's list is
 * refreshed in every case.
 */
package app.schedule

import adapters.h
import android.view.View
import app.models.ScreenStatus
import app.util.AppConstants
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import org.greenrobot.eventbus.EventBus

class SessionListCallback(private val fragment: MeetingsFragment) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val response = p as CommonResponse<*>
        val error = response.error
        val data = response.success?.data as MySessionResponse?
        if (error == null && data != null && fragment.isAdded) {
            // The list is cleared before the empty check, so an empty schedule leaves the fragment
            // with no agendas.
            fragment.agendas.clear()
            val schedule = data.scheduleAgenda
            // The status is posted even for an empty schedule, and its last flag is then false.
            val screenStatus = ScreenStatus(
                MeetingsFragment::class.java.simpleName,
                data.coos,
                data.allowCalSync,
                false,
                schedule?.isNotEmpty() == true
            )
            EventBus.getDefault().post(screenStatus)
            if (schedule?.isNotEmpty() == true) {
                fragment.agendas.addAll(schedule.sortedWith(StartTimeComparator()))
                if (fragment.agendas.isNotEmpty()) {
                    fragment.sessionAdapter?.let { adapter ->
                        val agendas = fragment.agendas
                        // Location is shown only on resync when the onsite config enables it
                        val isLocationShown =
                            fragment.isResync() == true && AppConstants.agendaVisibility?.ONSITE?.showLocation == 1 && agendas.any { !it.location.isNullOrEmpty() }
                        val hasSpeakers = agendas.any { !it.speakers.isNullOrEmpty() }
                        val hasExhibitors = agendas.any { !it.exhibitors.isNullOrEmpty() }
                        // Registration visibility is 4 when any session is marked for attendee
                        // registration or has a stream, recording or hosting link; otherwise it is
                        // View.GONE.
                        val registrationVisibility = if (agendas.any {
                                it.is_attendee_registration == 1 ||
                                        (!it.stream_link.isNullOrEmpty() || !it.stream_recording_link.isNullOrEmpty() || !it.hosting_properties.isNullOrEmpty())
                            }) 4 else View.GONE
                        println("visibilties => $isLocationShown --  ${fragment.isExhibitorVisible.value} -- $hasExhibitors")
                        adapter.items.clear()
                        // The config nests the fragment's location, speaker and exhibitor
                        // visibility settings with the computed location, speaker and exhibitor
                        // flags, plus the registration value.
                        adapter.visibilityConfig = Pair(
                            Triple(
                                Pair(
                                    fragment.isLocationVisible.value,
                                    isLocationShown
                                ),
                                Pair(
                                    fragment.isSpeakerVisible.value,
                                    fragment.isExhibitorVisible.value
                                ),
                                Pair(
                                    hasSpeakers,
                                    hasExhibitors
                                )
                            ),
                            registrationVisibility
                        )
                        adapter.items.addAll(agendas)
                        adapter.h()
                    }
                }
            }
        } else {
            if (fragment.isAdded)
                AppHelper.showErrorMessage(
                    fragment.requireActivity(),
                    null,
                    "${error?.message}",
                    true
                )
        }
        // This runs even when the fragment is detached.
        fragment.refreshList()
    }
}
