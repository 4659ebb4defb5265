/*
 * Holds four optional strings bound to numeric JSON keys through JsonKey, and implements
 * Parcelable so instances can travel inside Android Parcels. writeToParcel writes the strings in a
 * fixed order. The Parcel constructor reads them back in that same order, and CREATOR rebuilds
 * instances through it.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

data class TopicLang(
        @field:JsonKey("34")
        val jsonMember34: String? = null,
        @field:JsonKey("58")
        val jsonMember58: String? = null,
        @field:JsonKey("51")
        val jsonMember51: String? = null,
        @field:JsonKey("54")
        val jsonMember54: String? = null
) : Parcelable {
    /**
     * Reads must follow the write order 34, 58, 51, 54, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonMember34)
        parcel.writeString(jsonMember58)
        parcel.writeString(jsonMember51)
        parcel.writeString(jsonMember54)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it becomes the static field the Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<TopicLang> {
        override fun createFromParcel(parcel: Parcel): TopicLang {
            return TopicLang(parcel)
        }

        override fun newArray(size: Int): Array<TopicLang?> {
            return arrayOfNulls(size)
        }
    }
}
