/*
 * Holds settings parsed by Gson: an id and three Boolean flags, each null when absent from the
 * JSON.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Settings(

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("isLknMul")
	val isLknMul: Boolean? = null,

	@SerializedName("isIndMul")
	val isIndMul: Boolean? = null,

	@SerializedName("isIntMul")
	val isIntMul: Boolean? = null
)
