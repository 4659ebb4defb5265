package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.CreateContestHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable as DisposableComposite

/**
 * Exposes streams for a created response contest, a single response item, a progress flag and
 * errors. Views observe these fields.
 */
class CreateContestViewModel internal constructor(
    private val createContestUseCase: CreateContestHolder
) : ViewModel() {
    private val disposableComposite = DisposableComposite()

    val progressLiveData = MutableLiveData<Boolean>()
    val createResponseLiveData = MutableLiveData<CommonResponse<CreateResponseContest>>()
    val responseContestItemLiveData = MutableLiveData<CommonResponse<ResponseContestItem>>()
    val errorLiveData = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
