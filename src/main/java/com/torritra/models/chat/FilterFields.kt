/*
 * Describes one filter field read from JSON by Gson, and implements java.io.Serializable.
 */
package com.torritra.models.chat

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * fieldNameLang is typed Any, so Gson fills it with whatever JSON shape arrives, such as a map or
 * a string.
 */
data class FilterFields(

    @SerializedName("_id")
    var id: String,

    @SerializedName("fieldName")
    var fieldName: String,

    @SerializedName("defaultFieldName")
    var defaultFieldName: String,

    @SerializedName("fieldNameLang")
    var fieldNameLang: Any

): Serializable
