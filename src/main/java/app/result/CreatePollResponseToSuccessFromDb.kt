/*
 * Wraps a bare poll response, not one inside CommonResponse, in the SuccessFromDB state declared
 * by CreatePollUseCase.
 */
package app.result

import com.torritra.models.dorteRex.CreatePollResponse

object CreatePollResponseToSuccessFromDb :
    (CreatePollResponse) -> CreatePollUseCase.PollState.SuccessFromDB {
    override fun invoke(createPollResponse: CreatePollResponse): CreatePollUseCase.PollState.SuccessFromDB {
        return CreatePollUseCase.PollState.SuccessFromDB(createPollResponse)
    }
}
