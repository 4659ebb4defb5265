/*
 * Callback that drives ExhibitorProfileViewModel from exhibitor detail states. Idle shows loading,
 * and a server success is saved through the repository and published to profileResponse. A
 * database result is wrapped as a successful CommonResponse, and failure emits on profileUpdated.
 */
package app.exhibitor.handlers

import app.result.ExhibitorDetailStateHolder.ExhibitorDetailState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel

class ExhibitorProfileHandler(private val viewModel: ExhibitorProfileViewModel) :
    (ExhibitorDetailState) -> Unit {

    override operator fun invoke(state: ExhibitorDetailState) {
        when (state) {
            is ExhibitorDetailState.Idle -> {
                viewModel.loading.value = true
            }
            is ExhibitorDetailState.Success -> {
                if (state.exhibitorDetailResponse.error == null) {
                    // Assumes success.data is non-null whenever error is null; !! throws
                    // otherwise.
                    val data = state.exhibitorDetailResponse.success?.data!!
                    // The save's outcome and errors are ignored; publishing does not wait for it.
                    viewModel.useCase.repository.saveDetail(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.profileResponse.value = state.exhibitorDetailResponse
            }
            is ExhibitorDetailState.SuccessFromDb -> {
                // Built fresh each time with only success set.
                val exhibitorDetailResponse = CommonResponse<ExhibitorDetailResponse>()
                val success = Success<ExhibitorDetailResponse>()
                success.data = state.exhibitorDetailResponse
                exhibitorDetailResponse.success = success
                viewModel.profileResponse.value = exhibitorDetailResponse
            }
            is ExhibitorDetailState.Failure -> {
                // Failure emits true on profileUpdated and leaves profileResponse unchanged.
                viewModel.profileUpdated.emit(true)
            }
        }
    }
}
