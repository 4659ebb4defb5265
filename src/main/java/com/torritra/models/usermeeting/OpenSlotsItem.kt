/*
 * OpenSlotsItem holds one open slot's start and end times as strings from JSON. It parcels them as
 * two strings in a fixed order, and MeetingSettings relies on that order when it writes and reads
 * each slot.
 */
package com.torritra.models.usermeeting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenSlotsItem(

	@SerializedName("startMilli")
	val startMilli: String? = null,

	@SerializedName("endMilli")
	val endMilli: String? = null
) : Parcelable {
	override fun toString(): String {
		return "OpenSlotsItem(startMilli=$startMilli, endMilli=$endMilli)"
	}

	/**
	 * Either string may be null, and writeString records that without a separate flag.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(startMilli)
		writeString(endMilli)
	}

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpenSlotsItem) return false

		if (startMilli != other.startMilli) return false
		if (endMilli != other.endMilli) return false

		return true
	}

	override fun hashCode(): Int {
		var result = startMilli?.hashCode() ?: 0
		result = 31 * result + (endMilli?.hashCode() ?: 0)
		return result
	}

	companion object CREATOR : Parcelable.Creator<OpenSlotsItem> {
		/**
		 * Reads startMilli then endMilli, the same order writeToParcel used.
		 */
		override fun createFromParcel(parcel: Parcel): OpenSlotsItem {
			val startMilli = parcel.readString()
			val endMilli = parcel.readString()
			return OpenSlotsItem(startMilli, endMilli)
		}

		override fun newArray(size: Int): Array<OpenSlotsItem?> {
			return arrayOfNulls(size)
		}
	}

}
