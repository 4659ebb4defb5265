/*
 * Models a file listing returned as JSON and moves it through an Android Parcel; it holds two
 * toggle strings, a page count and a list that may contain null entries. writeToParcel emits the
 * strings, then totalPages behind a presence int, then the list behind a presence int and its
 * size, with a further 0/1 marker before every entry. createFromParcel reads the same sequence in
 * the same order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class BriefcaseFileResponse(
    @field:SerializedName("showHiddenFileToggle")
    val showHiddenFileToggle: String? = null,

    @field:SerializedName("showDownload")
    val showDownload: String? = null,

    @field:SerializedName("totalPages")
    val totalPages: Int? = null,

    @field:SerializedName("list")
    val list: List<ListItem?>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showHiddenFileToggle)
        parcel.writeString(showDownload)
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages!!)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // The per-entry marker lets null items survive the round trip; a list [a, null]
                // writes 1, 2, 1, a, 0.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BriefcaseFileResponse> {
        override fun createFromParcel(parcel: Parcel): BriefcaseFileResponse {
            val string1 = parcel.readString()
            val string2 = parcel.readString()
            val integer = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            var list: ArrayList<ListItem?>?
            var size: Int
            // A 0 here yields a null list rather than an empty one, so null and empty stay
            // distinct after unparcelling.
            if (parcel.readInt() == 0) {
                list = null
            } else {
                list = ArrayList()
                size = parcel.readInt()
                for (i in 0 until size) {
                    list.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // parcelableCreator from kotlinx.parcelize looks up ListItem's
                            // Parcelable creator, which reads the fields that writeToParcel wrote
                            // for that item.
                            parcelableCreator<ListItem>().createFromParcel(parcel)
                        }
                    )
                }
            }
            return BriefcaseFileResponse(string1, string2, integer, list)
        }

        override fun newArray(size: Int): Array<BriefcaseFileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
