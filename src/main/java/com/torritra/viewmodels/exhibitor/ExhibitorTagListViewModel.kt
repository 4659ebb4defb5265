/*
 * Exposes an exhibitor tag list to the UI as LiveData. getExhibitorTagList runs the use case's
 * stream on an IO thread, delivers each emission on the main thread to an ExhibitorTagListObserver
 * built around this view model, and keeps the subscription in disposables. onCleared clears that
 * composite, so a request still running when the screen goes away stops delivering.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.exhibitor.handlers.ExhibitorTagListObserver
import app.result.ExhibitorTagFlow
import app.util2.SubjectHolder

class ExhibitorTagListViewModel(private val exhibitorCategoryTagListUseCase: ExhibitorTagFlow) :
    ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val tagListResponse = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    val useCase = exhibitorCategoryTagListUseCase

    /**
     * Loads the list from the server when connected, else from the cache; ExhibitorTagListObserver maps each state
     * onto the fields above.
     */
    fun getExhibitorTagList(request: Request<ExhibitorListRequest>, isConnected: Boolean) {
        // Work runs on Schedulers.io(), while observeOn(mainThread) is what lets the observer set
        // LiveData values, since setValue must be called on the main thread.
        useCase.getExhibitorTagList(request, isConnected)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorTagListObserver(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
