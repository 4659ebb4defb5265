package app.navigate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import il.k_2

/**
 * Contract for fetching navigation-related data from the API and persisting or reading
 * navigate-call records locally.
 */
interface NavigationRepository {
    fun fetchTagSettings(): k_2<CommonResponse<TagSettingsResponse>>
    fun navigateCall(request: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>>
    fun countNavigations(): k_2<Int>
    fun saveNavigateCall(request: NavigateCallResponse): k_2<Long>
    fun observeNavigateCall(): k_2<NavigateCallResponse>
}
