/*
 * Loads the user's meetings for a time window. getMyMeetings builds a MeetingRequest and wraps it
 * as Request(Payload(request)). It then launches boundMyMeetingsCoroutine in viewModelScope with
 * this view model, so the call stops when the view model is cleared. Observers read
 * meetingsResponse.
 */
package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.boundMyMeetingsCoroutine
import app.services.ServiceWrapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingRequest
import com.torritra.myschedule.model.response.MeetingResponse
import kotlinx.coroutines.launch

class MyMeetingsViewModel(var meetingsRepo: ServiceWrapper) : ViewModel() {

    var meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()

    /** The user's meetings between two instants, as one calendar list (users/meetings). */
    fun getMyMeetings(timeZone: String, startTime: Long, endTime: Long) {
        // startTime and endTime pass through unchanged, so the caller decides their unit and
        // order. isCalenderDisplay is always true for this call.
        val request = MeetingRequest(isCalenderDisplay = true, timeZone = timeZone, startDateTime = startTime, endDateTime = endTime)
        viewModelScope.launch { boundMyMeetingsCoroutine(this@MyMeetingsViewModel, Request(Payload(request))) }
    }
}
