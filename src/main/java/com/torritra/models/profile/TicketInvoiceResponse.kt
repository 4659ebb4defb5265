/*
 * Carries an invoice (ticket lines, amounts, currency, invoice and event details) between Android
 * components by flattening it into a Parcel. writeToParcel writes the fields in constructor order,
 * and the private Parcel constructor, reached only through CREATOR, reads them back in that same
 * order. Ticket lines and the currency are written by their own writeToParcel and read by their
 * own CREATOR, nested inline in this Parcel. Read and write order must stay matched, so any field
 * added or moved needs the same change in both places.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

data class TicketInvoiceResponse(
    var quantity: Int? = null,
    var tickets: List<TicketsItem?>? = null,
    var subtotal: Int? = null,
    var discount: Int? = null,
    var invoiceTo: String? = null,
    var currency: Currency? = null,
    var invoiceNo: String? = null,
    var invoiceDate: String? = null,
    var eventLogo: String? = null,
    var eventName: String? = null,
    var sign: String? = null,
    var processingFee: Int? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else {
            // The list is written as a count followed by one presence flag per element, so a null
            // entry inside the list survives the round trip; for example [a, null] reads as 1, 2,
            // 1, a's fields, 0.
            val size = source.readInt()
            val list = ArrayList<TicketsItem?>(size)
            repeat(size) {
                list.add(if (source.readInt() == 0) null else TicketsItem.CREATOR.createFromParcel(source))
            }
            list
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else Currency.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt()
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Each nullable Int and object gets a 0 or 1 flag first, which the constructor checks before
     * reading a value.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for writeInt.
        val quantity = quantity
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(quantity)
        }
        val tickets = tickets
        if (tickets == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tickets.size)
            // Each element needs its own flag because the list type allows null items.
            for (item in tickets) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
        val subtotal = subtotal
        if (subtotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtotal)
        }
        val discount = discount
        if (discount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discount)
        }
        // Strings carry no separate flag, since Parcel.writeString and readString encode null
        // themselves.
        writeString(invoiceTo)
        val currency = currency
        if (currency == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Only the Currency's own fields follow the flag; its CREATOR must consume exactly
            // what this call writes.
            currency.writeToParcel(this, flags)
        }
        writeString(invoiceNo)
        writeString(invoiceDate)
        writeString(eventLogo)
        writeString(eventName)
        writeString(sign)
        val processingFee = processingFee
        if (processingFee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(processingFee)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android framework looks for
         * it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketInvoiceResponse> =
            object : Parcelable.Creator<TicketInvoiceResponse> {
                override fun createFromParcel(source: Parcel): TicketInvoiceResponse =
                    TicketInvoiceResponse(source)

                override fun newArray(size: Int): Array<TicketInvoiceResponse?> = arrayOfNulls(size)
            }
    }
}
