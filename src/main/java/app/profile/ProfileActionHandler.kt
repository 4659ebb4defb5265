/*
 * Takes each ticket invoice state as an untyped value, casts it, and writes loading, the invoice
 * data, or an Error built from the failure onto the view model's LiveData.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.ProfileActionHolder.TicketInvoiceState

/**
 * Maps ticket invoice states onto the profile sections view model.
 */
class ProfileActionHandler(private val viewModel: ProfileSectionsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Any other value, null included, makes the cast throw.
        val invoiceState = result as TicketInvoiceState
        when (invoiceState) {
            is TicketInvoiceState.Loading -> viewModel.loading.value = true
            // Only the data payload is posted, and it may be null.
            is TicketInvoiceState.Success -> viewModel.ticketInvoice.value = invoiceState.ticketInvoiceResponse.success?.data
            is TicketInvoiceState.Failure -> {
                val error = Error()
                if (invoiceState.throwable is HttpException) {
                    // For HTTP failures the code is the status number as text and the message is
                    // the status message.
                    error.code = invoiceState.throwable.code().toString()
                    error.message = invoiceState.throwable.message()
                } else if (invoiceState.throwable is Exception) {
                    error.code = ""
                    error.message = invoiceState.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
