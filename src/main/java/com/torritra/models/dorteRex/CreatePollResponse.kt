package com.torritra.models.dorteRex

import wc.b_2

/**
 * Property pollId is bound to "_id" through b_2, separately from id, so the two are distinct
 * values. isActive and isShowPollReuslt are Strings and isLive is an Int, not Booleans. Renaming a
 * property leaves its b_2 string unchanged, so keep them in step.
 */
data class CreatePollResponse(
    val id: Int? = null,
    @b_2("eventId")
    val eventId: Int? = null,
    @b_2("localCreatedAt")
    val localCreatedAt: Long? = null,
    @b_2("moduleType")
    val moduleType: String? = null,
    @b_2("pollType")
    val pollType: String? = null,
    @b_2("isActive")
    val isActive: String? = null,
    @b_2("isShowPollReuslt")
    val isShowPollReuslt: String? = null,
    @b_2("pollStatus")
    val pollStatus: String? = null,
    @b_2("isLive")
    val isLive: Int? = null,
    @b_2("organiserId")
    val organiserId: Int? = null,
    @b_2("pollStartMilli")
    val pollStartMilli: Long? = null,
    @b_2("sessionPollStatusType")
    val sessionPollStatusType: String? = null,
    @b_2("_id")
    val pollId: String? = null,
    @b_2("pollQuestion")
    val pollQuestion: String? = null,
    @b_2("moduleId")
    val moduleId: String? = null,
    @b_2("user")
    val user: User? = null,
    @b_2("option")
    val option: List<OptionItem>? = null,
    @b_2("pollEndMilli")
    val pollEndMilli: Long? = null
)
