package com.torritra.models.session

import wc.b_2

/**
 * Same keys and types as InterpretationInfo; the two classes are separate, so values do not
 * convert between them.
 */
data class InterpretationInfoDetail(

	@field:b_2("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@field:b_2("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
)
