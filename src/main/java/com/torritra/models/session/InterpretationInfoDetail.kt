/*
 * Same two Gson-mapped fields as InterpretationInfo, but this class does not implement
 * Serializable.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class InterpretationInfoDetail(

	@field:SerializedName("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@field:SerializedName("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
)
