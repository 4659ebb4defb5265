/*
 * Models a meeting response that Gson fills, and parcels it by hand. Each nullable object or list
 * is written as a 0/1 presence flag. A list then carries its size, followed by a flag and the
 * contents for each element. createFromParcel reads everything back in the identical sequence, so
 * a field added to one side must go in at the same position on the other. Nested items delegate to
 * their own writeToParcel and creators.
 */
package com.torritra.models.usermeeting

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class UserMeetingResponse(

	@SerializedName("meetingSettings")
	val meetingSettings: MeetingSettings? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("busy")
	val busy: String? = null,

	@SerializedName("quickSlots")
	val quickSlots: ArrayList<QuickSlotsItem?>? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("busySlots")
	var busySlots: ArrayList<BusySlotsItem?>? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("myMeeting")
	val myMeeting: List<Any?>? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		if(meetingSettings == null){
			writeInt(0)
		} else {
			writeInt(1)
			// The settings are written inline rather than with writeParcelable, so no class name
			// goes into the stream. The reader must therefore call MeetingSettings.CREATOR
			// directly.
			meetingSettings.writeToParcel(parcel, flags)
		}

		writeString(startTimeMilli)
		writeString(busy)

		if(quickSlots == null){
			writeInt(0)
		} else {
			writeInt(1)
			// For example, the list [a, null] is written as 1, 2, 1, a's fields, 0.
			writeInt(quickSlots.size)
			for(i in quickSlots.indices ){
				if(quickSlots[i] == null){
					writeInt(0)
				} else {
					writeInt(1)
					quickSlots[i]?.writeToParcel(parcel, flags)
				}
			}
		}

		if(id == null){
			writeInt(0)
		} else {
			writeInt(1); writeInt(id)
		}

		if(busySlots == null){
			writeInt(0)
		} else {
			writeInt(1)
			// busySlots is a var, so the compiler cannot smart-cast it after the null check. That
			// is why the non-null assertions are needed.
			writeInt(busySlots!!.size)
			for(i in busySlots!!.indices ){
				if(busySlots!![i] == null){
					writeInt(0)
				} else {
					writeInt(1)
					busySlots!![i]?.writeToParcel(parcel, flags)
				}
			}
		}

		writeString(endTimeMilli)

		if(myMeeting == null){
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(myMeeting.size)
			for(i in myMeeting.indices ){
				// writeValue tags each element with its type so that readValue can rebuild it.
				// Each element must be of a type that Parcel.writeValue accepts.
				writeValue(myMeeting[i])
			}
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<UserMeetingResponse> {
		override fun createFromParcel(parcel: Parcel): UserMeetingResponse = with(parcel) {
			UserMeetingResponse(
				if(readInt() != 0) MeetingSettings.CREATOR.createFromParcel(parcel) else null,
				readString(),
				readString(),
				if(readInt() != 0) {
					val quickSlotsSize = readInt()
					val list = ArrayList<QuickSlotsItem?>(quickSlotsSize)
					var index = 0
					while (index < quickSlotsSize) {
						// Null elements are restored as null, which keeps the list's size and
						// indexes the same as before writing.
						list.add(if(parcel.readInt() != 0) QuickSlotsItem.CREATOR.createFromParcel(parcel) else null)
						index++
					}
					list
				} else null,
				if(readInt() != 0) readInt() else null,
				if(readInt() != 0) {
					val busySlotSize = readInt()
					val list = ArrayList<BusySlotsItem?>(busySlotSize)
					var index = 0
					while (index < busySlotSize) {
						// The BusySlotsItem creator is looked up by its reified type. It must read
						// exactly what the item's writeToParcel wrote during writing.
						list.add(if(parcel.readInt() != 0) parcelableCreator<BusySlotsItem>().createFromParcel(parcel) else null)
						index++
					}
					list
				} else null,
				readString(),
				if(readInt() != 0) {
					val myMeetingSize = readInt()
					val list = ArrayList<Any?>(myMeetingSize)
					var index = 0
					while (index < myMeetingSize) {
						// This class's loader is passed so that readValue can resolve any
						// Parcelable types inside the values.
						list.add(parcel.readValue(UserMeetingResponse::class.java.classLoader))
						index++
					}
					list
				} else null
			)
		}

		override fun newArray(size: Int): Array<UserMeetingResponse?> {
			return arrayOfNulls(size)
		}
	}

}
