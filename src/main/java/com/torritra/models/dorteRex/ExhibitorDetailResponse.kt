package com.torritra.models.dorteRex

import com.torritra.models.roomresponse.RoomsItem
import wc.b_2

/**
 * Response model for exhibitor detail; each property is bound to the JSON key named in its b_2
 * annotation, not to the property name, so renaming a property is harmless but changing an
 * annotation string breaks parsing. The JSON key "id" lands in exhibitorProfileDetailId and
 * "isRating" in isRatingExhibitorRating. Most fields default to null when absent, but phone
 * defaults to an empty string, isBookmark is non-null and falls back to false, and liveChat, qna,
 * qnaModeration and livePolls fall back to 0. Counts, timestamps and ids such as eventCount,
 * createTimeMilli and eventId arrive as strings. rating, ctaLink, isRatingExhibitorRating and
 * isBookmark are var, so they can change after parsing.
 */
data class ExhibitorDetailResponse(
    @b_2("isDetailsShared")
    val isDetailsShared: Boolean? = null,
    @b_2("spotlightBannerType")
    val spotlightBannerType: String? = null,
    @b_2("twitterUrl")
    val twitterUrl: String? = null,
    @b_2("rating")
    var rating: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("eventCount")
    val eventCount: String? = null,
    @b_2("productVideos")
    val productVideos: String? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("nextId")
    val nextId: String? = null,
    @b_2("isLive")
    val isLive: Boolean? = null,
    @b_2("multipleFile")
    val multipleFile: String? = null,
    @b_2("websiteUrl")
    val websiteUrl: String? = null,
    @b_2("ctaTitle")
    val ctaTitle: String? = null,
    @b_2("fbUrl")
    val fbUrl: String? = null,
    @b_2("ctaButtonLabel")
    val ctaButtonLabel: String? = null,
    @b_2("phoneCode")
    val phoneCode: String? = null,
    @b_2("id")
    val exhibitorProfileDetailId: Int? = null,
    @b_2("profileImg")
    val profileImg: String? = null,
    @b_2("ctaLink")
    var ctaLink: String? = null,
    @b_2("assignId")
    val assignId: String? = null,
    @b_2("ctaDescription")
    val ctaDescription: String? = null,
    @b_2("updatedAt")
    val updatedAt: String? = null,
    @b_2("eventId")
    val eventId: String? = null,
    @b_2("spotlightBanner")
    val spotlightBanner: String? = null,
    @b_2("isRating")
    var isRatingExhibitorRating: String? = null,
    @b_2("stallNo")
    val stallNo: String? = null,
    @b_2("linkedUrl")
    val linkedUrl: String? = null,
    @b_2("brochureFileName")
    val brochureFileName: String? = null,
    @b_2("whatsappNo")
    val whatsappNo: String? = null,
    @b_2("tags")
    val tags: String? = null,
    @b_2("updateTimeMilli")
    val updateTimeMilli: String? = null,
    @b_2("productImages")
    val productImages: String? = null,
    @b_2("productLabel")
    val productLabel: String? = null,
    @b_2("attendeeEmails")
    val attendeeEmails: String? = null,
    @b_2("organiserId")
    val organiserId: String? = null,
    @b_2("phone")
    val phone: String? = "",
    @b_2("name")
    val name: String? = null,
    @b_2("location")
    val location: String? = null,
    @b_2("instagramUrl")
    val instagramUrl: String? = null,
    @b_2("position")
    val position: Int? = null,
    @b_2("category")
    val category: String? = null,
    @b_2("createTimeMilli")
    val createTimeMilli: String? = null,
    @b_2("venueLocation")
    val venueLocation: String? = null,
    @b_2("roomList")
    val roomList: List<RoomsItem>? = null,
    @b_2("isBookmark")
    var isBookmark: Boolean = false,
    @b_2("email")
    val email: String? = null,
    @b_2("liveChat")
    val liveChat: Int? = 0,
    @b_2("qna")
    val qna: Int? = 0,
    @b_2("qnaModeration")
    val qnaModeration: Int? = 0,
    @b_2("livePolls")
    val livePolls: Int? = 0,
)
