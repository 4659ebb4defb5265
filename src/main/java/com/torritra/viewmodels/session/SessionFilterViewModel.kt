package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.session.SessionFilterRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.SessionFilterStore

/**
 * Holds LiveData for primary (tracks), secondary (speakers) and tertiary (tags) session filter
 * results and their errors.
 */
class SessionFilterViewModel(
    private val sessionFilterUseCase: SessionFilterStore
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /** The filter store, as the filter observer saves the fetched filters through it. */
    val filterStore get() = sessionFilterUseCase
    val loading = MutableLiveData<Boolean>()
    val sessionFilterResult = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterSecondaryResult =
        MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterTertiaryResult = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterError = MutableLiveData<Error>()
    val sessionFilterSecondaryError = MutableLiveData<Error>()
    val sessionFilterTertiaryError = MutableLiveData<Error>()

    /** The values of one filter type (filters/tag/list); each type answers in its own LiveData. */
    fun loadSessionFilterData(request: Request<SessionFilterRequest>, isConnected: Boolean) {
        val (result, error) = when (request.payload?.data?.type) {
            "SPEAKER_FILTER" -> sessionFilterSecondaryResult to sessionFilterSecondaryError
            "FEED" -> sessionFilterTertiaryResult to sessionFilterTertiaryError
            else -> sessionFilterResult to sessionFilterError
        }
        loading.value = true
        // Offline, the values last stored stand in for the server's answer.
        val source = if (isConnected) sessionFilterUseCase.repository.filterSessions(request)
        else sessionFilterUseCase.repository.getCachedFilter()
            .map { CommonResponse<SessionFilterResponse>(success = Success<SessionFilterResponse>().apply { data = it }) }
        disposables.add(
            source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loading.value = false; result.value = it }, {
                    loading.value = false
                    error.value = Error().apply { code = ""; message = it.message }
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
