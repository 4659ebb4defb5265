/*
 * Holds a link string and a label string, read from JSON by Gson and flattened into a Parcel.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CookiePolicy(
    @field:SerializedName("link")
    val link: String? = null,
    @field:SerializedName("label")
    val label: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookiePolicy> = Creator()
    }

    class Creator : Parcelable.Creator<CookiePolicy> {
        /**
         * Both values are read back in the order writeToParcel writes them, link first. Strings
         * need no presence flag here because writeString and readString carry null themselves.
         */
        override fun createFromParcel(`in`: Parcel) = CookiePolicy(
            `in`.readString(),
            `in`.readString()
        )

        override fun newArray(size: Int): Array<CookiePolicy?> = arrayOfNulls(size)
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        
        out.writeString(link)
        out.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }
}
