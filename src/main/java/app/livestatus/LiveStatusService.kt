/*
 * Contract for fetching live status: a wrapped call request goes in, and a Single emits one
 * wrapped live-status response.
 */
package app.livestatus

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.Single

interface LiveStatusService {
    fun fetchLiveStatus(
        request: Request<LiveStatusCallRequest>
    ): Single<CommonResponse<LiveStatusCallResponse>>
}
