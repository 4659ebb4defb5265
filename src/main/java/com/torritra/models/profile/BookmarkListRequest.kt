/*
 * Carries optional paging parameters for a bookmark list query: module type, page size limit and
 * page number. @field: places SerializedName on the backing fields, where Gson reads it. The
 * Parcel round trip follows the same flag-then-value scheme used for nullable Ints.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookmarkListRequest(

        @field:SerializedName("moduleType")
        val moduleType: String? = null,

        @field:SerializedName("limit")
        val limit: Int? = null,

        @field:SerializedName("page")
        val page: Int? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(moduleType)
            // limit = 20 writes 1, 20 and a null limit writes 0. page follows the same rule.
            limit?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            page?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookmarkListRequest> {
        override fun createFromParcel(parcel: Parcel): BookmarkListRequest {
            // Reads moduleType, then each flag followed by its value, in exactly the order
            // writeToParcel wrote them.
            return BookmarkListRequest(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<BookmarkListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
