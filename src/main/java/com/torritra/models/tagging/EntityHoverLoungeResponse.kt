/*
 * Carries lounge table data decoded from JSON and lets it move between Android components as a
 * Parcelable. writeToParcel flattens every property into a Parcel in declaration order, and
 * CREATOR's createFromParcel reads them back in the same order to rebuild the object. Numbers,
 * booleans, nested objects and the user list each carry a presence int, while strings rely on
 * Parcel's own null handling, so both methods must change together whenever a property is added,
 * removed or reordered.
 */
package com.torritra.models.tagging

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.torritra.models.lounge.ChannelUsersItem
import json.JsonKey

/**
 * Every property defaults to null, so JSON missing any key still yields an instance; id comes from
 * the capitalised "Id" key, and isDisabled is the only property that can be reassigned after
 * decoding.
 */
data class EntityHoverLoungeResponse(

	@JsonKey("channelStartMilli")
	val channelStartMilli: Long? = null,

	@JsonKey("loungeSettings")
	val loungeSettings: LoungeSettings? = null,

	@JsonKey("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@JsonKey("tableNameLang")
	val tableNameLang: TableNameLang? = null,

	@JsonKey("meetingLimit")
	val meetingLimit: Int? = null,

	@JsonKey("loungeChannelId")
	val loungeChannelId: String? = null,

	@JsonKey("usersCount")
	val usersCount: Int? = null,

	@JsonKey("isActive")
	val isActive: Boolean? = null,

	@JsonKey("capacity")
	val capacity: Int? = null,

	@JsonKey("loungeImage")
	val loungeImage: String? = null,

	@JsonKey("tableName")
	val tableName: String? = null,

	@JsonKey("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@JsonKey("tableType")
	val tableType: String? = null,

	@JsonKey("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@JsonKey("channelExipryMilli")
	val channelExipryMilli: Long? = null,

	@JsonKey("topic")
	val topic: String? = null,

	@JsonKey("channelUsers")
	val channelUsers: ArrayList<ChannelUsersItem>? = null,

	@JsonKey("Id")
	val id: String? = null,

	@JsonKey("topicLang")
	val topicLang: TopicLang? = null,

	@JsonKey("status")
	val status: String? = null,

	@JsonKey("isDisabled")
	var isDisabled: Boolean? = null

) : Parcelable {
	/**
	 * No property holds file descriptors, so no content flags are reported.
	 */
	override fun describeContents(): Int {
		return 0
	}

	// Nullable values are prefixed with a presence flag: 0 = null, 1 = value follows.
	override fun writeToParcel(out: Parcel, flags: Int) {
		// This write order is the wire format: each block must match the argument order in
		// createFromParcel, or every later field would be read from the wrong bytes.
		if (channelStartMilli == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(channelStartMilli)
		}
		if (loungeSettings == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Nested objects are written inline by their own writeToParcel with the same flags,
			// and read back through their type's creator.
			loungeSettings.writeToParcel(out, flags)
		}
		if (isAudioAllowed == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
			out.writeInt(if (isAudioAllowed) 1 else 0)
		}
		if (tableNameLang == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			tableNameLang.writeToParcel(out, flags)
		}
		if (meetingLimit == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(meetingLimit)
		}
		// Strings need no presence flag because writeString and readString carry null themselves.
		out.writeString(loungeChannelId)
		if (usersCount == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(usersCount)
		}
		if (isActive == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isActive) 1 else 0)
		}
		if (capacity == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(capacity)
		}
		out.writeString(loungeImage)
		out.writeString(tableName)
		if (isVideoAllowed == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isVideoAllowed) 1 else 0)
		}
		out.writeString(tableType)
		if (isScreenAllowed == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isScreenAllowed) 1 else 0)
		}
		if (channelExipryMilli == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(channelExipryMilli)
		}
		out.writeString(topic)
		// The list is written as flag, count, then each item: two users give 1, 2, item, item; an
		// empty list gives 1, 0; null gives just 0.
		if (channelUsers == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			val _size: Int = channelUsers.size
			out.writeInt(_size)
			for (_idx: Int in 0 until _size) {
				// Items go through Java serialization, and the reader casts each one back to
				// ChannelUsersItem.
				out.writeSerializable(channelUsers.get(_idx))
			}
		}
		out.writeString(id)
		if (topicLang == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			topicLang.writeToParcel(out, flags)
		}
		out.writeString(status)
		// Copied into a local because a var property cannot be smart-cast to non-null after the
		// null check.
		val isDisabled = this.isDisabled
		if (isDisabled == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isDisabled) 1 else 0)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android's Parcel code looks
		 * for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<EntityHoverLoungeResponse> = object :
			Parcelable.Creator<EntityHoverLoungeResponse> {
			override fun createFromParcel(parcel: Parcel): EntityHoverLoungeResponse =
				EntityHoverLoungeResponse(
				channelStartMilli = if (parcel.readInt() == 0) null else parcel.readLong(),
				loungeSettings = if (parcel.readInt() == 0) null else parcelableCreator<LoungeSettings>().createFromParcel(parcel),
				isAudioAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				tableNameLang = if (parcel.readInt() == 0) null else parcelableCreator<TableNameLang>().createFromParcel(parcel),
				meetingLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
				loungeChannelId = parcel.readString(),
				usersCount = if (parcel.readInt() == 0) null else parcel.readInt(),
				isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				capacity = if (parcel.readInt() == 0) null else parcel.readInt(),
				loungeImage = parcel.readString(),
				tableName = parcel.readString(),
				isVideoAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				tableType = parcel.readString(),
				isScreenAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				channelExipryMilli = if (parcel.readInt() == 0) null else parcel.readLong(),
				topic = parcel.readString(),
				channelUsers = if (parcel.readInt() == 0) null else {
					val _channelUsersSize: Int = parcel.readInt()
					// Pre-sized to the count that writeToParcel wrote, so the list does not regrow
					// while filling.
					val _channelUsers: ArrayList<ChannelUsersItem> = ArrayList(_channelUsersSize)
					for (_i: Int in 0 until _channelUsersSize) {
						// The cast throws ClassCastException if a different serialized type sits
						// at this position in the stream.
						_channelUsers.add(parcel.readSerializable() as ChannelUsersItem)
					}
					_channelUsers
				},
				id = parcel.readString(),
				topicLang = if (parcel.readInt() == 0) null else parcelableCreator<TopicLang>().createFromParcel(parcel),
				status = parcel.readString(),
				isDisabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)

			// Supplies arrays for Parcel's typed-array reads; every slot starts as null.
			override fun newArray(size: Int): Array<EntityHoverLoungeResponse?> = arrayOfNulls(size)
		}
	}
}
