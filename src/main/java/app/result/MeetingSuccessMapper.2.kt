/*
 * Wraps any CommonResponse, whatever its payload type, in MeetingState.Success2 without casting
 * it.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object MeetingSuccessMapper : (CommonResponse<*>) -> MeetingStore.MeetingState {
    override fun invoke(response: CommonResponse<*>): MeetingStore.MeetingState = MeetingStore.MeetingState.Success2(response)
}
