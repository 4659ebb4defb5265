/*
 * Holds one attendee's profile and sends it through Android Parcels. The nested ProfilePictures is
 * preceded by a 1/0 presence flag. When present, it is written inline by its own writeToParcel and
 * read back through ProfilePictures.CREATOR only when the flag is 1. groups is the only non-null
 * field and the only var. It is written as a string list and read back with createStringArrayList.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendeeItem(
        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("profilePictures")
        val profilePictures: ProfilePictures? = null,

        @SerializedName("user_name")
        val userName: String? = null,

        @SerializedName("designation")
        val designation: String? = null,

        @SerializedName("organisation_name")
        val organisationName: String? = null,

        @SerializedName("_id")
        val id: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("groups")
        var groups: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(firstName)
            writeString(lastName)
            // The nested object's fields go straight into the same parcel after the flag, so its
            // own read must consume exactly what it wrote before userName is read.
            profilePictures?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
            writeString(userName)
            writeString(designation)
            writeString(organisationName)
            writeString(id)
            writeString(email)
            // Because groups is non-null, a list is always written, and an empty list reads back
            // as an empty list.
            writeStringList(groups)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendeeItem> {
        /**
         * The read order mirrors writeToParcel. The !! throws if the parcel holds a null list
         * where groups is expected.
         */
        override fun createFromParcel(parcel: Parcel): AttendeeItem {
            return AttendeeItem(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProfilePictures.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AttendeeItem?> {
            return arrayOfNulls(size)
        }
    }

}
