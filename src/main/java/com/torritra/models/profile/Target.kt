/*
 * Carries a target user's profile from Gson-parsed JSON into a Parcel and back. writeToParcel and
 * the Parcel constructor walk the eight fields in the same order: four strings, the nested
 * ProfilePictures, organiserId, and then id and designation. The nullable object and the nullable
 * Int are each preceded by an int flag, 0 for absent and 1 for present. Reads go purely by
 * position, so both methods must be edited in step.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class for various particular details of a Target User
 *
 *  @param firstName String attendee's first name
 *  @param lastName String attendee's lastName
 *  @param organisationName String name of the organisation
 *  @param eventId String Id of the event
 *  @param profilePictures ProfilePicture class object
 *  @param organiserId organiser Id
 *  @param id String registered Id
 */

data class Target (
        @androidx.annotation.Keep
        @SerializedName("firstName")
    val firstName: String? = null,
        @androidx.annotation.Keep
        @SerializedName("lastName")
    val lastName: String? = null,
        @androidx.annotation.Keep
        @SerializedName("organisation_name")
    val organisationName: String? = null,
        @androidx.annotation.Keep
        @SerializedName("event_id")
    val eventId: String? = null,
        @androidx.annotation.Keep
        @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
        @androidx.annotation.Keep
        @SerializedName("organiser_id")
    val organiserId: Int? = null,
        @androidx.annotation.Keep
        @SerializedName("_id")
    val id: String? = null,
        @androidx.annotation.Keep
        @SerializedName("designation")
    val designation: String? = null
): Parcelable{

    /**
     * The nested object is rebuilt by ProfilePictures.CREATOR reading straight from this same
     * Parcel, so it consumes exactly what its own writeToParcel wrote at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ProfilePictures.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(organisationName)
        out.writeString(eventId)
        // A null profilePictures writes only the 0 flag; otherwise a 1 flag is followed by the
        // nested object's own fields, written inline into this Parcel with the same flags.
        if (profilePictures == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            profilePictures.writeToParcel(out, flags)
        }
        // organiserId uses the same flag scheme, so 12 is written as 1, 12 and null is written as
        // a single 0.
        if (organiserId == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(organiserId)
        }

        // id and designation come last because the constructor reads them after the organiserId
        // block.
        out.writeString(id)
        out.writeString(designation)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Target(firstName=$firstName, lastName=$lastName, organisationName=$organisationName, eventId=$eventId, profilePictures=$profilePictures, organiserId=$organiserId, id=$id, designation=$designation)"
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild Target objects and arrays from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Target> {
        override fun createFromParcel(parcel: Parcel): Target {
            return Target(parcel)
        }

        override fun newArray(size: Int): Array<Target?> {
            return arrayOfNulls(size)
        }
    }


}
