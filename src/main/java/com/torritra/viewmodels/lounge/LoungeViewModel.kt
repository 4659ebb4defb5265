package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.result.LoungeStore

/**
 * Holds the lounge, its people and join results in separate LiveData pairs. Only the lounge pair
 * is filled here.
 */
class LoungeViewModel @Inject constructor(private val loungeUseCase: LoungeStore)
    : ViewModel() {


    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()

    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()

    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    /**
     * When withRequest is false, the repository's getLounge() with no request is used and request
     * is ignored.
     */
    fun fetchLounge(request: Request<Any?>?, withRequest: Boolean) {
        val fetchLoungeResponse = (if (!withRequest) loungeUseCase.repository.getLounge().toObservable()
        else {
            // The repository is cleared before the request is passed on, so the new result is not
            // mixed with held data.
            loungeUseCase.repository.clear()
            loungeUseCase.repository.getLounge(request).toObservable()
        }).map {
            // Success here means a statusCode field of exactly 200 in the parsed body. Any other
            // value becomes a Failure carrying the body's message.
            if (it.statusCode == 200) {
                LoungeStore.LoungeState.Success(it)
            } else {
                LoungeStore.LoungeState.Failure(Throwable(it.message))
            }
        }
            .onErrorReturn { LoungeStore.LoungeState.Failure(it) }
            .startWith(LoungeStore.LoungeState.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it) {
                    is LoungeStore.LoungeState.Success -> {
                        loungeResponse.value = it.response
                    }
                    is LoungeStore.LoungeState.Idle -> {
                        loading.value = true
                    }
                    is LoungeStore.LoungeState.Failure -> {
                        val error = Error()
                        val exception = it.error
                        // For HttpException the HTTP code is shown as a string. Other exceptions
                        // use an empty code.
                        if (exception is HttpException) {
                            error.code = exception.code().toString()
                            error.message = exception.message()
                        } else if (exception is Exception) {
                            error.code = ""
                            error.message = exception.message
                        }
                        // Lounge errors go to loungeError, not to peopleError or joinError.
                        loungeError.value = error
                    }
                }
            }
        disposables.add(fetchLoungeResponse)
    }

    override fun onCleared() {
    }
}
