/*
 * Carries session query parameters; only time_zone is required, and every other field defaults to
 * null.
 */
package com.torritra.session.model.request

/**
 * The field names carry no serialization annotations, so they appear exactly as written here.
 */
data class SessionInitApiRequest(
    var time_zone : String,
    var start_time_milli : Long? = null,
    var end_time_milli : Long? = null,
    var showLiveAgenda : Boolean? = null,
    var page : Int? = null,
    var limit : Int? = null,
    var isPastSession : Boolean? = null,
    var speakerIds : List<Int>? = null,
    var tracks : List<Int>? = null,
    var tags : List<String>? = null,
    var search : String? = null
)
