/*
 * Holds the paging parameters for a note query, mapped to JSON keys by Gson and flattened into a
 * Parcel by hand. The noteSource string is written directly. limit and currentPage are each
 * written as a 0/1 flag, followed by the value only when it is present.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseNoteRequest(
    @field:SerializedName("noteSource")
    val noteSource: String? = null,
    @field:SerializedName("limit")
    val limit: Int? = null,
    @field:SerializedName("current_page")
    val currentPage: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefcaseNoteRequest> = Creator()
    }

    class Creator : Parcelable.Creator<BriefcaseNoteRequest> {
        /**
         * Reads in writeToParcel's order. With limit null and currentPage 3, the parcel holds the
         * string, then 0, 1, 3, so each flag lines up with the right int.
         */
        override fun createFromParcel(`in`: Parcel) = BriefcaseNoteRequest(
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt()
        )

        override fun newArray(size: Int): Array<BriefcaseNoteRequest?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        
        out.writeString(noteSource)
        if (limit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(limit)
        }
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
