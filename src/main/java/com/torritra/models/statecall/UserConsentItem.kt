package com.torritra.models.statecall

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The consent flags arrive as strings, not booleans; isSelected carries no SerializedName name and starts as
 * "NO", so it holds local selection state.
 */
data class UserConsentItem(
    @SerializedName("isDefault")
    val isDefault: String? = null,
    @SerializedName("isCompulsory")
    val isCompulsory: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("userConsentSingleTypeId")
    val userConsentSingleTypeId: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("consentFeatureTypeId")
    val consentFeatureTypeId: String? = null,
    var isSelected: String? = "NO"
) : Serializable
