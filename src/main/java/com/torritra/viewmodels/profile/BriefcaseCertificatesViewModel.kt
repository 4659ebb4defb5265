/*
 * Fetches briefcase certificates through the use case's api, passing baseUrl along with the
 * request. It exposes loading, certificatesResult and error for CertificatesStateHandler to fill.
 * The answer becomes a stream of states: BriefcaseCertificatesLoading first, then Success or
 * Failure. All states reach that handler on the main thread, and the handler is given this view
 * model. The disposable goes into disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.CertificatesStateHandler
import app.profile.result.BriefcaseCertificatesRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BriefcaseCertificatesViewModel(val briefcaseCertificatesUseCase:BriefcaseCertificatesRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    var certificatesResult = s_2<BriefcaseCertificatesResponse>()
    val error = s_2<Error>()

    /**
     * The certificates (briefcase/files/certificates under the documents API URL baseUrl).
     */
    fun getBriefcaseCertificates(request: Request<BriefcaseCertificatesRequest>, baseUrl: String) {
        val disposable = briefcaseCertificatesUseCase.api.getBriefcaseItems(request, baseUrl).toObservable()
            .map<BriefcaseCertificatesRepository.BriefcaseCertificatesResult> {
                // Only the CommonResponse class is checked at runtime, not its type argument. An
                // answer that is not a CommonResponse at all throws inside map, and onErrorReturn
                // turns that into Failure.
                @Suppress("UNCHECKED_CAST")
                BriefcaseCertificatesRepository.BriefcaseCertificatesResult.Success(it as CommonResponse<BriefcaseCertificatesResponse>)
            }
            .onErrorReturn { BriefcaseCertificatesRepository.BriefcaseCertificatesResult.Failure(it) }
            .startWith(BriefcaseCertificatesRepository.BriefcaseCertificatesResult.BriefcaseCertificatesLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CertificatesStateHandler(this))
        disposables.add(disposable)
    }

}
