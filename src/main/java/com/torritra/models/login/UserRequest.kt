/*
 * Gathers credential, profile, device, location and consent fields into one mutable record whose
 * properties each carry a JsonKey name, and implements Serializable so instances can go through
 * Java serialization.
 */
package com.torritra.models.login

import java.io.Serializable
import json.JsonKey

/**
 * Every property defaults to null, so a caller sets only the fields one request needs. Some
 * JsonKey names differ from the property: socialId is "id", latitude "lat", longitude "long".
 * userConsents holds ArrayList and HashMap of strings, which Java can also serialize.
 */
data class UserRequest(
    @JsonKey("email") var email: String? = null,
    @JsonKey("mode") var mode: String? = null,
    @JsonKey("password") var password: String? = null,
    @JsonKey("is_otp_login") var isOtpLogin: Boolean? = null,
    @JsonKey("otp") var otp: String? = null,
    @JsonKey("firstName") var firstName: String? = null,
    @JsonKey("lastName") var lastName: String? = null,
    @JsonKey("appLanguage") var appLanguage: Int? = null,
    @JsonKey("socialMode") var socialMode: String? = null,
    @JsonKey("id") var socialId: String? = null,
    @JsonKey("token") var token: String? = null,
    @JsonKey("device_token") var deviceToken: String? = null,
    @JsonKey("app_type") var appType: String? = null,
    @JsonKey("lat") var latitude: String? = null,
    @JsonKey("long") var longitude: String? = null,
    @JsonKey("device_name") var deviceName: String? = null,
    @JsonKey("confirmPassword") var confirmPassword: String? = null,
    @JsonKey("user_consent_data") var userConsents: ArrayList<HashMap<String, String>>? = null,
    @JsonKey("currentPassword") var currentPassword: String? = null,
):Serializable
