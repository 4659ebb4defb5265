/*
 * Holds certificate credit details and writes them to a Parcel with the same flag-then-value
 * layout as its parent. Its output is embedded directly inside a ListOfCertificateDetails parcel.
 * createFromParcel must therefore consume exactly the values written here, or the parent's later
 * fields would be misread.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

import json.JsonKey

data class MetaData(
    @field:JsonKey("cId")
    var cId: Int? = null,
    @field:JsonKey("totalCredits")
    var totalCredits: Int? = null,
    @field:JsonKey("creditEarned")
    var creditEarned: Int? = null,
    @field:JsonKey("cDate")
    var cDate: Long? = null,
    @field:JsonKey("certiName")
    var certiName: String? = null
) : Parcelable {

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        cId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        totalCredits.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        creditEarned.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // cDate is a Long, so it is written with writeLong and must be read with readLong. Mixing
        // int and long widths shifts every later read.
        cDate.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        out.writeString(certiName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            // Reads the four flagged numbers, then certiName, in the order writeToParcel wrote
            // them.
            return MetaData(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }
}
