/*
 * MeetingSettings is a Gson-mapped settings record for a meeting that can also be passed between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must stay mirror
 * images: each writes or reads the same fields in the same fixed order. Nullable numbers and the
 * slot list carry a leading 0/1 presence flag. Each open slot is delegated to OpenSlotsItem's own
 * parcel code. equals and hashCode cover the same 18 properties, so two instances that match field
 * by field act as one key in hash-based collections.
 */
package com.torritra.models.usermeeting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MeetingSettings(

	@SerializedName("isIntelligentMeetingOn")
	val isIntelligentMeetingOn: String? = null,

	@SerializedName("allowOverBooking")
	val allowOverBooking: String? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: String? = null,

	@SerializedName("autoRoomAllocation")
	val autoRoomAllocation: String? = null,

	@SerializedName("createdAt")
	val createdAt: String? = null,

	@SerializedName("updatedAtMilli")
	val updatedAtMilli: String? = null,

	@SerializedName("event_id")
	val eventId: Int? = null,

	@SerializedName("slotDuration")
	val slotDuration: List<String?>? = null,

	@SerializedName("createdTimeMilli")
	val createdTimeMilli: String? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("openSlots")
	val openSlots: List<OpenSlotsItem?>? = null,

	@SerializedName("adminMeetingProvider")
	val adminMeetingProvider: String? = null,

	@SerializedName("organiser_id")
	val organiserId: Int? = null,

	@SerializedName("venueMap")
	val venueMap: String? = null,

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("updatedTimeMilli")
	val updatedTimeMilli: String? = null,

	@SerializedName("attendeeCanAddLocation")
	val attendeeCanAddLocation: String? = null
) : Parcelable {
	/**
	 * Lists every property in declaration order; the two lists print through their own toString.
	 */
	override fun toString(): String {
		return "MeetingSettings(isIntelligentMeetingOn=$isIntelligentMeetingOn, allowOverBooking=$allowOverBooking, meetingEndTimeMilli=$meetingEndTimeMilli, autoRoomAllocation=$autoRoomAllocation, createdAt=$createdAt, updatedAtMilli=$updatedAtMilli, eventId=$eventId, slotDuration=$slotDuration, createdTimeMilli=$createdTimeMilli, updatedAt=$updatedAt, openSlots=$openSlots, adminMeetingProvider=$adminMeetingProvider, organiserId=$organiserId, venueMap=$venueMap, meetingStartTimeMilli=$meetingStartTimeMilli, id=$id, updatedTimeMilli=$updatedTimeMilli, attendeeCanAddLocation=$attendeeCanAddLocation)"
	}

	/**
	 * The sequence of writes here is the wire format. Adding, removing or reordering a field
	 * without the same change in createFromParcel shifts every later read onto the wrong value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(isIntelligentMeetingOn)
		writeString(allowOverBooking)
		writeString(meetingEndTimeMilli)
		writeString(autoRoomAllocation)
		writeString(createdAt)
		writeString(updatedAtMilli)
		// A 0 marks null with nothing after it, while 1 is followed by the value; eventId = 42
		// writes 1, 42 and null writes just 0.
		if (eventId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(eventId)
		}
		// writeStringList encodes a null list on its own, and createStringArrayList reads that
		// back.
		writeStringList(slotDuration)
		writeString(createdTimeMilli)
		writeString(updatedAt)
		// Layout is flag, size, then per element a flag and, if present, the item's fields; [slot,
		// null] writes 1, 2, 1, startMilli, endMilli, 0.
		if (openSlots == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(openSlots.size)
			for (item in openSlots) {
				if (item == null) {
					writeInt(0)
				} else {
					writeInt(1)
					// Writes the item's strings inline with no type marker, so the reader must
					// know to call OpenSlotsItem.createFromParcel.
					item.writeToParcel(parcel, flags)
				}
			}
		}
		writeString(adminMeetingProvider)
		if (organiserId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(organiserId)
		}
		writeString(venueMap)
		writeString(meetingStartTimeMilli)
		writeString(id)
		writeString(updatedTimeMilli)
		writeString(attendeeCanAddLocation)
	}

	/**
	 * 0 declares that no file descriptors are carried.
	 */
	override fun describeContents(): Int = 0

	/**
	 * Lists are compared element by element through List.equals, so a null list and an empty list
	 * are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MeetingSettings) return false

		if (isIntelligentMeetingOn != other.isIntelligentMeetingOn) return false
		if (allowOverBooking != other.allowOverBooking) return false
		if (meetingEndTimeMilli != other.meetingEndTimeMilli) return false
		if (autoRoomAllocation != other.autoRoomAllocation) return false
		if (createdAt != other.createdAt) return false
		if (updatedAtMilli != other.updatedAtMilli) return false
		if (eventId != other.eventId) return false
		if (slotDuration != other.slotDuration) return false
		if (createdTimeMilli != other.createdTimeMilli) return false
		if (updatedAt != other.updatedAt) return false
		if (openSlots != other.openSlots) return false
		if (adminMeetingProvider != other.adminMeetingProvider) return false
		if (organiserId != other.organiserId) return false
		if (venueMap != other.venueMap) return false
		if (meetingStartTimeMilli != other.meetingStartTimeMilli) return false
		if (id != other.id) return false
		if (updatedTimeMilli != other.updatedTimeMilli) return false
		if (attendeeCanAddLocation != other.attendeeCanAddLocation) return false

		return true
	}

	/**
	 * Folds each property with a multiplier of 31, with null adding 0. It covers the same fields
	 * as equals, so equal objects hash alike.
	 */
	override fun hashCode(): Int {
		var result = isIntelligentMeetingOn?.hashCode() ?: 0
		result = 31 * result + (allowOverBooking?.hashCode() ?: 0)
		result = 31 * result + (meetingEndTimeMilli?.hashCode() ?: 0)
		result = 31 * result + (autoRoomAllocation?.hashCode() ?: 0)
		result = 31 * result + (createdAt?.hashCode() ?: 0)
		result = 31 * result + (updatedAtMilli?.hashCode() ?: 0)
		result = 31 * result + (eventId?.hashCode() ?: 0)
		result = 31 * result + (slotDuration?.hashCode() ?: 0)
		result = 31 * result + (createdTimeMilli?.hashCode() ?: 0)
		result = 31 * result + (updatedAt?.hashCode() ?: 0)
		result = 31 * result + (openSlots?.hashCode() ?: 0)
		result = 31 * result + (adminMeetingProvider?.hashCode() ?: 0)
		result = 31 * result + (organiserId?.hashCode() ?: 0)
		result = 31 * result + (venueMap?.hashCode() ?: 0)
		result = 31 * result + (meetingStartTimeMilli?.hashCode() ?: 0)
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (updatedTimeMilli?.hashCode() ?: 0)
		result = 31 * result + (attendeeCanAddLocation?.hashCode() ?: 0)
		return result
	}

	/**
	 * Android looks up this object by the name CREATOR when it rebuilds the class from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<MeetingSettings> {
		override fun createFromParcel(parcel: Parcel): MeetingSettings {
			val isIntelligentMeetingOn = parcel.readString()
			val allowOverBooking = parcel.readString()
			val meetingEndTimeMilli = parcel.readString()
			val autoRoomAllocation = parcel.readString()
			val createdAt = parcel.readString()
			val updatedAtMilli = parcel.readString()
			// The value is read only when the flag is non-zero, matching the 0 or 1, value pattern
			// in writeToParcel.
			val eventId = if (parcel.readInt() == 0) null else parcel.readInt()
			val slotDuration = parcel.createStringArrayList()
			val createdTimeMilli = parcel.readString()
			val updatedAt = parcel.readString()
			// Rebuilds the list with its length preset from the stored size and keeps null
			// elements in their positions.
			val openSlots = if (parcel.readInt() == 0) null else { val size = parcel.readInt(); ArrayList<OpenSlotsItem?>(size).apply { repeat(size) { add(if (parcel.readInt() == 0) null else OpenSlotsItem.createFromParcel(parcel)) } } }
			val adminMeetingProvider = parcel.readString()
			val organiserId = if (parcel.readInt() == 0) null else parcel.readInt()
			val venueMap = parcel.readString()
			val meetingStartTimeMilli = parcel.readString()
			val id = parcel.readString()
			val updatedTimeMilli = parcel.readString()
			val attendeeCanAddLocation = parcel.readString()
			return MeetingSettings(isIntelligentMeetingOn, allowOverBooking, meetingEndTimeMilli, autoRoomAllocation, createdAt, updatedAtMilli, eventId, slotDuration, createdTimeMilli, updatedAt, openSlots, adminMeetingProvider, organiserId, venueMap, meetingStartTimeMilli, id, updatedTimeMilli, attendeeCanAddLocation)
		}

		/**
		 * Returns an array of the requested size filled with nulls.
		 */
		override fun newArray(size: Int): Array<MeetingSettings?> {
			return arrayOfNulls(size)
		}
	}

}
