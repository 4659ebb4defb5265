/*
 * Wraps an ActionPollResponse unchanged in ActionPollResult.SuccessFromDB; because the object is
 * itself a function, it can be passed directly to an Rx map step.
 */
package app.result

import com.torritra.models.dorteRex.ActionPollResponse

/** Maps an ActionPollResponse into ActionPollResult.SuccessFromDB. */
object ActionPollResponseToSuccessMapper
  : (ActionPollResponse) -> ActionPollStore.ActionPollResult.SuccessFromDB {
  override fun invoke(response: ActionPollResponse): ActionPollStore.ActionPollResult.SuccessFromDB =
    ActionPollStore.ActionPollResult.SuccessFromDB(response)
}
