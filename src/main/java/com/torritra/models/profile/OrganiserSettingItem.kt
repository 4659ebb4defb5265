/*
 * Holds one organiser setting decoded from JSON by Gson, where each @SerializedName maps a
 * snake_case key onto a nullable property, and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the six fields in declaration order. The nested Creator,
 * exposed through the CREATOR field that the platform looks up, rebuilds an instance by reading
 * the same sequence back.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrganiserSettingItem(

    @SerializedName("is_email") val isEmail: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("c_id") val cId: Int? = null,
    @SerializedName("is_sms") val isSms: Int? = null,
    @SerializedName("community_functionality_type_id") val communityFunctionalityTypeId: Int? = null,
    @SerializedName("is_desktop") val isDesktop: Int? = null

) : Parcelable {

    /**
     * The order of writes here must match the constructor argument order in
     * Creator.createFromParcel, because swapping two writes would shift every later read. For
     * example, isEmail = 1 writes 1 then 1, while isEmail = null writes a single 0, so a null Int
     * takes one slot and a present one takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isEmail)
        }
        // Strings need no presence flag because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(name)
        if (cId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cId)
        }
        if (isSms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSms)

        }
        if (communityFunctionalityTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(communityFunctionalityTypeId)
        }
        if (isDesktop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDesktop)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrganiserSettingItem> {
        override fun createFromParcel(parcel: Parcel): OrganiserSettingItem {
            // Each nullable Int is preceded by a presence flag (0 = null)
            return OrganiserSettingItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrganiserSettingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganiserSettingItem> = Creator()
    }
}
