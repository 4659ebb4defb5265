package com.torritra.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.result.BriefcaseDownloadRepository
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * Holds the observable download result, loading flag and error for briefcase file downloads.
 */
class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase:BriefcaseDownloadRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val downloadResult = s_2<BriefcaseFileDownloadResponse>()
    val error = s_2<Error>()

}
