/*
 * Carries the inputs of a user interaction request as one mutable data class whose properties are
 * all nullable and default to null, so a caller can use named arguments to set only the fields a
 * given action needs. Each JsonKey annotation sits on the property's Java backing field and names
 * its key, which keeps the spelling of that key, such as note_type or FeatureType. Every property
 * is a var in the primary constructor, so the generated equals, hashCode and copy include all of
 * them. Changing a field after the object is stored in a hash-based collection therefore changes
 * its hash.
 */
package com.torritra.models.userinteraction

import java.util.ArrayList
import java.util.HashMap
import json.JsonKey

data class UserInteractionRequest(
        @field:JsonKey("agendaId")
var agendaId: Int? = null,
        @field:JsonKey("note_type")
var note_type: String? = null,
        @field:JsonKey("noted_id")
var noted_id: String? = null,
        @field:JsonKey("note")
var note: String? = null,
        @field:JsonKey("input")
var input: String? = null,
        @field:JsonKey("roomId")
var roomId: String? = null,
        @field:JsonKey("roomChannelId")
var roomChannelId: String? = null,
        @field:JsonKey("action")
var action:String?=null,
        @field:JsonKey("targetId")
var targetId:String ?=null,
        @field:JsonKey("requestUserId")
var requestUserId:String ?=null,
        @field:JsonKey("accept")
var accept:String ?=null,
        @field:JsonKey("isdelete")
var isdelete:Boolean ?=null,
        @field:JsonKey("target")
var target:String ?=null,
        @field:JsonKey("loungeChannelId")
var loungeChannelId:String ?=null,
        @field:JsonKey("loungeChannelUserId")
var loungeChannelUserId:String ?=null,
        @field:JsonKey("sourceId")
var sourceId:Int ?=null,
        @field:JsonKey("webinarId")
var webinarId: String? = null,
        @field:JsonKey("meeting_id")
var meeting_id: String? = null,
        @field:JsonKey("timeFormat")
var timeFormat:String ?=null,
        @field:JsonKey("timeZone")
var timeZone:String ?=null,
        @field:JsonKey("languageId")
var languageId:Int ?=null,
        @field:JsonKey("language")
var language:String ?=null,

        @field:JsonKey("FeatureType")
    var FeatureType:ArrayList<HashMap<String,Any>>? = null){
    // Lists every property in constructor order as name=value, prints unset ones as null, and
    // renders FeatureType through the list's own toString.
    override fun toString(): String {
        return "UserInteractionRequest(agendaId=$agendaId, note_type=$note_type, noted_id=$noted_id, note=$note, input=$input, roomId=$roomId, roomChannelId=$roomChannelId, action=$action, targetId=$targetId, requestUserId=$requestUserId, accept=$accept, isdelete=$isdelete, target=$target, loungeChannelId=$loungeChannelId, loungeChannelUserId=$loungeChannelUserId, sourceId=$sourceId, webinarId=$webinarId, meeting_id=$meeting_id, timeFormat=$timeFormat, timeZone=$timeZone, languageId=$languageId, language=$language, FeatureType=$FeatureType)"
    }
}
