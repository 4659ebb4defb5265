package com.torritra.models.session

import wc.b_2

/**
 * Every property is nullable and defaults to null, so the class has a no-argument constructor and
 * unset fields stay null. A null isSurveyCompleted is therefore distinct from false.
 */
data class Survey (
    @b_2("surveyId") var surveyId: String? = null,
    @b_2("isSurveyCompleted") var isSurveyCompleted: Boolean? = null,
    @b_2("surveyTrigger") var surveyTrigger: String? = null,
    @b_2("surveyStatus") var surveyStatus: String? = null,
    @b_2("title") var title: String? = null,
    @b_2("sessionCtaLabel") var sessionCtaLabel : String? = null,
)
