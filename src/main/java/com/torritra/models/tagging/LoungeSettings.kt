/*
 * Models lounge settings read from JSON keys, one of them capitalized as Id, and lets them pass
 * through an Android Parcel. Each nullable Int is written as a 0/1 presence flag, followed by the
 * value only when the flag is 1. Strings go through writeString. The Parcel constructor reads the
 * same sequence in the same order, so the two must stay aligned.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

data class LoungeSettings(
    @JsonKey("slotDuration")
    val slotDuration: Int? = null,
    @JsonKey("isExhibitorLoungeOn")
    val isExhibitorLoungeOn: String? = null,
    @JsonKey("adminLoungeVideoProvider")
    val adminLoungeVideoProvider: String? = null,
    @JsonKey("exhibitorMeetingsLimit")
    val exhibitorMeetingsLimit: Int? = null,
    @JsonKey("Id")
    val id: String? = null,
    @JsonKey("isLoungeOn")
    val isLoungeOn: String? = null):Parcelable {
    /**
     * Each Int field consumes a flag first, and on a 1 the next readInt is the value; for example
     * 1 then 30 gives slotDuration 30.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 with no value after it marks null, because writeInt takes only a primitive int.
        if (slotDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slotDuration)
        }
        parcel.writeString(isExhibitorLoungeOn)
        parcel.writeString(adminLoungeVideoProvider)
        // Same flag scheme as slotDuration, and it must sit between the two strings above and id
        // to match the read order.
        if (exhibitorMeetingsLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exhibitorMeetingsLimit)
        }
        parcel.writeString(id)
        parcel.writeString(isLoungeOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoungeSettings> {
        override fun createFromParcel(parcel: Parcel): LoungeSettings {
            return LoungeSettings(parcel)
        }

        override fun newArray(size: Int): Array<LoungeSettings?> {
            return arrayOfNulls(size)
        }
    }
}
