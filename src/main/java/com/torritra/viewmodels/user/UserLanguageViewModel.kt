/*
 * Holds LiveData for loading, the languages response and an error, next to a disposables
 * container, but has no method of its own that fills them, so any values come from code that
 * writes these public fields.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.LanguagesUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class UserLanguageViewModel(val useCase: LanguagesUseCase) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val languagesResponse = MutableLiveData<CommonResponse<Languages>>()
    val error = MutableLiveData<Error>()


    override fun onCleared() {
    }
}
