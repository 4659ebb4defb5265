/*
 * Loads exhibitor team members and publishes the results through LiveData fields. loadTeamMembers
 * subscribes an ExhibitorTeamMemberObserver, built with this view model, to the store's stream,
 * with work on an IO thread and delivery on the main thread. The subscription is tracked in
 * disposables and dropped in onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import app.exhibitor.handlers.ExhibitorTeamMemberObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.TeamMemberStore
import app.util2.SubjectHolder

class ExhibitorTeamMemberViewModel(private val exhibitorTeamMemberUseCase: TeamMemberStore) :
    ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val teamMemberResponse = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    /**
     * Public alias of the constructor's store; loadTeamMembers calls the private property, which
     * is the same object.
     */
    val useCase = exhibitorTeamMemberUseCase

    fun loadTeamMembers(request: Request<ExhibitorListRequest>, forceFromServer: Boolean) {
        exhibitorTeamMemberUseCase.loadTeamMembers(request, forceFromServer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorTeamMemberObserver(this)::invoke)
                .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
