/*
 * Exposes the facade only through the TimezoneApi interface and models a time zone list request as
 * loading, a success holding the response, or a failure holding the thrown error.
 */
package api.result

import api.service.TimezoneApi
import app.dorterex.DorteRexApiFacade
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones

/**
 * Holds the time zone service (the remote facade that implements it) and the states of a time
 * zone list request.
 */
class TimeZoneRequestState(repository: DorteRexApiFacade) {
    val repository: TimezoneApi = repository

    sealed class Result {
        object Loading : Result()
        data class Success2(val userTimeZones: CommonResponse<Timezones>) : Result()
        data class Failure(val throwable: Throwable) : Result()
    }
}
