/*
 * Turns filter selections into a session list request and sends it. For each map entry it adds the
 * selected ids or names to the lists passed in and records the entry's key as applied. It then
 * writes the collected lists into the request and asks the view model to fetch sessions. When flag
 * is true, it also reports the applied filters as an analytics event. The caller's lists are
 * appended to and never cleared, so values left from an earlier call stay in them and are sent
 * again.
 */
package sessionactions

import android.app.Activity

import com.torritra.filter.models.FilterMetaResponse
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel

fun applyFilterCoroutine(
    map: HashMap<String, FilterMetaResponse>,
    sessionInitApiRequest: SessionInitApiRequest,
    speakerIdsList: MutableList<Int?>,
    trackIdsList: MutableList<Int?>,
    tagIdsList: MutableList<String?>,
    sessionViewModel: SessionViewModel,
    appliedFilter: ArrayList<String>,
    flag: Boolean,
    activity: Activity,
    availableFilterAmplitude: ArrayList<String>,
) {
    for (entry in map.entries) {
        // Keys are matched exactly, so a key with different case collects nothing.
        if (entry.key == "SPEAKER") {
            val speakerList = entry.value.list
            for (speaker in speakerList) {
                if (speaker.isSelected == true) {
                    speaker.id?.let {
                        speakerIdsList.add(it.toInt())
                    }
                }
            }
        }

        if (entry.key == "TRACKS") {
            val trackList = entry.value.list
            for (track in trackList) {
                if (track.isSelected == true) {
                    track.id?.let {
                        trackIdsList.add(it.toInt())
                    }
                }
            }
        }

        if (entry.key == "TAGS") {
            val tagList = entry.value.list
            for (tag in tagList) {
                if (tag.isSelected == true) {
                    tag.name?.let {
                        tagIdsList.add(it)
                    }
                }
            }
        }
        // Every key is recorded, including one not matched above or one with nothing selected.
        appliedFilter.add(entry.key)
    }
    // filterNotNull drops any nulls the caller had already put in these lists.
    sessionInitApiRequest.speakerIds = speakerIdsList.filterNotNull()
    sessionInitApiRequest.tracks = trackIdsList.filterNotNull()
    sessionInitApiRequest.tags = tagIdsList.filterNotNull()
    sessionViewModel.fetchSessionList(sessionInitApiRequest)

    // PAST_SESSIONS is appended after the fetch, so it reaches only the analytics string, for
    // example "[SPEAKER, TAGS, PAST_SESSIONS]" with keys in HashMap order.
    if (sessionInitApiRequest.isPastSession == true) {
        appliedFilter.add("PAST_SESSIONS")
    }

    if (flag) {
        val string = appliedFilter.toString()
        // Report the applied filters; the remaining event parameters keep their defaults
        availableFilterAmplitude.toString().let {
            sessionViewModel.trackAnalyticsEvent(activity, "FilterApplied", string, it)
        }
    }
}
