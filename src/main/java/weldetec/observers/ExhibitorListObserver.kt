/*
 * Maps SaveState to the WeldeTecViewModel: Idle sets loading, Success posts on saveResult, and
 * Failure posts an Error. It has no cache path and does no storage.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.error.Error
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ExhibitorListObserver (private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.SaveState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.SaveState) = when (state) {

        is ExhibitorAnalyticsStore.SaveState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.SaveState.Success -> {
            // The response goes to saveResult unchanged; its error field is not inspected.
            viewModel.saveResult.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.SaveState.Failure -> {
            val error = Error()
            try {
                // When the throwable is not an HttpException, the cast fails, the catch discards
                // it, and an empty Error is posted.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
