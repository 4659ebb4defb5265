package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.ExhibitorCategoryFlow

/**
 * Holds category list state as LiveData. Nothing here fetches, so loading, categoryListResponse
 * and error change only when written from outside.
 */
class ExhibitorCategoryListViewModel(private val exhibitorCategoryListUseCase : ExhibitorCategoryFlow) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val categoryListResponse = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        super.onCleared()
    }
}
