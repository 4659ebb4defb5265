/*
 * Routes session-filter results to one of three view-model slots chosen by the filterTab given at
 * construction: SPEAKER_FILTER, TRACKS or FEED. A network success with no error is also written to
 * the local store off the main thread. Database results are rewrapped in a CommonResponse, and
 * failures become Error objects. A tab string outside those three publishes nothing, so only the
 * loading flag and the stored filters can change.
 */
package app.session.observers

import app.result.SessionFilterStore.SessionFilterResult
import app.result.dao
import app.result.insert
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SessionFilterObserver(
    private val viewModel: SessionFilterViewModel,
    private val filterTab: String
) : (SessionFilterResult) -> Unit {
    override fun invoke(result: SessionFilterResult) {
        val filterTab = filterTab
        when (result) {
            is SessionFilterResult.Loading -> viewModel.loading.value = true
            is SessionFilterResult.Success -> {
                // Storing happens only when the response has no error. The success data must be
                // non-null here, or the !! throws before anything is published. The insert runs on
                // the io scheduler with empty callbacks, so its outcome never reaches the view
                // model.
                if (result.sessionFilterResponse.error == null) {
                    val response = result.sessionFilterResponse.success?.data!!
                    val store = viewModel.filterStore
                    // Stores the fetched filters locally in the background
                    store.dao.insert(response)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                }
                // The whole response, including any error, is published whether or not the store
                // step ran.
                when (filterTab) {
                    "SPEAKER_FILTER" -> viewModel.sessionFilterSecondaryResult.value =
                        result.sessionFilterResponse
                    "TRACKS" -> viewModel.sessionFilterResult.value =
                        result.sessionFilterResponse
                    "FEED" -> viewModel.sessionFilterTertiaryResult.value =
                        result.sessionFilterResponse
                }
            }
            is SessionFilterResult.SuccessFromDB -> {
                val commonResponse = CommonResponse<SessionFilterResponse>()
                val success = Success<SessionFilterResponse>()
                // The DB payload is wrapped so observers receive the same CommonResponse shape as
                // a network result.
                success.data = result.sessionFilterResponse
                commonResponse.success = success
                when (filterTab) {
                    "SPEAKER_FILTER" -> viewModel.sessionFilterSecondaryResult.value =
                        commonResponse
                    "TRACKS" -> viewModel.sessionFilterResult.value =
                        commonResponse
                    "FEED" -> viewModel.sessionFilterTertiaryResult.value =
                        commonResponse
                }
            }
            is SessionFilterResult.Failure -> {
                // Any exception raised while building or publishing the Error is caught and
                // dropped, so it never reaches the caller.
                try {
                    val error = Error()
                    // For example, an HttpException with status 404 gives code "404", and a plain
                    // Exception gives code "" and its own message.
                    when (val t = result.throwable) {
                        is HttpException -> {error.code = t.code().toString(); error.message = t.message()}
                        is Exception -> {error.code = ""; error.message = t.message}
                    }
                    when (filterTab) {
                        "SPEAKER_FILTER" -> viewModel.sessionFilterSecondaryError.value = error
                        "TRACKS" -> viewModel.sessionFilterError.value = error
                        "FEED" -> viewModel.sessionFilterTertiaryError.value = error
                    }
                } catch (ignored: Exception) { }
            }
        }
    }
}
