/*
 * Holds a link preview that Gson reads by JSON key; every field is nullable and stays null when
 * its key is absent.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class PreviewLinkResponse (
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("ogTitle")
    val ogTitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("ogImage")
    val ogImage: String? = null,
)
