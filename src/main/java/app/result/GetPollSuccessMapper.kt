/*
 * Wraps a bare GetPollResponse in PollState.SuccessFromDb and returns it typed as Any.
 */
package app.result

import com.torritra.models.dorteRex.GetPollResponse

object GetPollSuccessMapper : (GetPollResponse) -> Any {
    override fun invoke(response: GetPollResponse): Any = PollStateHolder.PollState.SuccessFromDb(response)
}
