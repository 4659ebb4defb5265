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
                viewModel.loading.k(true)
            }

            is TeamMemberState.Success -> {
                // Team members are saved only when the response has no error. The !! throws on a
                // missing success or data, which also skips the teamMemberResponse update.
                if (result.response.error == null) {
                    val data = result.response.success?.data!!
                    // teamMemberResponse is set only after this save call returns.
                    android.support.v4.media.b_2.o(
                        viewModel.useCase.repository.saveTeamMembers(data)
                            .d(io.reactivex.schedulers.Schedulers.io()),
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    )
                }
                viewModel.teamMemberResponse.k(result.response)
            }

            is TeamMemberState.SuccessFromDb -> {
                // A stored team-member list is wrapped like a network result, so
                // teamMemberResponse consumers need no separate path.
                val commonResponse =
                    CommonResponse<ExhibitorTeamMemberResponse>()

                val success =
                    Success<ExhibitorTeamMemberResponse>()

                success.data = result.response
                commonResponse.success = success

                viewModel.teamMemberResponse.k(commonResponse)
            }

            is TeamMemberState.Failure -> {
                // Failure leaves teamMemberResponse as it was and raises refreshEvent.
                viewModel.refreshEvent.b(true)
            }
        }
    }
}
