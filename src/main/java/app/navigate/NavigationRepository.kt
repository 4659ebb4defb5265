/*
 * Declares the navigation data operations: fetching tag settings and a navigate call from the
 * network as Single results, and saving, clearing and reading a stored navigate call.
 */
package app.navigate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Single

interface NavigationRepository {
    fun fetchTagSettings(): Single<CommonResponse<TagSettingsResponse>>
    fun navigateCall(request: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>
    fun clearNavigateCalls(): Single<Int>
    fun saveNavigateCall(request: NavigateCallResponse): Single<Long>
    fun observeNavigateCall(): Single<NavigateCallResponse>
}
