/*
 * Models a speaker record decoded by Gson, with ids, text fields and an image string mapped from
 * snake_case JSON keys, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes the eight fields in declaration order, with the four nullable Ints each
 * behind a presence flag. The nested Creator, exposed as CREATOR, reads them back in exactly that
 * order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Speaker(

    @SerializedName("id") val id: Int? = null,
    @SerializedName("organiser_id") val organiserId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("short_description") val short_description: String? = null,
    @SerializedName("profile_img") val profileImg: String? = null,
    @SerializedName("assign_id") val assignId: Int? = null,
    @SerializedName("event_id") val event_id: Int? = null

) : Parcelable {

    /**
     * The write order must mirror the constructor arguments in createFromParcel: two flagged ids,
     * then four strings, then two flagged ids. For example, id = 7 and organiserId = null write 1,
     * 7, 0, so the reader takes 7 for id, then sees the 0 and yields null for organiserId before
     * it reads name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (organiserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(organiserId)
        }
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(short_description)
        parcel.writeString(profileImg)
        if (assignId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assignId)
        }
        if (event_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(event_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Speaker> {
        override fun createFromParcel(parcel: Parcel): Speaker {
            // Each nullable Int is preceded by a presence flag (0 = null)
            return Speaker(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Speaker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Speaker> = Creator()
    }

}
