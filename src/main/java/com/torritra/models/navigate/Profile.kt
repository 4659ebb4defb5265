/*
 * Holds profile data mapped from JSON keys, including nested Look, Offer and MemGrpsMeta values;
 * Java serialization of an instance needs those nested objects to be Serializable too.
 */
package com.torritra.models.navigate

import java.io.Serializable
import json.JsonKey

/**
 * Every property defaults to null except host_id, which defaults to 0. The property id reads the
 * "_id" key. The "intrests" spelling must match the key the JSON sends.
 */
data class Profile(

	@field:JsonKey("intrests")
	val intrests: List<String>? = null,

	@field:JsonKey("exhibitor_id")
	val exhibitorId: Int? = null,

    @field:JsonKey("host_id")
    val host_id: Int? = 0,

	@field:JsonKey("onboardingDone")
	val onboardingDone: String? = null,

	@field:JsonKey("groups")
	val groups: List<String>? = null,

	@field:JsonKey("timeZone")
	val timeZone: String? = null,

	@field:JsonKey("industry")
	val industry: List<String>? = null,

	@field:JsonKey("language")
	val language: String? = null,

	@field:JsonKey("look")
	val look: Look? = null,

	@field:JsonKey("offer")
	val offer: Offer? = null,

	@field:JsonKey("productTour")
	val productTour: String? = null,

	@field:JsonKey("accessType")
	val accessType: Int? = null,

	@field:JsonKey("timeFormat")
	val timeFormat: Int? = null,

	@field:JsonKey("_id")
	val id: String? = null,

	@field:JsonKey("appLanguage")
	val appLanguage: Int? = null,

	@field:JsonKey("speaker_id")
	val speaker_id: Int? = null,

	@field:JsonKey("qr_code_hash")
	val qrCodeHash: String? = null,

	@field:JsonKey("memGrpsMeta")
	val memGrpsMeta: List<MemGrpsMeta>? = null,
) : Serializable
