/*
 * Carries the two interpretation settings from JSON, with the flag as an Int; as Serializable, it
 * can go through Java serialization.
 */
package com.torritra.models.session

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InterpretationInfo(

	@field:SerializedName("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@field:SerializedName("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
) : Serializable
