/*
 * Models a speaker entry whose eight nullable fields map to JSON keys and can also pass through an
 * Android Parcel. writeToParcel writes the fields in declaration order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both lists must change together.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

data class HoverSpeakerItem(
    @JsonKey("profileImg")
    val profileImg: String? = null,
    @JsonKey("shortDescription")
    val shortDescription: String? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("organiserId")
    val organiserId: String? = null,
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("agendaId")
    val agendaId: String? = null,
    @JsonKey("isBookmark")
    val isBookmark: String? = null,
    @JsonKey("dominantColor")
    val dominantColor: Any? = null):Parcelable {
    /**
     * Seven strings are read first, then the untyped dominantColor is read with readValue using
     * this class's loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(HoverSpeakerItem::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImg)
        parcel.writeString(shortDescription)
        parcel.writeString(name)
        parcel.writeString(organiserId)
        parcel.writeString(id)
        parcel.writeString(agendaId)
        parcel.writeString(isBookmark)
        // writeValue tags the value with its type so readValue can rebuild it, and it throws at
        // runtime for types Parcel does not support.
        parcel.writeValue(dominantColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoverSpeakerItem> {
        override fun createFromParcel(parcel: Parcel): HoverSpeakerItem {
            return HoverSpeakerItem(parcel)
        }

        override fun newArray(size: Int): Array<HoverSpeakerItem?> {
            return arrayOfNulls(size)
        }
    }
}
