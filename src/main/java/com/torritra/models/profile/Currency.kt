/*
 * Carries a currency record across Android Parcels: writeToParcel emits the four strings and then
 * the id, and the CREATOR companion reads them back in that same sequence to rebuild the object.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

data class Currency(val country :String? = null,
										val symbol :String? = null,
										val name :String? = null,
										val currency :String? = null,
										val id :Int? = null) :Parcelable{

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(country)
		out.writeString(symbol)
		out.writeString(name)
		out.writeString(currency)
		// A leading 1 marks a present id, a lone 0 marks null
		if (id == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(id)
		}
	}

	companion object CREATOR : Parcelable.Creator<Currency> {
		override fun createFromParcel(parcel: Parcel) = Currency(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

		override fun newArray(size: Int) = arrayOfNulls<Currency>(size)
	}
}
