package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.ExhibitorTagFlow
import app.util2.SubjectHolder

/**
 * Holds the state for one exhibitor tag list screen. The view observes loading and
 * tagListResponse, and refreshEvent is the channel for asking the list to reload.
 */
class ExhibitorTagListViewModel(private val exhibitorCategoryTagListUseCase: ExhibitorTagFlow) :
    ViewModel() {

    /**
     * Collects the Rx subscriptions started by this model.
     */
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val tagListResponse = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    override fun onCleared() {
    }
}
