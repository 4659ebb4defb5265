/*
 * Holds profile, access token, event, language and time settings as mutable nullable fields, each
 * with a default so an empty instance can be built and filled later.
 */
package com.torritra.models.user

import json.JsonKey

/**
 * Only isUserLoggedIn defaults to false, while every other field defaults to null.
 * organisationName maps to the JSON key organisation_name.
 */
data class LoggedInUserDetails(
    var firstName: String? = null,
    var lastName: String? = null,
    var loggedInUserMongoId: String? = null,
    var profileThumb: String? = null,
    var profileOriginal: String? = null,
    var userRole: String? = null,
    var designation: String? = null,
    var accessToken: String? = null,
    var eventId: Int? = null,
    var isUserLoggedIn: Boolean? = false,
    var country: String? = null,
    @field:JsonKey("organisation_name")
    var organisationName: String? = null,
    var timezone: String? = null,
    var default_timezone: String? = null,
    var languageId: Int? = null,
    var languageCode: String? = null,
    var languageName: String? = null,
    var timeFormat: String? = null
)
