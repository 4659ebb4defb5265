/*
 * Models a moderator with optional pictures, a name and an id, and moves it through an Android
 * Parcel using the same field order on write and read.
 */
package com.torritra.models.tagging

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

data class ModeratorDataItem(

	@JsonKey("profilePictures")
	val profilePictures: ProfilePictures1? = null,

	@JsonKey("userName")
	val userName: String? = null,

	@JsonKey("userId")
	val userId: String? = null
):Parcelable{
	/**
	 * parcelableCreator builds the nested ProfilePictures1 only after a 1 flag, reading from the
	 * current parcel position.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcelableCreator<ProfilePictures1>().createFromParcel(parcel),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 flag marks whether the pictures follow
		if (profilePictures == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested object writes straight into this parcel, so its bytes must be fully
			// consumed before userName is read.
			profilePictures.writeToParcel(parcel, flags)
		}
		parcel.writeString(userName)
		parcel.writeString(userId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ModeratorDataItem> {
		override fun createFromParcel(parcel: Parcel): ModeratorDataItem {
			return ModeratorDataItem(parcel)
		}

		override fun newArray(size: Int): Array<ModeratorDataItem?> {
			return arrayOfNulls(size)
		}
	}
}
