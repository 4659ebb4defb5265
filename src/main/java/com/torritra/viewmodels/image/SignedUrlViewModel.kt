/*
 * Requests a signed URL and publishes the outcome through three LiveData fields: loading,
 * signedUrlResponse and error. fetchSignedUrl turns the service call into a stream of results.
 * Idle comes first and sets loading to true. Then either Success or Failure arrives, and each sets
 * loading back to false. The call runs on the IO scheduler and the LiveData fields are written on
 * the main thread. Each subscription is held in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.signedurl.SignedUrlSource

class SignedUrlViewModel @Inject constructor(private val signedUrlUseCase: SignedUrlSource) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val signedUrlResponse = MutableLiveData<CommonResponse<SignedUrlResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchSignedUrl(request: Request<SignedUrlRequest>) {
        val fetchSignedUrlResponse = signedUrlUseCase.service.getSignedUrl(request).toObservable()
            .map<SignedUrlSource.SignedUrlResult> {
                // A reply that arrives but carries an error object is treated as a failure, and
                // only its message is kept in a new Exception.
                if (it.error == null) {
                    SignedUrlSource.SignedUrlResult.Success(it)
                } else {
                    SignedUrlSource.SignedUrlResult.Failure(Exception(it.error?.message))
                }
            }
            .onErrorReturn { SignedUrlSource.SignedUrlResult.Failure(it) }
            .startWith(SignedUrlSource.SignedUrlResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it) {
                    is SignedUrlSource.SignedUrlResult.Success -> {
                        loading.value = false
                        signedUrlResponse.value = it.signedUrlResponse
                    }
                    is SignedUrlSource.SignedUrlResult.Idle -> {
                        loading.value = true
                    }
                    is SignedUrlSource.SignedUrlResult.Failure -> {
                        // The code and message come from the HTTP status when there is one; a
                        // Throwable that is not an Exception leaves the new Error at its defaults.
                        val error = Error()
                        val exception = it.throwable
                        if (exception is HttpException) {
                            error.code = exception.code().toString()
                            error.message = exception.message()
                        } else if (exception is Exception) {
                            error.code = ""
                            error.message = exception.message
                        }
                        loading.value = false
                        this.error.value = error
                    }
                }
            }
        // Adding the subscription lets onCleared cancel a request that is still running when the
        // view model goes away.
        disposables.add(fetchSignedUrlResponse)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
