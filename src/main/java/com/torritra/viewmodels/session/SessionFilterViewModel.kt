package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.SessionFilterStore

/**
 * Holds LiveData for primary, secondary and tertiary session filter results and their errors;
 * nothing in this class writes them, so callers set the values.
 */
class SessionFilterViewModel(
    private val sessionFilterUseCase: SessionFilterStore
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sessionFilterResult = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterSecondaryResult =
        MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterTertiaryResult = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterError = MutableLiveData<Error>()
    val sessionFilterSecondaryError = MutableLiveData<Error>()
    val sessionFilterTertiaryError = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
