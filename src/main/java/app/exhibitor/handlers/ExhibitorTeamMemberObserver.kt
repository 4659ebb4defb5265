/*
 * Feeds team-member states into the view model, with the class acting as the callback. Idle raises
 * the loading flag, a network success persists its members in the background and publishes the
 * response, a database success is wrapped into the CommonResponse envelope, and a failure emits
 * true on refreshEvent.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import app.result.TeamMemberStore.TeamMemberState

class ExhibitorTeamMemberObserver(
    val viewModel: ExhibitorTeamMemberViewModel
) : (TeamMemberState) -> Unit {

    override fun invoke(result: TeamMemberState) {
        when (result) {

            TeamMemberState.Idle -> {
                viewModel.loading.value = true
            }

            is TeamMemberState.Success -> {
                if (result.response.error == null) {
                    // When error is null, success.data is required to be non-null; otherwise the
                    // !! throws.
                    val data = result.response.success?.data!!
                    // Both subscribe handlers are empty, so the outcome of the save never changes
                    // what teamMemberResponse receives.
                    viewModel.useCase.repository.saveTeamMembers(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.teamMemberResponse.value = result.response
            }

            is TeamMemberState.SuccessFromDb -> {
                val commonResponse =
                    CommonResponse<ExhibitorTeamMemberResponse>()

                val success =
                    Success<ExhibitorTeamMemberResponse>()

                success.data = result.response
                commonResponse.success = success

                viewModel.teamMemberResponse.value = commonResponse
            }

            is TeamMemberState.Failure -> {
                viewModel.refreshEvent.emit(true)
            }
        }
    }
}
