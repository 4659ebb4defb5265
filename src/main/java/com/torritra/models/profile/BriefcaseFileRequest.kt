/*
 * Carries a showHidden string and nullable limit and page values that Gson maps by their
 * SerializedName keys and that can travel through an Android Parcel. The string is written first,
 * then each nullable Int as a presence int (0 for null, 1 otherwise) followed by its value.
 * createFromParcel reads them back in that same sequence.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BriefcaseFileRequest(

    @field:SerializedName("showHidden")
    var showHidden: String? = null,

    @field:SerializedName("limit")
    var limit: Int? = null,

    @field:SerializedName("page")
    var page: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showHidden)
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit!!)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseFileRequest> {
        override fun createFromParcel(parcel: Parcel): BriefcaseFileRequest {
            // The two if-expressions run left to right as arguments, so limit's flag and value are
            // consumed before page's; for example, limit 20 and page null are read as 1, 20, 0.
            return BriefcaseFileRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<BriefcaseFileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
