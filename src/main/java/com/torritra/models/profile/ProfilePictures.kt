/*
 * Holds thumb and orignal image strings decoded by Gson from same-named JSON keys and passes them
 * between Android components as a Parcelable. The nested Creator, reached through CREATOR,
 * rebuilds an instance by reading the two strings in the order writeToParcel wrote them.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @SerializedName("thumb") val thumb: String? = null, @SerializedName("orignal") val orignal: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(orignal)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfilePictures> {
        override fun createFromParcel(parcel: Parcel): ProfilePictures {
            return ProfilePictures(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfilePictures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePictures> = Creator()
    }
}
