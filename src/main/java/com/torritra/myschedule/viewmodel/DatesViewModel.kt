/*
 * Holds the schedule-dates result for a screen. fetchScheduleDates launches
 * boundDatesListCoroutine in viewModelScope, passing the request and this view model itself, so
 * the work is cancelled when the view model is cleared. Observers watch datesResponse for the
 * answer.
 */
package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.boundDatesListCoroutine
import com.torritra.models.common.CommonArrayResponse
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.model.response.DatesResponse
import app.services.ServiceHolder
import kotlinx.coroutines.launch

class DatesViewModel(var datesRepo: ServiceHolder) : ViewModel() {
    /**
     * Created without a value, so observers see nothing until one is set.
     */
    var datesResponse = MutableLiveData<CommonArrayResponse<DatesResponse>>()

    /** The dates of the user's schedule (users/my-schedule/dates); the answer lands in datesResponse. */
    fun fetchScheduleDates(request: DatesApiRequest) {
        viewModelScope.launch { boundDatesListCoroutine(request, this@DatesViewModel) }
    }
}
