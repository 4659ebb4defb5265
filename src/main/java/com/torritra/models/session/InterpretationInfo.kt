package com.torritra.models.session

import java.io.Serializable
import wc.b_2

/**
 * isLanguageInterpretation is an Int, not a Boolean; both fields default to null.
 */
data class InterpretationInfo(

	@field:b_2("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@field:b_2("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
) : Serializable
