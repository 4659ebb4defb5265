package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.exhibitor.handlers.ExhibitorCategoryListHandler
import app.result.ExhibitorCategoryFlow

/**
 * Holds category list state as LiveData: loading, categoryListResponse and error, written by
 * ExhibitorCategoryListHandler as getExhibitorCategoryList's states arrive.
 */
class ExhibitorCategoryListViewModel(private val exhibitorCategoryListUseCase : ExhibitorCategoryFlow) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val categoryListResponse = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    val error = MutableLiveData<Error>()

    val useCase = exhibitorCategoryListUseCase

    /**
     * Loads the list from the server when connected, else from the cache; ExhibitorCategoryListHandler maps each state
     * onto the fields above.
     */
    fun getExhibitorCategoryList(request: Request<ExhibitorListRequest>, isConnected: Boolean) {
        useCase.getExhibitorCategoryList(request, isConnected)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorCategoryListHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
