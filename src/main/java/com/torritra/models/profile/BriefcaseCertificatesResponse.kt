/*
 * Holds a list of certificate details, a total page count and two strings parsed by Gson through
 * the field-level SerializedName keys, and flattens them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: each nullable value is
 * preceded by a 0/1 presence int, the list also by its size, and the two strings come last.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BriefcaseCertificatesResponse(

    @field:SerializedName("list")
    var list: List<ListOfCertificateDetails>? = null,

    @field:SerializedName("totalPages")
    var totalPages: Int? = null,

    @field:SerializedName("showDownload")
    var showDownload: String? = null,

    @field:SerializedName("showHiddenCertificateToggle")
    var showHiddenCertificateToggle: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Items carry no per-item null marker, so the reader calls
            // ListOfCertificateDetails.createFromParcel exactly size times.
            parcel.writeInt(list!!.size)
            for (details in list!!) {
                details.writeToParcel(parcel, flags)
            }
        }

        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages!!)
        }
        parcel.writeString(showDownload)
        parcel.writeString(showHiddenCertificateToggle)
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseCertificatesResponse> {
        override fun createFromParcel(parcel: Parcel): BriefcaseCertificatesResponse {
            var list: ArrayList<ListOfCertificateDetails>? = null
            // For two items and totalPages 5 the stream reads 1, 2, item, item, 1, 5, then the two
            // strings.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ListOfCertificateDetails.createFromParcel(parcel))
                }
            }
            val temp1 = parcel.readInt()
            val totalPages: Int?
            if (temp1 == 0) {
                totalPages = null
            } else {
                totalPages = parcel.readInt()
            }
            // Kotlin evaluates arguments left to right, so the first string read becomes
            // showDownload, matching the write order.
            return BriefcaseCertificatesResponse(list, totalPages, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BriefcaseCertificatesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
