package com.torritra.models.dorteRex

import wc.b_2

/**
 * Every field is nullable with a null default, so one request type can carry any subset of poll
 * parameters; fields left null can stay out of the serialized body. Flags like isOptionsUpdate
 * travel as strings, not booleans.
 */
data class PollRequest(
    @b_2("moduleType")
    var moduleType: String? = null,
    @b_2("pollType")
    var pollType: String? = null,
    @b_2("options")
    var options: List<OptionsItem>? = null,
    @b_2("pollQuestion")
    var pollQuestion: String? = null,
    @b_2("moduleId")
    var moduleId: String? = null,
    @b_2("pollId")
    var pollId: String? = null,
    @b_2("optionId")
    var optionId: String? = null,
    @b_2("limit")
    var limit: Int? = null,
    @b_2("currentPage")
    var currentPage:Int? = null,
    @b_2("isOptionsUpdate")
    var isOptionsUpdate: String? = null,
    @b_2("action")
    var action :String? = null,
    @b_2("sessionId")
    var sessionId :Int? = null,
    @b_2("channelId")
    var channelId :String? = null,
    @b_2("id")
    var id :String? = null,
)
