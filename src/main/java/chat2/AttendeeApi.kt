/*
 * Declares one paged fetch of attendees, which yields the wrapped server response for the given
 * page once through an Rx Single.
 */
package chat2

import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface AttendeeApi {
    fun getAttendees(request: Request<AttendeeRequest>, page: Int): Single<CommonResponse<AttendeeResponse>>
}
