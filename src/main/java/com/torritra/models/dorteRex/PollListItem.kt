package com.torritra.models.dorteRex

import java.io.Serializable
import json.JsonKey
import com.google.gson.internal.LinkedTreeMap

/**
 * Serializable, so every property type must be serializable at runtime, including whatever lands
 * in the Any fields and in LinkedTreeMap. pollResult has no JsonKey: it starts empty and the screens fill
 * it. pollResultAPI keeps the raw poll_result value. pollStatus defaults to empty
 * and totalHits to zero, while other fields default to null.
 */
data class PollListItem(

    @field:JsonKey("localCreatedAt")
    var localCreatedAt:Long? = null,

    @field:JsonKey("moduleType")
    var moduleType: String? = null,

    @field:JsonKey("pollType")
    var pollType: String? = null,

    @field:JsonKey("isShowPollReuslt")
    var isShowPollReuslt: String? = null,

    @field:JsonKey("pollStatus")
    var pollStatus: String? = "",

    @field:JsonKey("event_id")
    var eventId: Int? = null,

    @field:JsonKey("isLive")
    var isLive: Any? = null,

    @field:JsonKey("totalHits")
    var totalHits: Int? = 0,

    @field:JsonKey("organiser_id")
    var organiserId: Int? = null,

    @field:JsonKey("selectedOptions")
    var selectedOptions: HashMap<String, String>? = null,

    @field:JsonKey("_id")
    var pollId: String? = null,

    @field:JsonKey("pollQuestion")
    var pollQuestion: String? = null,

    @field:JsonKey("moduleId")
    var moduleId: String? = null,

    @field:JsonKey("option")
    var option: ArrayList<GetOptionItem>? = null,

    @field:JsonKey("sessionPollStatusType")
    var sessionPollStatusType: String? = null,

    @field:JsonKey("poll_result")
    var pollResultAPI: Any? = null,

    var pollResult: LinkedTreeMap<String, Any> = LinkedTreeMap(),

    @field:JsonKey("result")
    var result: HashMap<String, Any>? = null,

    var isPollHighlighted: Boolean = false,

    @field:JsonKey("userId")
    var userId: String? = null

) : Serializable
