package com.torritra.models.login

import wc.b_2

/**
 * Each property is bound to the key given in its b_2 annotation, so keys with a different spelling
 * or underscores, such as "facebook_url", map onto camel-case names. Both "multupleDeviceLoggedIn"
 * as a String and "multipleDeviceLoggedIn" as a Boolean are kept as separate fields because their
 * keys differ. Every field except id is nullable and defaults to null, so an absent key leaves
 * null rather than failing. The id field defaults to an empty string and is never null. The
 * firstName, lastName and profilePictures fields are var, so they can be reassigned after parsing.
 */
data class LoginResponse(
    @b_2("next"                      ) val next                    : String?            = null,
    @b_2("country"                   ) val country                 : String?            = null,
    @b_2("facebook_url"              ) val facebookUrl             : String?            = null,
    @b_2("lastName"                  ) var lastName                : String?            = null,
    @b_2("instagramLink"             ) val instagramLink           : String?            = null,
    @b_2("gender"                    ) val gender                  : String?            = null,
    @b_2("city"                      ) val city                    : String?            = null,
    @b_2("profilePictures"           ) var profilePictures         : ProfilePictures?   = null,
    @b_2("multupleDeviceLoggedIn"    ) val multupleDeviceLoggedIn  : String?            = null,
    @b_2("linkdin_url"               ) val linkdinUrl              : String?            = null,
    @b_2("onboardingDone"            ) val onboardingDone          : String?            = null,
    @b_2("organisation_name"         ) val organisationName        : String?            = null,
    @b_2("accessToken"               ) val accessToken             : String?            = null,
    @b_2("whatsappNumber"            ) val whatsappNumber          : String?            = null,
    @b_2("firstName"                 ) var firstName               : String?            = null,
    @b_2("_id"                       ) val id                      : String             = "",
    @b_2("designation"               ) val designation             : String?            = null,
    @b_2("state"                     ) val state                   : String?            = null,
    @b_2("userRole"                  ) val userRole                : String?            = null,
    @b_2("twitter_url"               ) val twitterUrl              : String?            = null,
    @b_2("is_OTP"                    ) val isOTP                   : Boolean?           = null,
    @b_2("is_password"               ) val isPassword              : Boolean?           = null,
    @b_2("is_register"               ) val isRegister              : Boolean?           = null,
    @b_2("validated"                 ) val validated               : Boolean?           = null,
    @b_2("sent"                      ) val sent                    : Boolean?           = null,
    @b_2("multipleDeviceLoggedIn"    ) val multipleDeviceLoggedIn  : Boolean?           = null,
    @b_2("isOtpMailSupported"        ) val isOtpMailSupported      : Boolean?           = null,
) {
}
