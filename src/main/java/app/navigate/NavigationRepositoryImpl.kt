package app.navigate

import service.ApiService
import com.torritra.database.NavigateDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Single

/**
 * Network calls go through ApiService and local records through NavigateDao; nothing is cached or
 * transformed here.
 */
class NavigationRepositoryImpl(
    val api: ApiService,
    val database: NavigateDao
) : NavigationRepository {

    override fun fetchTagSettings(): Single<CommonResponse<TagSettingsResponse>> =
        api.fetchTaggingSettings()

    override fun navigateCall(request: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>> =
        api.fetchNavigateState(request)

    override fun saveNavigateCall(request: NavigateCallResponse): Single<Long> =
        database.insertNavigateCall(request)

    /**
     * Counts are read from getNavigateCalls, so the returned value is whatever that DAO query
     * yields.
     */
    override fun countNavigations(): Single<Int> = database.getNavigateCalls()

    /**
     * This returns the result of deleteNavigateCalls, so observing also goes through the delete
     * query.
     */
    override fun observeNavigateCall(): Single<NavigateCallResponse> =
        database.deleteNavigateCalls()
}
