/*
 * Wraps a CommonResponse of AttendeeResponse in AttendeeResult.Success, as a function object
 * usable in a stream's map.
 */
package app.result

import app.result.AttendeeRepository.AttendeeResult
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse

object AttendeeSuccessMapper : (CommonResponse<AttendeeResponse>) -> AttendeeResult {
    override fun invoke(t: CommonResponse<AttendeeResponse>) = AttendeeResult.Success(t)
}
