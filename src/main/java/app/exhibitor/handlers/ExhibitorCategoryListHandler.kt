/*
 * Callback that maps exhibitor category states onto ExhibitorCategoryListViewModel. An idle state
 * shows loading, and a network success is saved through useCase.dataSource and published. A cached
 * success is wrapped in a new CommonResponse. A failure is converted into an Error model published
 * on the error field, so observers never receive the raw throwable.
 */
package app.exhibitor.handlers

import app.result.ExhibitorCategoryFlow.ExhibitorCategoryState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ExhibitorCategoryListHandler(
    private val viewModel: ExhibitorCategoryListViewModel
) : (ExhibitorCategoryState) -> Unit {

    override operator fun invoke(state: ExhibitorCategoryState) {
        when (state) {
            is ExhibitorCategoryState.ExhibitorCategoryIdle -> {
                viewModel.loading.value = true
            }

            is ExhibitorCategoryState.ExhibitorCategorySuccess -> {
                if (state.categoryListResponse.error == null) {
                    // Requires data when error is null; !! throws otherwise.
                    val data = state.categoryListResponse.success?.data!!
                    // Saving runs in the background on the io scheduler; its errors are ignored.
                    viewModel.useCase.dataSource.saveCategories(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.categoryListResponse.value = state.categoryListResponse
            }

            is ExhibitorCategoryState.ExhibitorCategoryCachedSuccess -> {
                val categoryListResponse = CommonResponse<ExhibitorCategoryListResponse>()
                val success = Success<ExhibitorCategoryListResponse>()
                success.data = state.response
                categoryListResponse.success = success
                viewModel.categoryListResponse.value = categoryListResponse
            }

            is ExhibitorCategoryState.ExhibitorCategoryFailure -> {
                val error = Error()
                val cause = state.cause
                // HTTP failures keep their status; for example, a 404 response gives code "404"
                // and the HTTP reason as message. Other exceptions keep only their message.
                when (cause) {
                    is HttpException -> {
                        error.code = cause.code().toString()
                        error.message = cause.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = state.cause.message
                    }
                }
                // A cause matching neither branch still publishes the Error with its default
                // fields.
                viewModel.error.value = error
            }
        }
    }
}
