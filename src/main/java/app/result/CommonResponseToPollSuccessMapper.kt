/*
 * Wraps the CommonResponse for poll creation unchanged in CreatePollUseCase.PollState.Success2;
 * the object is itself the function, usable directly in a map step.
 */
package app.result

import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.common.CommonResponse

/** Maps a remote CommonResponse<T> into PollState.Success2. */
object CommonResponseToPollSuccessMapper : (CommonResponse<CreatePollResponse>) -> CreatePollUseCase.PollState.Success2 {
  override fun invoke(response: CommonResponse<CreatePollResponse>): CreatePollUseCase.PollState.Success2 =
    CreatePollUseCase.PollState.Success2(response)
}
