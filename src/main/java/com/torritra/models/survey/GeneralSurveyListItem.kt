/*
 * Holds one survey row for a list: label, name, type, status, ids and creation time. Every field
 * defaults to null.
 */
package com.torritra.models.survey

import java.io.Serializable
import json.JsonKey

data class GeneralSurveyListItem(

    @JsonKey("ctaLabel")
    val ctaLabel : String?=null,
    
    @JsonKey("surveyName")
    val surveyName: String?=null,

    @JsonKey("surveyType")
    val surveyType: String?=null,

    @JsonKey("surveyStatus")
    val surveyStatus: String?=null,

    @JsonKey("surveyId")
    val surveyId: String?=null,

    @JsonKey("responseType")
    var responseType: String?=null,

    @JsonKey("eventId")
    val eventId: Int?=null,

    @JsonKey("organiserId")
    val organiserId: Int?=null,

    @JsonKey("createdAtMilli")
    val createdAtMilli: Long?=null,

    @JsonKey("loacalCreatedAt")
    val loacalCreatedAt: String?=null,

) : Serializable
