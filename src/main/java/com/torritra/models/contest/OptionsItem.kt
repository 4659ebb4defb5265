/*
 * One answer option read from JSON; isCorrectAnswer and isChecked stay strings, while isSelected
 * has no JSON key, is mutable and starts false.
 */
package com.torritra.models.contest

import json.JsonKey

data class OptionsItem (

        @JsonKey("_id") val id : String? = null,
        @JsonKey("position") val position : Int? = null,
        @JsonKey("title") val title : String? = null,
        @JsonKey("isCorrectAnswer") val isCorrectAnswer : String? = null,
        @JsonKey("isChecked") val isChecked : String? = null,
        var isSelected : Boolean = false
)
