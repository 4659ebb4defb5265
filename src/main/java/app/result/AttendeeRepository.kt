/*
 * Gives callers an AttendeeApi to query, plus the sealed result type that their attendee streams
 * carry.
 */
package app.result

import chat2.AttendeeApi
import app.survey.SurveyRepository
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse

class AttendeeRepository(attendeeRepository: SurveyRepository) {
    /**
     * The SurveyRepository argument is exposed only through its AttendeeApi type, so callers see
     * just that interface.
     */
    val repository: AttendeeApi = attendeeRepository

    sealed class AttendeeResult {
        data class Success(val attendeeResponse: CommonResponse<AttendeeResponse>)  : AttendeeResult()

        data class Failure(val throwable: Throwable) : AttendeeResult()

        object Empty : AttendeeResult()

    }
}
