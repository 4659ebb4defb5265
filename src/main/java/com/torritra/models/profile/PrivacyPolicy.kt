/*
 * Carries a link and label pair decoded by Gson from the link and label JSON keys, and passes it
 * between Android components as a Parcelable whose Creator reads the two strings back in the order
 * writeToParcel wrote them.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("link") val link: String? = null, @SerializedName("label") val label: String? = null
) : Parcelable {

    /**
     * Writing link before label fixes the read order that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrivacyPolicy> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
            return PrivacyPolicy(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrivacyPolicy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyPolicy> = Creator()
    }
}
