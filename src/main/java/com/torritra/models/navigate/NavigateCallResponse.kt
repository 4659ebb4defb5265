/*
 * Holds one JSON response that Gson fills in. Each annotated property is bound to the key in its
 * SerializedName, and id is bound to its own name. Because every constructor parameter has a
 * default, Kotlin adds a no-argument constructor, so keys missing from the JSON stay null, or
 * false for the two non-null Boolean flags. Serializable lets Java serialization write the whole
 * tree, as long as the nested types are Serializable too.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The HashMap fields take their keys from the JSON object's own keys. For example,
 * {"isChatEnabled": true} sets isChatEnabled to true and leaves every other field null, except
 * isMeetingEnabled, which stays false.
 */
data class NavigateCallResponse(
    val id: Int? = null,
    @SerializedName("navigate") val navigate:HashMap<String,Int>? = null,
    @SerializedName("userData") val userData: UserData? = null,
    @SerializedName("staticType") val staticType: String? = null,
    @SerializedName("profile") val profile: Profile? = null,
    @SerializedName("has_community") val hasCommunity: String? = null,
    @SerializedName("partnerDetails") val partnerDetails: PartnerDetails? = null,
    @SerializedName("scheduleReminder") val scheduleReminder: Boolean? = null,
    @SerializedName("profileScore") val profileScore: Int? = null,
    @SerializedName("messaging") val messaging: HashMap<String, List<Meeting>>? = null,
    @SerializedName("productTour") val productTour: String? = null,
    @SerializedName("isScheduleRegister") val isScheduleRegister: String? = null,
    @SerializedName("communityFunctionality") val communityFunctionality: CommunityFunctionality? = null,
    @SerializedName("viewProfile") val viewProfile: HashMap<String,List<ViewProfileItem>>? = null,
    @SerializedName("userRole") val userRole: String? = null,
    @SerializedName("meeting") val meeting: HashMap<String,List<Meeting>>? = null,
    @SerializedName("showOnboarding") val showOnboarding: Boolean? = null,
    @SerializedName("meetingReminder") val meetingReminder: Boolean? = null,
    @SerializedName("isGeneralSurveyVisible") val isGeneralSurveyVisible: Boolean? = null,
    @SerializedName("isRegisterByTicketPurchase") val isRegisterByTicketPurchase: Boolean? = null,
    @SerializedName("isChatEnabled") val isChatEnabled: Boolean = false,
    @SerializedName("isMeetingEnabled") val isMeetingEnabled: Boolean = false,
): Serializable
