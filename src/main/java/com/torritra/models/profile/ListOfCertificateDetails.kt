/*
 * Holds one certificate record as nullable fields and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in constructor order: strings directly, and numbers or the
 * nested MetaData behind an int flag. CREATOR.createFromParcel reads them back in exactly that
 * order to rebuild the object. MetaData is written inline through its own writeToParcel, so the
 * two classes' layouts form one continuous sequence that must stay in step.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable

import json.JsonKey

data class ListOfCertificateDetails(
    @field:JsonKey("_id")
    var Id: String? = null,
    @field:JsonKey("isHidden")
    var isHidden: String? = null,
    @field:JsonKey("isActive")
    var isActive: String? = null,
    @field:JsonKey("createdAtMilli")
    var createdAtMilli: Long? = null,
    @field:JsonKey("updatedAtMilli")
    var updatedAtMilli: Long? = null,
    @field:JsonKey("eId")
    var eId: Int? = null,
    @field:JsonKey("oId")
    var oId: Int? = null,
    @field:JsonKey("uId")
    var uId: String? = null,
    @field:JsonKey("briefcase_type")
    var briefcaseType: String? = null,
    @field:JsonKey("agenda_id")
    var agendaId: Int? = null,
    @field:JsonKey("metaData")
    var metaData: MetaData? = MetaData(),
    @field:JsonKey("filename")
    var filename: String? = null,
    @field:JsonKey("__v")
    var _v: Int? = null,
    @field:JsonKey("cUrl")
    var cUrl: String? = null
) : Parcelable {

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no flag because writeString records null itself. This write order is the
        // contract that createFromParcel reads back by position, so reordering or adding a field
        // means changing both methods together.
        out.writeString(Id)
        out.writeString(isHidden)
        out.writeString(isActive)
        // Example: createdAtMilli = 1000 writes int 1 then long 1000, while null writes only int
        // 0, so the reader skips the long.
        createdAtMilli.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        updatedAtMilli.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        eId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        oId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(uId)
        out.writeString(briefcaseType)
        agendaId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // MetaData's fields are appended inline with no class name or length, so the reader must
        // call MetaData.createFromParcel at this exact position. A null here comes back as null,
        // not as the default empty MetaData.
        metaData.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(filename)
        _v.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(cUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOfCertificateDetails> {
        override fun createFromParcel(parcel: Parcel): ListOfCertificateDetails {
            // Arguments are read by position in primary constructor order, and any non-zero flag
            // counts as present.
            return ListOfCertificateDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else MetaData.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        /**
         * Allocates arrays when arrays of this type are unparcelled, and every slot starts null.
         */
        override fun newArray(size: Int): Array<ListOfCertificateDetails?> {
            return arrayOfNulls(size)
        }
    }
}
