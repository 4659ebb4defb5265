/*
 * Holds the same four numeric-keyed optional strings as NameLang, as its own Parcelable type.
 */
package com.torritra.models.tagging

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave their property null, and Parcelize generates the parcel writing
 * and reading.
 */
@kotlinx.android.parcel.Parcelize
data class TableNameLang(
    @SerializedName("34")
    val jsonMember34: String? = null,
    @SerializedName("58")
    val jsonMember58: String? = null,
    @SerializedName("51")
    val jsonMember51: String? = null,
    @SerializedName("54")
    val jsonMember54: String? = null
) : Parcelable
