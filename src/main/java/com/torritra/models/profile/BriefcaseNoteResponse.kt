/*
 * Wraps one page of notes from JSON together with totalPages, currentPage and a showDownload
 * string, and flattens itself into a Parcel. The list is written as a presence flag, then its
 * size, then a flag per element; for non-null entries the flag is followed by that element's own
 * fields via BriefcaseNote.writeToParcel. Creator rebuilds everything in the same order, so
 * element order and null entries survive a round trip.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseNoteResponse(
    @field:SerializedName("showDownload")
    val showDownload: String? = null,
    @field:SerializedName("total_pages")
    val totalPages: Int? = null,
    @field:SerializedName("list")
    val list: ArrayList<BriefcaseNote?>? = null,
    @field:SerializedName("current_page")
    val currentPage: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefcaseNoteResponse> = Creator()
    }

    class Creator : Parcelable.Creator<BriefcaseNoteResponse> {
        override fun createFromParcel(`in`: Parcel) = BriefcaseNoteResponse(
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else ArrayList<BriefcaseNote?>().apply {
                // count is the size written by writeToParcel. For a list holding one note and one
                // null, the reader sees 1, 2, then 1 plus the note's fields, then 0.
                val  count = `in`.readInt()
                repeat(count){
                    add(if (`in`.readInt() == 0) null else BriefcaseNote.CREATOR.createFromParcel(
                        `in`
                    ))
                }
            },
            if (`in`.readInt() == 0) null else `in`.readInt()
        )

        override fun newArray(size: Int): Array<BriefcaseNoteResponse?> = arrayOfNulls(size)
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        
        out.writeString(showDownload)
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages)
        }
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { item ->
                if (item == null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    item.writeToParcel(out,flags)
                }
            }
        }
        // currentPage comes after the whole list, so the reader reaches it only once every element
        // has been consumed.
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
