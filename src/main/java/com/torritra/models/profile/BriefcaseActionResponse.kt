/*
 * Wraps the single message string returned after a briefcase action, read from JSON through Gson
 * and passable as a Parcelable whose parcel holds only that string.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BriefcaseActionResponse(
    @field:SerializedName("message")
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BriefcaseActionResponse) return false

        if (this.message != other.message) return false

        return true
    }

    /**
     * With a single property the result is 0*31 plus the message's hash, which is just the
     * message's own hash, or 0 when message is null.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        result = result * 31 + (message?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val data = buildString {
            append("BriefcaseActionResponse")
            append("(")
            append("message=$message")
            append(")")
        }

        return data
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.message)
    }

    class Creator : Parcelable.Creator<BriefcaseActionResponse> {

        /**
         * Reads back the one string that writeToParcel wrote; a null message comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): BriefcaseActionResponse {
            val message = parcel.readString()

            return BriefcaseActionResponse(
                message
            )
        }

        override fun newArray(size: Int): Array<BriefcaseActionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefcaseActionResponse> = Creator()
    }
}
