package com.torritra.models.statecall

import java.io.Serializable

import wc.b_2

/**
 * The consent flags arrive as strings, not booleans; isSelected carries no b_2 name and starts as
 * "NO", so it holds local selection state.
 */
data class UserConsentItem(
    @b_2("isDefault")
    val isDefault: String? = null,
    @b_2("isCompulsory")
    val isCompulsory: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("userConsentSingleTypeId")
    val userConsentSingleTypeId: String? = null,
    @b_2("content")
    val content: String? = null,
    @b_2("consentFeatureTypeId")
    val consentFeatureTypeId: String? = null,
    var isSelected: String? = "NO"
) : Serializable
