/*
 * Holds the consent and legal settings decoded by Gson: the user's consent items, three
 * consentData blocks for terms, privacy and cookie policies, and Int flags.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers constructors that omit trailing arguments, which then take their
 * null defaults.
 */
data class Gdpr @JvmOverloads constructor(

	@field:SerializedName("user_consent")
	val userConsent: List<UserConsentItem>? = null,

	@field:SerializedName("terms_and_conditions")
	val termsAndConditions: consentData? = null,

	@field:SerializedName("privacy_policy")
	val privacyPolicy: consentData? = null,

	@field:SerializedName("cookie_policy")
	val cookiePolicy: consentData? = null,

	// The privacy screen's flags: 1 shows the legal links, and each opt-out switch the organiser
	// offers.
	@field:SerializedName("is_show_legal")
	val isShowLegal: Int? = null,

	@field:SerializedName("is_opt_out_chat")
	val isOptOutChat: Int? = null,

	@field:SerializedName("is_opt_out_meeting")
	val isOptOutMeeting: Int? = null,

	@field:SerializedName("is_opt_out_attendee")
	val isOptOutAttendee: Int? = null
):Serializable
