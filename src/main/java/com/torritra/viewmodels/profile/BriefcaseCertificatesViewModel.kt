package com.torritra.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.result.BriefcaseCertificatesRepository
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseCertificatesResponse

/**
 * Holds the observable certificate results, loading flag and error for the briefcase screen.
 */
class BriefcaseCertificatesViewModel(val briefcaseCertificatesUseCase:BriefcaseCertificatesRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    var certificatesResult = s_2<BriefcaseCertificatesResponse>()
    val error = s_2<Error>()

}
