/*
 * Maps each active-user state from ExhibitorAnalyticsStore onto the WeldeTecViewModel. Idle sets
 * loading to true. A network Success is saved through weldeTecUseCase and then posted. A cached
 * value is wrapped into the same CommonResponse shape before it is posted. A Failure becomes an
 * Error on the view model's shared error channel. Both success paths post to activeUserResponse
 * with one wrapper type, so a reader handles cached and fresh results the same way.
 */
package weldetec.observers

import app.result.ExhibitorAnalyticsStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ActiveUserObserver(private val viewModel: WeldeTecViewModel) :
    (ExhibitorAnalyticsStore.ActiveUserState) -> Unit {
    override fun invoke(state: ExhibitorAnalyticsStore.ActiveUserState) = when (state) {

        is ExhibitorAnalyticsStore.ActiveUserState.Idle -> viewModel.loading.postValue(true)

        is ExhibitorAnalyticsStore.ActiveUserState.Success -> {
            // Persists only when the response has no error; a null success or data is not
            // persisted, but activeUserResponse is still posted.
            if (state.response.error == null) state.response.success?.data?.let {
                viewModel.weldeTecUseCase.saveActiveUserResponse(it)
            }
            viewModel.activeUserResponse.postValue(state.response)
        }
        is ExhibitorAnalyticsStore.ActiveUserState.SuccessFromDb -> {
            // WHEN THE VALUE IS TAKEN FROM CACHE
            val res = CommonResponse<ExhibitorAnalyticsActiveUserResponse>()
            // The cached state carries the bare model, so it is placed in Success.data and then in
            // CommonResponse.success; readers reach it through success.data, just as with a
            // network response.
            val success = Success<ExhibitorAnalyticsActiveUserResponse>().apply {
                this.data = state.response
            }
            res.success = success
            viewModel.activeUserResponse.postValue(res)
        }
        is ExhibitorAnalyticsStore.ActiveUserState.Failure -> {
            val error = Error()
            try {
                // Both fields depend on the cast to HttpException. Any other throwable makes the
                // cast throw, the empty catch drops it, and the Error is posted with only the
                // values its constructor gave it.
                error.code = (state.throwable as HttpException).code().toString()
                error.message = (state.throwable as HttpException).message()
            } catch (ex: Exception) {
            }
            viewModel.error.postValue(error)
        }
    }
}
