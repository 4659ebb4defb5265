/*
 * Handles ShareEngagementState for the WeldeTecViewModel: Idle raises loading, Success posts on
 * submitResult, and Failure posts an Error. There is no cached state to wrap and nothing is
 * persisted.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.error.Error
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ExhibitorStateObserver(private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.ShareEngagementState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.ShareEngagementState) = when (state) {

        is ExhibitorAnalyticsStore.ShareEngagementState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.ShareEngagementState.Success -> {
            // The response is passed to submitResult untouched; callers must check its error field
            // themselves.
            viewModel.submitResult.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.ShareEngagementState.Failure -> {
            val error = Error()
            try {
                // A throwable that is not an HttpException makes the cast throw, so the posted
                // Error has no code or message set here.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
