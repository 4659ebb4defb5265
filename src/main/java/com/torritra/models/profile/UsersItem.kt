/*
 * Holds one user profile record, with each field bound to a JSON key through JsonKey, and lets it
 * travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, so moving or adding a field in one needs the same change in the other.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

data class UsersItem(

    @field:JsonKey("accessType")
    val accessType: Int? = null,

    @field:JsonKey("firstName")
    val firstName: String? = null,

    @field:JsonKey("lastName")
    val lastName: String? = null,

    @field:JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @field:JsonKey("organiser_id")
    val organiserId: Int? = null,

    @field:JsonKey("groups")
    val groups: List<String>? = null,

    @field:JsonKey("_id")
    val id: String? = null,

    @field:JsonKey("designation")
    val designation: String? = null,

    @field:JsonKey("organisation_name")
    val organisationName: String? = null,

    @field:JsonKey("userId")
    val userId: String? = null,

    @field:JsonKey("email")
    val email: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UsersItem> {
        override fun createFromParcel(parcel: Parcel): UsersItem {
            // Arguments are evaluated left to right in the order writeToParcel wrote them. Each
            // `readInt() == 0` consumes a presence flag, and the following read runs only when
            // that flag was nonzero.
            return UsersItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfilePictures.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The Parcel framework calls this when it needs a typed array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<UsersItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers and objects are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, accessType 3 writes 1 then 3, while null writes only 0, so the reader skips
        // the value.
        if (accessType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accessType)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        if (profilePictures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // ProfilePictures writes its fields inline, and ProfilePictures.CREATOR reads them
            // back after the flag.
            profilePictures.writeToParcel(out, flags)
        }
        if (organiserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(organiserId)
        }
        // No presence flag is written here because writeStringList records a null list by itself.
        out.writeStringList(groups)
        out.writeString(id)
        out.writeString(designation)
        out.writeString(organisationName)
        out.writeString(userId)
        out.writeString(email)
    }

}
