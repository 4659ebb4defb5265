/*
 * Describes one user consent option, mapped from JSON through JsonKey names and passed between
 * Android components as a Parcelable. The four Int fields are written with a presence flag and the
 * text with writeString, and the private constructor reads them back in the same order through
 * CREATOR.
 */
package com.torritra.models.profile

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

/**
 * Each JsonKey value is the same string as its property name, so renaming a property does not
 * change the JSON key.
 */
data class UserConsentItem(
        @JsonKey("isDefault")
        val isDefault: Int? = null,
        @JsonKey("isCompulsory")
        val isCompulsory: Int? = null,
        @JsonKey("id")
        val id: Int? = null,
        @JsonKey("userConsentSingleTypeId")
        val userConsentSingleTypeId: Int? = null,
        @JsonKey("content")
        val content: String? = null
) : Parcelable {

        // Nullable numbers are preceded by a presence flag (0 = null, 1 = present).
        private constructor(parcel: Parcel) : this(
                isDefault = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCompulsory = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                userConsentSingleTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                content = parcel.readString()
        )

        /**
         * Example: isDefault=1, isCompulsory=null, id=7, userConsentSingleTypeId=null writes 1, 1,
         * 0, 1, 7, 0, then the content string; the constructor reads flags and values in that
         * exact sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (isDefault == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(isDefault)
                }
                if (isCompulsory == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(isCompulsory)
                }
                if (id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(id)
                }
                if (userConsentSingleTypeId == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(userConsentSingleTypeId)
                }
                // Parcel.writeString encodes null itself, so content needs no flag.
                dest.writeString(content)
        }

        /**
         * No file descriptors are written, so this returns zero.
         */
        override fun describeContents() = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserConsentItem> = object : Parcelable.Creator<UserConsentItem> {

                        // Delegates to the private constructor, the only path that reads this
                        // layout.
                        override fun createFromParcel(source: Parcel): UserConsentItem = UserConsentItem(source)
                        override fun newArray(size: Int): Array<UserConsentItem?> = arrayOfNulls(size)
                }
        }
}
