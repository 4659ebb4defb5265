/*
 * Holds one quick-slot entry that Gson fills from JSON by the serialized names, and lets it be
 * passed between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order, because a Parcel stores values by position, not by
 * name.
 */
package com.torritra.models.usermeeting

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuickSlotsItem(

	@SerializedName("slotDuration")
	val slotDuration: String? = null,

	@SerializedName("mettingStartTime")
	val mettingStartTime: String? = null,

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: String? = null,

	@SerializedName("numberOfSlots")
	val numberOfSlots: Int? = null,

	@SerializedName("meetingEndTime")
	val meetingEndTime: String? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: String? = null,

    var isViewMoreSlotItem: Boolean = false
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(slotDuration)
		writeString(mettingStartTime)
		writeString(meetingStartTimeMilli)
		// A 0/1 presence flag comes before the count so that null survives the round trip: null
		// writes a single 0, and 5 writes 1 then 5.
		if (numberOfSlots == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(numberOfSlots)
		}
		writeString(meetingEndTime)
		writeString(meetingEndTimeMilli)
		// This flag has no serialized name, so only the Parcel carries it. It is stored as an int,
		// 1 for true and 0 for false.
		writeInt(if (isViewMoreSlotItem) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<QuickSlotsItem> {
		override fun createFromParcel(parcel: Parcel): QuickSlotsItem = with(parcel) {
			QuickSlotsItem(
				readString(),
				readString(),
				readString(),
                if (readInt() != 0) readInt() else null,
				readString(),
				readString(),
				readInt() != 0 )
		}

		override fun newArray(size: Int): Array<QuickSlotsItem?> {
			return arrayOfNulls(size)
		}
	}

}
