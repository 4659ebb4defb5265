/*
 * Applies QnA vote-list results to the view model, with the class acting as the callback. Loading
 * sets the loading flag, a network success saves the vote list in the background and publishes the
 * response, a database success is wrapped into a CommonResponse, and a failure emits true on
 * refreshEvent.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import app.result.QnAVoteListStore

class GetQnAVoteListObserver(
    val viewModel: GetQnAVoteViewModel
) : (QnAVoteListStore.QnAVoteListResult) -> Unit {

    override fun invoke(result: QnAVoteListStore.QnAVoteListResult) {
        when (result) {

            QnAVoteListStore.QnAVoteListResult.Loading -> {
                viewModel.loading.value = true
            }

            is QnAVoteListStore.QnAVoteListResult.Success -> {
                if (result.response.error == null) {
                    // Reached only when error is null; success.data must then be non-null for the
                    // !! to hold.
                    val data = result.response.success?.data!!
                    viewModel.useCase.repository.saveQnaVoteList(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                // Set right after the save is started, without waiting for it, and also when the
                // response carries an error.
                viewModel.qnaVoteListResponse.value = result.response
            }

            is QnAVoteListStore.QnAVoteListResult.SuccessFromDb -> {
                val commonResponse =
                    CommonResponse<GetQnAVoteListResponse>()

                val success =
                    Success<GetQnAVoteListResponse>()

                success.data = result.response
                commonResponse.success = success

                viewModel.qnaVoteListResponse.value = commonResponse
            }

            is QnAVoteListStore.QnAVoteListResult.Failure -> {
                viewModel.refreshEvent.emit(true)
            }
        }
    }
}
