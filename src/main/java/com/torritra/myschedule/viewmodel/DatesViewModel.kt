package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.myschedule.model.response.DatesResponse
import app.services.ServiceHolder

class DatesViewModel(var datesRepo: ServiceHolder) : ViewModel() {
    /**
     * Observers attach to this instance, so reassigning the var leaves them watching the old one.
     */
    var datesResponse = MutableLiveData<CommonArrayResponse<DatesResponse>>()
}
