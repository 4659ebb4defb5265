/*
 * Holds one ticket line of an invoice and flattens it to a Parcel; TicketInvoiceResponse writes
 * and reads it inline through writeToParcel and CREATOR.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

data class TicketsItem(
        val total: Int? = null,
        val quantity: String? = null,
        val price: Int? = null,
        val discount: Int? = null,
        val ticketName: String? = null
) : Parcelable {
        // Nullable numbers are preceded by a presence flag (0 = null, 1 = present).
        private constructor(source: Parcel) : this(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
        )

        /**
         * Nothing in this type needs special content flags.
         */
        override fun describeContents() = 0

        /**
         * Field order here must match the private constructor; for example total=5, quantity=null,
         * price=null, discount=2 writes 1, 5, null string, 0, 1, 2, then the name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (total == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(total)
                }
                // quantity is a String, unlike the Int amounts, so it goes through writeString
                // with no presence flag.
                dest.writeString(quantity)
                if (price == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(price)
                }
                if (discount == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(discount)
                }
                dest.writeString(ticketName)
        }

        companion object {
                /**
                 * A static field lets the Android framework and the enclosing invoice find this
                 * creator.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<TicketsItem> = object : Parcelable.Creator<TicketsItem> {
                        override fun createFromParcel(source: Parcel): TicketsItem = TicketsItem(source)
                        // Array elements start as null and are filled by the caller.
                        override fun newArray(size: Int): Array<TicketsItem?> = arrayOfNulls(size)
                }
        }
}
