/*
 * Gson-mapped attachment description; every field defaults to null except isInBrifcase, which
 * starts as an empty string and is the only mutable one.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

data class FileAttachment(
    @SerializedName("filename")
    val fileName: String? = null,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("real_filename")
    val realFileName: String? = null,

    @SerializedName("Event_Analytics")
    val eventAnalytic: String? = null,

    @SerializedName("IsInBrifcase")
    var isInBrifcase: String? = ""
)
