/*
 * Wraps a Throwable as a TicketInvoiceState Failure, returned as Any.
 */
package app.profile.result

val GenericFailureMapper5: (Throwable) -> Any = { throwable ->
    ProfileActionHolder.TicketInvoiceState.Failure(throwable)
}
