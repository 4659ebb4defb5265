package app.result

import com.torritra.models.common.CommonResponse

/** Maps a remote CommonResponse<T> into LoungeState.SuccessLoungePeople. */
object CommonResponseToLoungePeopleMapper
  : (CommonResponse<*>) -> LoungeStore.LoungeState.SuccessLoungePeople {
  // The whole envelope is kept, with any payload type accepted through the star projection.
  override fun invoke(response: CommonResponse<*>): LoungeStore.LoungeState.SuccessLoungePeople =
    LoungeStore.LoungeState.SuccessLoungePeople(response)
}
