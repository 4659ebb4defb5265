/*
 * Holds a flat record of text and integer fields, each tagged with a JsonKey annotation naming its
 * JSON key. Most keys match the property names, but organiser_id maps to organiserId and id maps
 * to profileId.
 */
package com.torritra.models.weldetec

import json.JsonKey

/**
 * Every parameter has a default, so the class can be built with no arguments. Being a data class,
 * equality and copy() cover all of these properties. Only spotlightBannerType is a var and can be
 * reassigned after construction. profileId is non-null and starts as an empty string rather than
 * null. The five Int fields default to 0, and every other field defaults to null.
 */
data class ExhibitorResponse(
    @JsonKey("spotlightBannerType") var spotlightBannerType: String? = null,
    @JsonKey("twitterUrl") val twitterUrl: String? = null,
    @JsonKey("description") val description: String? = null,
    @JsonKey("productVideos") val productVideos: String? = null,
    @JsonKey("multipleFile") val multipleFile: String? = null,
    @JsonKey("websiteUrl") val websiteUrl: String? = null,
    @JsonKey("ctaTitle") val ctaTitle: String? = null,
    @JsonKey("organiser_id") val organiserId: String? = null,
    @JsonKey("fbUrl") val fbUrl: String? = null,
    @JsonKey("ctaButtonLabel") val ctaButtonLabel: String? = null,
    @JsonKey("phoneCode") val phoneCode: String? = null,
    @JsonKey("id") val profileId:String = "",
    @JsonKey("profileImg") val profileImg: String? = null,
    @JsonKey("ctaLink") val ctaLink: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("ctaDescription") val ctaDescription: String? = null,
    @JsonKey("brochure") val brochure: String? = null,
    @JsonKey("linkedUrl") val linkedUrl: String? = null,
    @JsonKey("brochureFileName") val brochureFileName: String? = null,
    @JsonKey("whatsappNo") val whatsappNo: String? = null,
    @JsonKey("productImages") val productImages: String? = null,
    @JsonKey("phone") val phone: String? = null,
    @JsonKey("spotlightBanner") val spotlightBanner: String? = null,
    @JsonKey("listBannerImage") val listBannerImage: String? = null,
    @JsonKey("smallBannerImage") val smallBannerImage: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("location") val location: String? = null,
    @JsonKey("instagramUrl") val instagramUrl: String? = null,
    @JsonKey("liveChat") val liveChat: Int = 0,
    @JsonKey("qna") val qna: Int = 0,
    @JsonKey("qnaModeration") val qnaModeration: Int = 0,
    @JsonKey("livePolls") val livePolls: Int = 0,
    @JsonKey("qnaAnonymous") val qnaAnonymous: Int = 0
)
