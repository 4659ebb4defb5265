/*
 * Holds one exhibitor record, with fields mapped from JSON keys by the annotations, and moves it
 * across Android Parcels. writeToParcel flattens the fields in declaration order, and
 * createFromParcel in the CREATOR companion must read them back in exactly that order, since a
 * parcel carries no field names. The nested users list is handed element by element to UsersItem's
 * own parcel code, so any change there shifts everything written after it.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

data class ExhibitorItem(@JsonKey("totalUsers") val totalUsers: Int? = null,
                         @JsonKey("boothSize") val boothSize: String? = null,
                         @JsonKey("users") val users: List<UsersItem?>? = null,
                         @JsonKey("tags") val tags: String? = null,
                         @JsonKey("attendeeEmails") val attendeeEmails: String? = null,
                         @JsonKey("organiserId") val organiserId: Int? = null,
                         @JsonKey("smallBannerImage") val smallBannerImage: String? = null,
                         @JsonKey("name") val name: String? = null,
                         @JsonKey("shortDesc") val shortDesc: String? = null,
                         @JsonKey("listBannerImage") val listBannerImage: String? = null,
                         @JsonKey("id") val id: Int? = null,
                         @JsonKey("position") val position: Int? = null,
                         @JsonKey("profileImg") val profileImg: String? = null,
                         @JsonKey("category") val category: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are prefixed with 1 when present, a lone 0 marks null
        if (totalUsers == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(totalUsers) }
        out.writeString(boothSize);if (users == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the elements so the reader knows how many entries to
            // pull; a list of three gives 1, 3, and then three flagged entries.
            out.writeInt(users.size)
            users.forEach { if (it == null) out.writeInt(0) else {
                // Each user writes itself right after its flag, and
                // UsersItem.CREATOR.createFromParcel below must read back exactly what this
                // writes.
                out.writeInt(1);it.writeToParcel(out, flags) } }
        };out.writeString(tags)
        out.writeString(attendeeEmails)
        if (organiserId == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(organiserId) }
        out.writeString(smallBannerImage)
        out.writeString(name)
        out.writeString(shortDesc)
        out.writeString(listBannerImage)
        if (id == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(id) }
        if (position == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(position) }
        out.writeString(profileImg)
        out.writeString(category)
    }

    companion object CREATOR : Parcelable.Creator<ExhibitorItem> {
        /**
         * Constructor arguments are evaluated left to right, which matches the write order; a null
         * totalUsers leaves a single 0, so the next read is boothSize's string.
         */
        override fun createFromParcel(parcel: Parcel) = ExhibitorItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is sized from the written count so it does not need to grow; an empty
                // list reads back as empty, not null, because its flag was 1.
                val list = ArrayList<UsersItem?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else UsersItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ExhibitorItem>(size)
    }
}
