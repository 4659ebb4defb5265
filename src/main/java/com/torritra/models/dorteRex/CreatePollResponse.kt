package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Property pollId is bound to "_id" through SerializedName, separately from id, so the two are distinct
 * values. isActive and isShowPollReuslt are Strings and isLive is an Int, not Booleans. Renaming a
 * property leaves its SerializedName string unchanged, so keep them in step.
 */
data class CreatePollResponse(
    val id: Int? = null,
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,
    @SerializedName("moduleType")
    val moduleType: String? = null,
    @SerializedName("pollType")
    val pollType: String? = null,
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("isShowPollReuslt")
    val isShowPollReuslt: String? = null,
    @SerializedName("pollStatus")
    val pollStatus: String? = null,
    @SerializedName("isLive")
    val isLive: Int? = null,
    @SerializedName("organiserId")
    val organiserId: Int? = null,
    @SerializedName("pollStartMilli")
    val pollStartMilli: Long? = null,
    @SerializedName("sessionPollStatusType")
    val sessionPollStatusType: String? = null,
    @SerializedName("_id")
    val pollId: String? = null,
    @SerializedName("pollQuestion")
    val pollQuestion: String? = null,
    @SerializedName("moduleId")
    val moduleId: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("option")
    val option: List<OptionItem>? = null,
    @SerializedName("pollEndMilli")
    val pollEndMilli: Long? = null
)
