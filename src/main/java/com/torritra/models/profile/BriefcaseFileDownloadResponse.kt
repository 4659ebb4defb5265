/*
 * Wraps a single nullable file string from the JSON key "file" and parcels it as one writeString,
 * which createFromParcel reads back as the only field.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BriefcaseFileDownloadResponse(
    @field:SerializedName("file")
    val file: String? = null

) : Parcelable {
    /**
     * Returning 0 declares no special objects such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseFileDownloadResponse> {
        override fun createFromParcel(parcel: Parcel): BriefcaseFileDownloadResponse {
            return BriefcaseFileDownloadResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<BriefcaseFileDownloadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
