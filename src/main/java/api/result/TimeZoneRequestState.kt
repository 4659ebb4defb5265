package api.result

import api.service.TimezoneApi
import api.service.TimezoneRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones

/**
 * Holds the timezone repository, exposed as TimezoneApi, and the states of the timezone request.
 */
class TimeZoneRequestState(
    repository: TimezoneRepository
) {
    val repository: TimezoneApi = repository

    /**
     * Loading, Success2 carrying the response, or Failure carrying the error.
     */
    sealed class Result {
        object Loading : Result()
        data class Success2(val userTimeZones: CommonResponse<Timezones>) : Result()
        data class Failure(val throwable: Throwable) : Result()
    }
}
