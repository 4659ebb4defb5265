/*
 * Declares the states for event banner loading: a loading marker, a network Success that keeps the
 * CommonResponse wrapper, a SuccessFromDB that holds the bare response, and Failure that holds the
 * error.
 */
package app.result

import app.eventbanner.data.EventBannerRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.eventbanner.EventBannerResponse

class EventBannerHolder(val repository: EventBannerRepository) {
    sealed class EventBannerResult {
        object EventBannerLoading : EventBannerResult()
        data class Success(val eventBannerResponse: CommonResponse<EventBannerResponse>) :
            EventBannerResult()

        data class SuccessFromDB(val eventBannerResponse: EventBannerResponse) :
            EventBannerResult()

        data class Failure(val throwable: Throwable) : EventBannerResult()
    }

}
