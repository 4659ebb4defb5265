package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.f0_2
import androidx.lifecycle.s_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.disposables.CompositeDisposable as a_2
import app.result.UserMeetingRepository

/**
 * Holds only the result streams and the disposable composite; no request is started from this
 * class.
 */
class UserMeetingViewModel(val userMeetingUseCase: UserMeetingRepository) : f0_2() {
    val disposableComposite = a_2()

    val loading = s_2<Boolean>()
    val meetingResult = s_2<CommonResponse<UserMeetingResponse>>()
    val error = s_2<Error>()
}
