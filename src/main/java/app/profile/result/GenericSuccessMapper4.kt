package app.profile.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse, whatever its payload, as a ticket invoice success.
 */
private val GenericSuccessMapper4: (CommonResponse<*>) -> Any = { response ->
    ProfileActionHolder.TicketInvoiceState.Success2(response)
}
