/*
 * Holds one stored answer with its id, an answer value and an optional free-text other.
 */
package com.torritra.models.survey

import java.io.Serializable
import json.JsonKey

data class AnswerDetails (
    @JsonKey("_id")
    var _id: String?=null,

    @JsonKey("answer")
    var answer: Any?=null,

    @JsonKey("answerOther")
    var answerOther: String?=null



) : Serializable
