package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.myschedule.model.response.MeetingResponse
import app.services.ServiceWrapper

class MyMeetingsViewModel(var meetingsRepo: ServiceWrapper) : ViewModel() {

    /**
     * Observers attach to this instance, so reassigning the var leaves them watching the old one.
     */
    var meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()


}
