package com.torritra.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.result.BriefcaseNoteRepository
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteResponse

/**
 * Holds the observable note result, loading flag and error for briefcase notes.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase:BriefcaseNoteRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val noteResult = s_2<BriefcaseNoteResponse>()
    val error = s_2<Error>()

}
