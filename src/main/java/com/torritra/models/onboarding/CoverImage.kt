package com.torritra.models.onboarding

import wc.b_2

/**
 * Every field defaults to null, so a payload missing a key still builds; isTemplateType is text,
 * not a Boolean.
 */
data class CoverImage(

	@b_2("event_id")
    val eventId: Int? = null,

	@b_2("organiser_id")
    val organiserId: Int? = null,

	@b_2("name")
    var name: String? = null,

	@b_2("position")
    val position: Int? = null,

	@b_2("type")
    val type: String? = null,

	@b_2("is_template_type")
    var isTemplateType: String? = null
)
