package com.torritra.models.login

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the key given in its SerializedName annotation, so keys with a different spelling
 * or underscores, such as "facebook_url", map onto camel-case names. Both "multupleDeviceLoggedIn"
 * as a String and "multipleDeviceLoggedIn" as a Boolean are kept as separate fields because their
 * keys differ. Every field except id is nullable and defaults to null, so an absent key leaves
 * null rather than failing. The id field defaults to an empty string and is never null. The
 * firstName, lastName and profilePictures fields are var, so they can be reassigned after parsing.
 */
data class LoginResponse(
    @SerializedName("next"                      ) val next                    : String?            = null,
    @SerializedName("country"                   ) val country                 : String?            = null,
    @SerializedName("facebook_url"              ) val facebookUrl             : String?            = null,
    @SerializedName("lastName"                  ) var lastName                : String?            = null,
    @SerializedName("instagramLink"             ) val instagramLink           : String?            = null,
    @SerializedName("gender"                    ) val gender                  : String?            = null,
    @SerializedName("city"                      ) val city                    : String?            = null,
    @SerializedName("profilePictures"           ) var profilePictures         : ProfilePictures?   = null,
    @SerializedName("multupleDeviceLoggedIn"    ) val multupleDeviceLoggedIn  : String?            = null,
    @SerializedName("linkdin_url"               ) val linkdinUrl              : String?            = null,
    @SerializedName("onboardingDone"            ) val onboardingDone          : String?            = null,
    @SerializedName("organisation_name"         ) val organisationName        : String?            = null,
    @SerializedName("accessToken"               ) val accessToken             : String?            = null,
    @SerializedName("whatsappNumber"            ) val whatsappNumber          : String?            = null,
    @SerializedName("firstName"                 ) var firstName               : String?            = null,
    @SerializedName("_id"                       ) val id                      : String             = "",
    @SerializedName("designation"               ) val designation             : String?            = null,
    @SerializedName("state"                     ) val state                   : String?            = null,
    @SerializedName("userRole"                  ) val userRole                : String?            = null,
    @SerializedName("twitter_url"               ) val twitterUrl              : String?            = null,
    @SerializedName("is_OTP"                    ) val isOTP                   : Boolean?           = null,
    @SerializedName("is_password"               ) val isPassword              : Boolean?           = null,
    @SerializedName("is_register"               ) val isRegister              : Boolean?           = null,
    @SerializedName("validated"                 ) val validated               : Boolean?           = null,
    @SerializedName("sent"                      ) val sent                    : Boolean?           = null,
    @SerializedName("multipleDeviceLoggedIn"    ) val multipleDeviceLoggedIn  : Boolean?           = null,
    @SerializedName("isOtpMailSupported"        ) val isOtpMailSupported      : Boolean?           = null,
) {
}
