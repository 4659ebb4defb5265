package com.torritra.models.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Add constructor parameters and data types according to response JSON object
 */
@Parcelize
data class ListItem(

    @SerializedName("type_name")
    val typeName: String? = null,

    @SerializedName("real_filename")
    val realFilename: String? = null,

    @SerializedName("type_id")
    val typeId: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("isActive")
    val isActive: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("isHidden")
    val isHidden: String? = null,

    @SerializedName("updatedAtMilli")
    val updatedAtMilli: Long? = null,

    @SerializedName("event_id")
    val eventId: Int? = null,

    @SerializedName("filename")
    val filename: String? = null,

    @SerializedName("briefcase_type")
    val briefcaseType: String? = null,

    @SerializedName("__v")
    val V: Int? = null,

    @SerializedName("organiser_id")
    val organiserId: Int? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("createdAtMilli")
    val createdAtMilli: Long? = null,

    ) : Parcelable
