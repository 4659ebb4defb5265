/*
 * Loads one session's details through the repository and maps each result item onto the loading
 * flag, the detail response or an error, all set on the main thread after the work runs on IO.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionDetailRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.SessionDetailRepository

class SessionDetailViewModel(
    private val sessionDetailUseCase: SessionDetailRepository
) : ViewModel() {

    /**
     * Public, so callers can add or clear subscriptions directly; this class never clears it.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sessionDetailResult = MutableLiveData<CommonResponse<SessionDetailResponse>>()
    val sessionDetailError = MutableLiveData<Error>()

    /**
     * showLoading is passed to the repository unchanged; nothing in this class sets loading back
     * to false.
     */
    fun loadSessionDetail(request: Request<SessionDetailRequest>, showLoading: Boolean) {
        disposables.add(
            sessionDetailUseCase.loadSessionDetails(request, showLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is SessionDetailRepository.SessionDetailResult.SessionDetailLoading -> {
                            loading.value = true
                        }
                        is SessionDetailRepository.SessionDetailResult.Success -> {
                            sessionDetailResult.value = result.sessionDetailResponse
                        }
                        is SessionDetailRepository.SessionDetailResult.Failure -> {
                            // Only the throwable's message is kept; unlike RoomViewModel and
                            // SessionViewModel, no HTTP status code is extracted, so the code
                            // stays as constructed.
                            sessionDetailError.value = Error().apply { message = result.throwable.message }
                        }
                        else -> {}
                    }
                }
        )
    }
}
