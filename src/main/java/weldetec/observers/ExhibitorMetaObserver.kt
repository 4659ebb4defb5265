/*
 * Maps UpdateState to the WeldeTecViewModel: Idle sets loading, Success posts on removeResult, and
 * Failure posts an Error. There is no cache branch and nothing is saved.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.error.Error
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ExhibitorMetaObserver (private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.UpdateState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.UpdateState) = when (state) {

        is ExhibitorAnalyticsStore.UpdateState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.UpdateState.Success -> {
            // The response is forwarded on removeResult as is, with no check of its error field.
            viewModel.removeResult.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.UpdateState.Failure -> {
            val error = Error()
            try {
                // The cast succeeds only for an HttpException; any other throwable is swallowed,
                // and the Error is posted without a code or message.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
