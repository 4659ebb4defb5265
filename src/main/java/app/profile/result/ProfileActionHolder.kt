/*
 * Groups four sealed state families, for logout, web settings, ticket invoice and briefcase
 * download. Each family has a Loading object, a Success carrying its typed CommonResponse and a
 * Failure carrying the throwable. Because each family is sealed, a when over one of them can be
 * exhaustive without an else branch.
 */
package app.profile.result

import app.repository.BriefcaseApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

class ProfileActionHolder(repositoryImpl: BriefcaseRepository) {

    /**
     * Exposes the constructor's repository only through its BriefcaseApi type.
     */
    val repository: BriefcaseApi = repositoryImpl

    sealed class UserLogoutState {
        object Loading : UserLogoutState()

        /**
         * Logout carries CommonResponse<Any>, so its payload has no fixed type.
         */
        data class Success(val userLogoutResponse: CommonResponse<Any>) : UserLogoutState()
        data class Failure(val throwable: Throwable) : UserLogoutState()
    }

    sealed class WebSettingsState {
        object Loading : WebSettingsState()

        data class Success(val webSettingsResponse: CommonResponse<WebSettings>) :
            WebSettingsState()

        data class Failure(val throwable: Throwable) : WebSettingsState()
    }

    sealed class TicketInvoiceState {
        object Loading : TicketInvoiceState()

        data class Success(val ticketInvoiceResponse: CommonResponse<TicketInvoiceResponse>) :
            TicketInvoiceState()

        data class Failure(val throwable: Throwable) : TicketInvoiceState()
    }

    sealed class BriefcaseDownloadState {
        object Loading : BriefcaseDownloadState()

        data class Success(val ticketDownloadResponse: CommonResponse<BriefcaseFileDownloadResponse>) :
            BriefcaseDownloadState()

        data class Failure(val throwable: Throwable) : BriefcaseDownloadState()
    }
}
