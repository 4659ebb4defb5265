/*
 * Holds one speaker record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and carries it between Android components through a Parcel. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must change together. Each nullable Int field travels as a
 * presence flag followed by its value.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpeakerItem (
        @androidx.annotation.Keep
        @SerializedName("organiserId")
    val organiserId: Int?=null,
        @androidx.annotation.Keep
        @SerializedName("name")
    val name: String?=null,
        @androidx.annotation.Keep
        @SerializedName("speakerId")
    val speakerId: Int?=null,
        @androidx.annotation.Keep
        @SerializedName("profileImage")
    val profileImage: String?=null,
        @androidx.annotation.Keep
        @SerializedName("designation")
    val designation: String?=null):Parcelable{
    /**
     * Reads the flag int first, and a nonzero flag means the next int is the value, so an
     * organiserId of 7 is read as 1 then 7, while a null one is read as a single 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no null int, so a 0 flag marks null and a 1 comes before the value; writing
        // the value without its flag would shift every later read.
        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        out.writeString(name)
        if (speakerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(speakerId)
        }
        out.writeString(profileImage)
        out.writeString(designation)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SpeakerItem(organiserId=$organiserId, name=$name, speakerId=$speakerId, profileImage=$profileImage, designation=$designation)"
    }

    companion object CREATOR : Parcelable.Creator<SpeakerItem> {
        override fun createFromParcel(parcel: Parcel): SpeakerItem {
            return SpeakerItem(parcel)
        }

        override fun newArray(size: Int): Array<SpeakerItem?> {
            return arrayOfNulls(size)
        }
    }


}
