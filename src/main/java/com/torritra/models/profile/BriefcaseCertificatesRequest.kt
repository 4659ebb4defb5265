/*
 * Holds a page number, a skip count and a timezone name for a certificates request, mapped to JSON
 * keys through Gson and carried across Android components as a Parcelable. Each of the two Int?
 * fields is parcelled behind a presence flag. The timezone relies on Parcel's own null handling
 * for strings. createFromParcel reads the values back in the same order they were written.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseCertificatesRequest(
    @field:SerializedName("page")
    val page: Int? = null,
    @field:SerializedName("skip")
    val skip: Int? = null,
    @field:SerializedName("timezone")
    val timezone: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BriefcaseCertificatesRequest) return false

        if (this.page != other.page) return false
        if (this.skip != other.skip) return false
        if (this.timezone != other.timezone) return false

        return true
    }

    /**
     * With page = 1 and the other fields null, the steps give 1, then 31, then 961.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        result = result * 31 + (page?.hashCode() ?: 0)
        result = result * 31 + (skip?.hashCode() ?: 0)
        result = result * 31 + (timezone?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val data = buildString {
            append("BriefcaseCertificatesRequest")
            append("(")
            append("page=$page")
            append(", skip=$skip")
            append(", timezone=$timezone")
            append(")")
        }

        return data
    }

    /**
     * page = 3 with skip = null is written as 1, 3, 0 and then the timezone string; without the
     * flag a null page could not be told apart from 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.page != null) {
            dest.writeInt(1)
            dest.writeInt(this.page)
        } else {
            dest.writeInt(0)
        }

        if (this.skip != null) {
            dest.writeInt(1)
            dest.writeInt(this.skip)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.timezone)
    }

    class Creator : Parcelable.Creator<BriefcaseCertificatesRequest> {

        /**
         * Each flag decides whether a value int follows it; reading a value when the flag was 0
         * would consume the next field's flag instead.
         */
        override fun createFromParcel(parcel: Parcel): BriefcaseCertificatesRequest {
            val page = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val skip = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val timezone = parcel.readString()

            return BriefcaseCertificatesRequest(
                page,
                skip,
                timezone
            )
        }

        override fun newArray(size: Int): Array<BriefcaseCertificatesRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefcaseCertificatesRequest> = Creator()
    }
}
