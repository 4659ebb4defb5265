/*
 * Models one survey question as a Serializable data class, with its field type, label, help text,
 * options, rating range, and the answer details and selected options attached to it. Each property
 * with @JsonKey is tied to the JSON name given there. errorView is @Transient, so Java
 * serialization skips the TextView. saveSurvey and isError have no JSON key and stay mutable on
 * the item.
 */
package com.torritra.models.survey

import android.widget.TextView
import java.io.Serializable
import json.JsonKey

/**
 * isRequired, hasOptions, isDisabledOptions and isRating are Strings rather than Booleans, so
 * callers compare text. Every JSON property is nullable and defaults to null, so an item can be
 * built from any subset. Because errorView is a constructor property, the generated equals,
 * hashCode and copy also take it into account.
 */
data class SurveyQuestionsListItem(
    @Transient
    var errorView: TextView? = null,
    @JsonKey("_id")
    val _id: String? = null,
    @JsonKey("surveyFieldType")
    val surveyFieldType: Int? = null,
    @JsonKey("fieldName")
    val fieldName: String? = null,
    @JsonKey("initialState")
    val initialState: String? = null,
    @JsonKey("initialStateDesc")
    val initialStateDesc: String? = null,
    @JsonKey("fieldHelp")
    val fieldHelp: String? = null,
    @JsonKey("isRequired")
    val isRequired: String? = null,
    @JsonKey("hasOptions")
    val hasOptions: String? = null,
    @JsonKey("options")
    val options: ArrayList<Option>? = null,
    @JsonKey("isDisabledOptions")
    val isDisabledOptions: String? = null,
    @JsonKey("isRating")
    val isRating: String? = null,
    @JsonKey("ratingMin")
    val ratingMin: Int? = null,
    @JsonKey("ratingMax")
    val ratingMax: Int? = null,
    @JsonKey("selectedRatingIcon")
    val selectedRatingIcon: String? = null,
    @JsonKey("createdAtMilli")
    val createdAtMilli: Long? = null,
    @JsonKey("surveyId")
    val surveyId: String? = null,
    @JsonKey("properties")
    val properties: Properties? = null,
    @JsonKey("answerDetails")
    var answerDetails: AnswerDetails? = null,
    @JsonKey("selectedOptions")
    val selectedOptions: List<String>? = null,
    var saveSurvey: Boolean = false,
    var isError: Boolean = false
) : Serializable {
    /**
     * Lists every constructor property in declaration order, errorView included, so logging an
     * item also prints the attached TextView's own toString.
     */
    override fun toString(): String {
        return "SurveyQuestionsListItem(errorView=$errorView, _id=$_id, surveyFieldType=$surveyFieldType, fieldName=$fieldName, initialState=$initialState, initialStateDesc=$initialStateDesc, fieldHelp=$fieldHelp, isRequired=$isRequired, hasOptions=$hasOptions, options=$options, isDisabledOptions=$isDisabledOptions, isRating=$isRating, ratingMin=$ratingMin, ratingMax=$ratingMax, selectedRatingIcon=$selectedRatingIcon, createdAtMilli=$createdAtMilli, surveyId=$surveyId, properties=$properties, answerDetails=$answerDetails, selectedOptions=$selectedOptions, saveSurvey=$saveSurvey, isError=$isError)"
    }
}
