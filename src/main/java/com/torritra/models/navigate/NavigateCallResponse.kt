package com.torritra.models.navigate

import wc.b_2
import java.io.Serializable

data class NavigateCallResponse(
    val id: Int? = null,
    @b_2("navigate") val navigate:HashMap<String,Int>? = null,
    @b_2("userData") val userData: UserData? = null,
    @b_2("staticType") val staticType: String? = null,
    @b_2("profile") val profile: Profile? = null,
    @b_2("has_community") val hasCommunity: String? = null,
    @b_2("partnerDetails") val partnerDetails: PartnerDetails? = null,
    @b_2("scheduleReminder") val scheduleReminder: Boolean? = null,
    @b_2("profileScore") val profileScore: Int? = null,
    @b_2("messaging") val messaging: HashMap<String, List<Meeting>>? = null,
    @b_2("productTour") val productTour: String? = null,
    @b_2("isScheduleRegister") val isScheduleRegister: String? = null,
    @b_2("communityFunctionality") val communityFunctionality: CommunityFunctionality? = null,
    @b_2("viewProfile") val viewProfile: HashMap<String,List<ViewProfileItem>>? = null,
    @b_2("userRole") val userRole: String? = null,
    @b_2("meeting") val meeting: HashMap<String,List<Meeting>>? = null,
    @b_2("showOnboarding") val showOnboarding: Boolean? = null,
    @b_2("meetingReminder") val meetingReminder: Boolean? = null,
    @b_2("isGeneralSurveyVisible") val isGeneralSurveyVisible: Boolean? = null,
    @b_2("isRegisterByTicketPurchase") val isRegisterByTicketPurchase: Boolean? = null,
    @b_2("isChatEnabled") val isChatEnabled: Boolean = false,
    @b_2("isMeetingEnabled") val isMeetingEnabled: Boolean = false,
): Serializable
