package app.navigate

import app.service.ApiService
import com.torritra.database.NavigateDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import il.k_2

/**
 * Network calls go through ApiService and local records through NavigateDao; nothing is cached or
 * transformed here.
 */
class NavigationRepositoryImpl(
    val api: ApiService,
    val database: NavigateDao
) : NavigationRepository {

    override fun fetchTagSettings(): k_2<CommonResponse<TagSettingsResponse>> =
        api.fetchTaggingSettings()

    override fun navigateCall(request: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>> =
        api.fetchNavigateState(request)

    override fun saveNavigateCall(request: NavigateCallResponse): k_2<Long> =
        database.insertNavigateCall(request)

    /**
     * Counts are read from getNavigateCalls, so the returned value is whatever that DAO query
     * yields.
     */
    override fun countNavigations(): k_2<Int> = database.getNavigateCalls()

    /**
     * This returns the result of deleteNavigateCalls, so observing also goes through the delete
     * query.
     */
    override fun observeNavigateCall(): k_2<NavigateCallResponse> =
        database.deleteNavigateCalls()
}
