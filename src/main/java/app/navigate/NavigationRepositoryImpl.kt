/*
 * Implements NavigationRepository by handing each call straight to one source: the two fetches go
 * to ApiService, and the save, clear and read calls go to NavigateDao. It adds no threading,
 * mapping or caching, so callers get each Single as the source returns it and choose their own
 * schedulers.
 */
package app.navigate

import service.ApiService
import com.torritra.database.NavigateDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Single

class NavigationRepositoryImpl(
    val api: ApiService,
    val database: NavigateDao
) : NavigationRepository {

    override fun fetchTagSettings(): Single<CommonResponse<TagSettingsResponse>> =
        api.fetchTaggingSettings()

    override fun navigateCall(request: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>> =
        api.fetchNavigateState(request)

    /**
     * Emits whatever Long the DAO's insert yields; NavigateDao sets its meaning.
     */
    override fun saveNavigateCall(request: NavigateCallResponse): Single<Long> =
        database.insertNavigateCall(request)

    /**
     * Clears the stored navigate calls; emits how many rows went.
     */
    override fun clearNavigateCalls(): Single<Int> = database.deleteNavigateCalls()

    /**
     * Reads the latest stored navigate call; an empty table makes it fail.
     */
    override fun observeNavigateCall(): Single<NavigateCallResponse> =
        database.getNavigateCalls()
}
