/*
 * Fetches meetings for an already wrapped request and stores the response body in
 * meetingsResponse. Any exception is printed and swallowed, which leaves the previous value
 * unchanged.
 */
package app.coroutines

import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.myschedule.viewmodel.MyMeetingsViewModel

suspend fun boundMyMeetingsCoroutine(model:MyMeetingsViewModel, listRequest: Request<MeetingRequest>) {
    try {
        val e = model.meetingsRepo.api.fetchMeetingsAsync(listRequest)
        model.meetingsResponse.value = e.body()
    } catch (e: Exception) {
        println("Some thing is wrong - " + e.message)
    }
}
