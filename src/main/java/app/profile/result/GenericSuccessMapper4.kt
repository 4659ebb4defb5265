package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.TicketInvoiceResponse

/**
 * Wraps the CommonResponse as a ticket invoice success.
 */
val GenericSuccessMapper4: (CommonResponse<TicketInvoiceResponse>) -> Any = { response ->
    ProfileActionHolder.TicketInvoiceState.Success(response)
}
