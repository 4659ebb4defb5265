/*
 * Routes each tag-list state to the view model, with the class acting as the callback function.
 * Idle sets the loading flag, a network success saves its tag data and publishes the response, a
 * cached success is wrapped into the same CommonResponse envelope, and a failure emits true on
 * refreshEvent.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import app.result.ExhibitorTagFlow.ExhibitorTagState

class ExhibitorTagListObserver(
    val viewModel: ExhibitorTagListViewModel
) : (ExhibitorTagState) -> Unit {

    override fun invoke(result: ExhibitorTagState) {
        when (result) {

            ExhibitorTagState.ExhibitorTagIdle -> {
                viewModel.loading.value = true
            }

            is ExhibitorTagState.ExhibitorTagSuccess -> {
                if (result.response.error == null) {
                    // Reached only when error is null, and then success and its data must be
                    // non-null, or the !! throws a NullPointerException.
                    val data = result.response.success?.data!!
                    // The save runs on the io scheduler; tagListResponse is set without waiting for it.
                    viewModel.useCase.dataSource.saveTags(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.tagListResponse.value = result.response
            }

            is ExhibitorTagState.ExhibitorTagCachedSuccess -> {
                // Cached tags arrive as the bare payload, so they are placed in success.data to
                // match the shape of the network response that tagListResponse observers read.
                val commonResponse =
                    CommonResponse<ExhibitorTagListResponse>()

                val success =
                    Success<ExhibitorTagListResponse>()

                success.data = result.response
                commonResponse.success = success

                viewModel.tagListResponse.value = commonResponse
            }

            is ExhibitorTagState.ExhibitorTagFailure -> {
                viewModel.refreshEvent.emit(true)
            }
        }
    }
}
