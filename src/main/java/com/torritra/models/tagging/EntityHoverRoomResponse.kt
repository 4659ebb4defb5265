/*
 * Carries a room record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and moves it between Android components as a Parcel. writeToParcel flattens the
 * properties in constructor order. CREATOR.createFromParcel reads them back in that same order as
 * positional constructor arguments, so the two sequences must always be edited together. Lists,
 * booleans, ints and nested objects are framed by an int presence marker, while strings go
 * straight through writeString and readString. The nested ModeratorDataItem, NameLang and
 * DescriptionLang objects write and read themselves inline in the same parcel.
 */
package com.torritra.models.tagging

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves its property null. Most
 * yes/no flags are held as strings; only isActive and isDisabled are Booleans.
 */
data class EntityHoverRoomResponse(

	@field:SerializedName("moderatorData")
	val moderatorData: List<ModeratorDataItem?>? = null,

	@field:SerializedName("isCoded")
	val isCoded: String? = null,

	@field:SerializedName("isChat")
	val isChat: String? = null,

	@field:SerializedName("isModerator")
	val isModerator: String? = null,

	@field:SerializedName("partnerLogo")
	val partnerLogo: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("isActive")
	val isActive: Boolean? = null,

	@field:SerializedName("isPolls")
	val isPolls: String? = null,

	@field:SerializedName("dominantColor")
	val dominantColor: String? = null,

	@field:SerializedName("shareAVPermission")
	val shareAVPermission: String? = null,

	@field:SerializedName("isLive")
	val isLive: String? = null,

	@field:SerializedName("isModerateQandA")
	val isModerateQandA: String? = null,

	@field:SerializedName("isParticipant")
	val isParticipant: String? = null,

	@field:SerializedName("isDisabled")
	val isDisabled: Boolean? = null,

	@field:SerializedName("isFeatured")
	val isFeatured: Int? = null,

	@field:SerializedName("roomType")
	val roomType: String? = null,

	@field:SerializedName("nameLang")
	val nameLang: NameLang? = null,

	@field:SerializedName("banner")
	val banner: String? = null,

	@field:SerializedName("priority")
	val priority: Int? = null,

	@field:SerializedName("descriptionLang")
	val descriptionLang: DescriptionLang? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("partnerId")
	val partnerId: Int? = null,

	@field:SerializedName("spectatingCount")
	val spectatingCount: Int? = null,

	@field:SerializedName("isQandA")
	val isQandA: String? = null
): Parcelable {

	// Every nullable value is preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (moderatorData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count is written before the elements so that createFromParcel knows how
            // many times to loop. For a list holding one item and then a null, the stream is 1, 2,
            // 1, the item's fields, 0.
            parcel.writeInt(moderatorData.size)
            moderatorData.forEach {
                // Each element gets its own marker because the list type allows null entries.
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The item writes its fields inline with no length prefix, so its own reader
                    // must consume exactly what it writes or every later field here shifts.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
		// No marker precedes strings, because writeString records a null itself and readString
		// returns it.
		parcel.writeString(isCoded)
		parcel.writeString(isChat)
		parcel.writeString(isModerator)
		parcel.writeString(partnerLogo)
		parcel.writeString(description)
		if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints. For example, false writes 1 then 0, while null writes only
            // 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
		parcel.writeString(isPolls)
		parcel.writeString(dominantColor)
		parcel.writeString(shareAVPermission)
		parcel.writeString(isLive)
		parcel.writeString(isModerateQandA)
		parcel.writeString(isParticipant)
		if (isDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisabled) 1 else 0)
        }
		if (isFeatured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFeatured)
        }
		parcel.writeString(roomType)
		if (nameLang == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // NameLang is written in place, with the same flags that were passed to this call.
            nameLang.writeToParcel(parcel, flags)
        }
		parcel.writeString(banner)
		if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
		if (descriptionLang == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            descriptionLang.writeToParcel(parcel, flags)
        }
		parcel.writeString(name)
		// This property maps to the JSON key "Id" with a capital I, and Gson matches keys
		// case-sensitively, so a lowercase "id" key would not fill it.
		parcel.writeString(id)
		if (partnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partnerId)
        }
		if (spectatingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spectatingCount)
        }
		// isQandA is the last value written, matching the final readString in createFromParcel.
		parcel.writeString(isQandA)
	}

	// Returns 0, so the written contents declare no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
	// contract requires.
	companion object CREATOR : Parcelable.Creator<EntityHoverRoomResponse> {
		override fun createFromParcel(parcel: Parcel): EntityHoverRoomResponse {
			// Kotlin evaluates arguments left to right, so each read below consumes the parcel in
			// the order writeToParcel wrote it. Each argument feeds the property at the same
			// position in the constructor.
			return EntityHoverRoomResponse(
				if (parcel.readInt() == 0) null else mutableListOf<ModeratorDataItem?>().apply {
                    repeat(parcel.readInt()) {
                        // parcelableCreator obtains the nested type's Parcelable.Creator, which
                        // reads one item from the current position in the parcel.
                        add(if (parcel.readInt() == 0) null else parcelableCreator<ModeratorDataItem>().createFromParcel(parcel))
                    }
                },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcelableCreator<NameLang>().createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcelableCreator<DescriptionLang>().createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
			)
		}

		/**
		 * Returns an array of nulls of the requested size, ready to be filled when arrays of this
		 * type are unparceled.
		 */
		override fun newArray(size: Int): Array<EntityHoverRoomResponse?> {
			return arrayOfNulls(size)
		}
	}
}
