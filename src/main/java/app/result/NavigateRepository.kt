/*
 * Holds the navigation API behind its interface type and defines the result states for navigation
 * and tag settings requests.
 */
package app.result

import app.navigate.NavigationRepository
import app.navigate.NavigationRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse

class NavigateRepository constructor(navigationRepositoryImpl: NavigationRepositoryImpl) {

    val api: NavigationRepository = navigationRepositoryImpl

    sealed class NavigateResult {
        object Loading : NavigateResult()
        /**
         * Unlike Success, this case holds the bare response, which NavigateCallToSuccessFromDb
         * fills in.
         */
        data class SuccessFromDB(val navigateCallResponse: NavigateCallResponse) : NavigateResult()
        data class Success(val navigateCallResponse: CommonResponse<NavigateCallResponse>) : NavigateResult()
        data class Failure(val throwable: Throwable) : NavigateResult()
    }

    /**
     * Tag settings states sit in the same holder but form a separate sealed type, so a when over
     * NavigateResult never sees them.
     */
    sealed class TagSettingsResult {
        object Loading : TagSettingsResult()
        data class Success(val tagSettings: CommonResponse<TagSettingsResponse>) :
            TagSettingsResult()

        data class Failure(val throwable: Throwable) : TagSettingsResult()
    }

}
