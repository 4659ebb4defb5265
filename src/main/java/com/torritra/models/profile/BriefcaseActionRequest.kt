/*
 * Carries the fields of a briefcase action sent to the server, mapped to JSON keys through Gson
 * and passable between Android components as a Parcelable. The properties are var, so callers can
 * fill them in after construction. Because equals and hashCode read the current values, the hash
 * changes whenever a field changes. In the parcel all six strings are written in declaration order
 * and read back in that same order.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseActionRequest(
    @field:SerializedName("filename")
    var filename: String? = null,
    @field:SerializedName("real_filename")
    var realFilename: String? = null,
    @field:SerializedName("briefcase_type")
    var briefcaseType: String? = null,
    @field:SerializedName("type_id")
    var typeId: String? = null,
    @field:SerializedName("action")
    var action: String? = null,
    @field:SerializedName("type")
    var type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only when all six strings match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BriefcaseActionRequest) return false

        if (this.filename != other.filename) return false
        if (this.realFilename != other.realFilename) return false
        if (this.briefcaseType != other.briefcaseType) return false
        if (this.typeId != other.typeId) return false
        if (this.action != other.action) return false
        if (this.type != other.type) return false

        return true
    }

    /**
     * Combines the six string hashes in declaration order, multiplying by 31 at each step and
     * using 0 for null.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        result = result * 31 + (filename?.hashCode() ?: 0)
        result = result * 31 + (realFilename?.hashCode() ?: 0)
        result = result * 31 + (briefcaseType?.hashCode() ?: 0)
        result = result * 31 + (typeId?.hashCode() ?: 0)
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val data = buildString {
            append("BriefcaseActionRequest")
            append("(")
            append("filename=$filename")
            append(", realFilename=$realFilename")
            append(", briefcaseType=$briefcaseType")
            append(", typeId=$typeId")
            append(", action=$action")
            append(", type=$type")
            append(")")
        }

        return data
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so these fields need no presence
     * flags; this order is the layout that createFromParcel must follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.filename)
        dest.writeString(this.realFilename)
        dest.writeString(this.briefcaseType)
        dest.writeString(this.typeId)
        dest.writeString(this.action)
        dest.writeString(this.type)
    }

    class Creator : Parcelable.Creator<BriefcaseActionRequest> {

        /**
         * Every field is a string, so swapping two reads here would not fail; it would quietly
         * swap those two values.
         */
        override fun createFromParcel(parcel: Parcel): BriefcaseActionRequest {
            val filename = parcel.readString()
            val realFilename = parcel.readString()
            val briefcaseType = parcel.readString()
            val typeId = parcel.readString()
            val action = parcel.readString()
            val type = parcel.readString()

            return BriefcaseActionRequest(
                filename,
                realFilename,
                briefcaseType,
                typeId,
                action,
                type
            )
        }

        override fun newArray(size: Int): Array<BriefcaseActionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefcaseActionRequest> = Creator()
    }
}
