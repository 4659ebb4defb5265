package com.torritra.models.chat

import java.io.Serializable
import wc.b_2

/**
 * All fields are non-null with no defaults; fieldNameLang is typed Any.
 */
data class FilterFields(

    @b_2("_id")
    var id: String,

    @b_2("fieldName")
    var fieldName: String,

    @b_2("defaultFieldName")
    var defaultFieldName: String,

    @b_2("fieldNameLang")
    var fieldNameLang: Any

): Serializable
