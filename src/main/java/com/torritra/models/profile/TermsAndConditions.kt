/*
 * Holds a link and its label parsed by Gson, and passes it through a Parcel by writing link and
 * then label as strings and reading them back in that order through CREATOR. writeString accepts
 * null, so absent values come back as null without any flag.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class for TermsAndCondition link
 *
 *  @param link String Terms and Condition link of the organiser
 *  @param label String Label name of the link
 */
data class TermsAndConditions (
        @androidx.annotation.Keep
        @SerializedName("link")
    val link: String? = null,
        @androidx.annotation.Keep
        @SerializedName("label")
    val label: String? = null
): Parcelable{

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    /**
     * The order must match the Parcel constructor, link first and then label; swapping either side
     * swaps the two values on arrival.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(link)
        out.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TermsAndConditions(link=$link, label=$label)"
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            return TermsAndConditions(parcel)
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }


}
