/*
 * Holds one event's settings as read from JSON. Each property is bound to the JSON key of the same
 * name through @JsonKey, and all of them are nullable. Every property defaults to null except
 * isGeneralQuizVisible, which defaults to false, so a partial object still builds. Flags come in
 * mixed types: some are String, some Int and one Boolean. The start and end times are also kept as
 * strings, so callers must convert these values themselves.
 */
package com.torritra.models.statecall

import java.io.Serializable
import json.JsonKey

/**
 * Being a data class, equality and copy cover every property. Java serialization of a non-null
 * timezone works only if Timezone is itself Serializable.
 */
data class EventSettings(
    @JsonKey("fbHandle") val fbHandle: String? = null,
    @JsonKey("timezone") val timezone: Timezone? = null,
    @JsonKey("twitterUrl") val twitterUrl: String? = null,
    @JsonKey("branoTec") val branoTec: String? = null,
    @JsonKey("description") val description: String? = null,
    @JsonKey("endTimeMilli") val endTimeMilli: String? = null,
    @JsonKey("isNewDashboard") val isNewDashboard: String? = null,
    @JsonKey("isProductTour") val isProductTour: String? = null,
    @JsonKey("websiteUrl") val websiteUrl: String? = null,
    @JsonKey("isSingleDeviceLogin") val isSingleDeviceLogin: Int? = null,
    @JsonKey("fbUrl") val fbUrl: String? = null,
    @JsonKey("youtubeLink") val youtubeLink: String? = null,
    @JsonKey("isShowTorritraFooterBranding") val isShowTorritraFooterBranding: Int? = null,
    @JsonKey("id") val id : String? = null,
    @JsonKey("isOtp") val isOtp: String? = null,
    @JsonKey("webappThemeSettingId") val webappThemeSettingId: String? = null,
    @JsonKey("videoLength") val videoLength: String? = null,
    @JsonKey("isZoomPopup") val isZoomPopup: String? = null,
    @JsonKey("twitterHashtag") val twitterHashtag: String? = null,
    @JsonKey("linkedUrl") val linkedUrl: String? = null,
    @JsonKey("communityLoginBanner") val communityLoginBanner: String? = null,
    @JsonKey("communityColorId") val communityColorId: String? = null,
    @JsonKey("isSystem") val isSystem: String? = null,
    @JsonKey("startTimeMilli") val startTimeMilli: String? = null,
    @JsonKey("organiserId") val organiserId: String? = null,
    @JsonKey("isPoweredBy") val isPoweredBy: Int? = null,
    @JsonKey("enableEventLogoInNavigation") val enableEventLogoInNavigation: Int? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("instagramUrl") val instagramUrl: String? = null,
    @JsonKey("isOpenSessionInNewTab") val isOpenSessionInNewTab: String? = null,
    @JsonKey("isShowEventDate") val isShowEventDate: String? = null,
    @JsonKey("isGeneralQuizVisible") val isGeneralQuizVisible: Boolean? = false

) : Serializable
