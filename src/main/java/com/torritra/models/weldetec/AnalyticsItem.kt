/*
 * Gson model for one analytics entry, with a nested User and several scalar fields.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default. The capitalised Id key maps to id, and
 * isConsentOpted is read as a String rather than a boolean.
 */
data class AnalyticsItem(

	@SerializedName("actionCount")
	val actionCount: Int? = null,

	@SerializedName("Id")
	val id: String? = null,

	@SerializedName("user")
	val user: User? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("engTyp")
	val engTyp: Int? = null,

	@SerializedName("isConsentOpted")
	val isConsentOpted: String? = null
)
