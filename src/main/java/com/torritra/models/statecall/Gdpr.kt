package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Each policy and consent list may be null when absent from the payload; callers must check before
 * use.
 */
data class Gdpr @JvmOverloads constructor(

	@field:b_2("user_consent")
	val userConsent: List<UserConsentItem>? = null,

	@field:b_2("terms_and_conditions")
	val termsAndConditions: consentData? = null,

	@field:b_2("privacy_policy")
	val privacyPolicy: consentData? = null,

	@field:b_2("cookie_policy")
	val cookiePolicy: consentData? = null,

	// The privacy screen's flags: 1 shows the legal links, and each opt-out switch the organiser
	// offers.
	@field:b_2("is_show_legal")
	val isShowLegal: Int? = null,

	@field:b_2("is_opt_out_chat")
	val isOptOutChat: Int? = null,

	@field:b_2("is_opt_out_meeting")
	val isOptOutMeeting: Int? = null,

	@field:b_2("is_opt_out_attendee")
	val isOptOutAttendee: Int? = null
):Serializable
