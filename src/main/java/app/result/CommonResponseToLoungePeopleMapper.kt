/*
 * Wraps a CommonResponse carrying LoungePeopleResponse unchanged in
 * LoungeStore.LoungeState.SuccessLoungePeople, so a reactive chain can pass this object itself as
 * its map function.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungePeopleResponse

/** Maps a remote CommonResponse<T> into LoungeState.SuccessLoungePeople. */
object CommonResponseToLoungePeopleMapper
  : (CommonResponse<LoungePeopleResponse>) -> LoungeStore.LoungeState.SuccessLoungePeople {
  override fun invoke(response: CommonResponse<LoungePeopleResponse>): LoungeStore.LoungeState.SuccessLoungePeople =
    LoungeStore.LoungeState.SuccessLoungePeople(response)
}
