/*
 * Holds one cover image record, mapping snake-case JSON keys such as event_id and organiser_id
 * onto nullable properties.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Only name and isTemplateType are var, so they can be changed after parsing; isTemplateType is a
 * String, not a Boolean.
 */
data class CoverImage(

	@SerializedName("event_id")
    val eventId: Int? = null,

	@SerializedName("organiser_id")
    val organiserId: Int? = null,

	@SerializedName("name")
    var name: String? = null,

	@SerializedName("position")
    val position: Int? = null,

	@SerializedName("type")
    val type: String? = null,

	@SerializedName("is_template_type")
    var isTemplateType: String? = null
)
