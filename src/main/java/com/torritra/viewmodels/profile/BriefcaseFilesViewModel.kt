package com.torritra.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.result.BriefcaseFilesRepository
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

/**
 * filesResult is nullable, so observers must handle a null value.
 */
class BriefcaseFilesViewModel(val briefcaseFilesUseCase:BriefcaseFilesRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val filesResult = s_2<BriefcaseFileResponse?>()
    val error = s_2<Error>()

}
