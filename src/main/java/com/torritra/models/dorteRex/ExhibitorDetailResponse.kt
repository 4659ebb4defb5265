package com.torritra.models.dorteRex

import com.torritra.models.roomresponse.RoomsItem
import com.google.gson.annotations.SerializedName

/**
 * Response model for exhibitor detail; each property is bound to the JSON key named in its SerializedName
 * annotation, not to the property name, so renaming a property is harmless but changing an
 * annotation string breaks parsing. The JSON key "id" lands in exhibitorProfileDetailId and
 * "isRating" in isRatingExhibitorRating. Most fields default to null when absent, but phone
 * defaults to an empty string, isBookmark is non-null and falls back to false, and liveChat, qna,
 * qnaModeration and livePolls fall back to 0. Counts, timestamps and ids such as eventCount,
 * createTimeMilli and eventId arrive as strings. rating, ctaLink, isRatingExhibitorRating and
 * isBookmark are var, so they can change after parsing.
 */
data class ExhibitorDetailResponse(
    @SerializedName("isDetailsShared")
    val isDetailsShared: Boolean? = null,
    @SerializedName("spotlightBannerType")
    val spotlightBannerType: String? = null,
    @SerializedName("twitterUrl")
    val twitterUrl: String? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("eventCount")
    val eventCount: String? = null,
    @SerializedName("productVideos")
    val productVideos: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("nextId")
    val nextId: String? = null,
    @SerializedName("isLive")
    val isLive: Boolean? = null,
    @SerializedName("multipleFile")
    val multipleFile: String? = null,
    @SerializedName("websiteUrl")
    val websiteUrl: String? = null,
    @SerializedName("ctaTitle")
    val ctaTitle: String? = null,
    @SerializedName("fbUrl")
    val fbUrl: String? = null,
    @SerializedName("ctaButtonLabel")
    val ctaButtonLabel: String? = null,
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @SerializedName("id")
    val exhibitorProfileDetailId: Int? = null,
    @SerializedName("profileImg")
    val profileImg: String? = null,
    @SerializedName("ctaLink")
    var ctaLink: String? = null,
    @SerializedName("assignId")
    val assignId: String? = null,
    @SerializedName("ctaDescription")
    val ctaDescription: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("eventId")
    val eventId: String? = null,
    @SerializedName("spotlightBanner")
    val spotlightBanner: String? = null,
    @SerializedName("isRating")
    var isRatingExhibitorRating: String? = null,
    @SerializedName("stallNo")
    val stallNo: String? = null,
    @SerializedName("linkedUrl")
    val linkedUrl: String? = null,
    @SerializedName("brochureFileName")
    val brochureFileName: String? = null,
    @SerializedName("whatsappNo")
    val whatsappNo: String? = null,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("updateTimeMilli")
    val updateTimeMilli: String? = null,
    @SerializedName("productImages")
    val productImages: String? = null,
    @SerializedName("productLabel")
    val productLabel: String? = null,
    @SerializedName("attendeeEmails")
    val attendeeEmails: String? = null,
    @SerializedName("organiserId")
    val organiserId: String? = null,
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("instagramUrl")
    val instagramUrl: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("createTimeMilli")
    val createTimeMilli: String? = null,
    @SerializedName("venueLocation")
    val venueLocation: String? = null,
    @SerializedName("roomList")
    val roomList: List<RoomsItem>? = null,
    @SerializedName("isBookmark")
    var isBookmark: Boolean = false,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("liveChat")
    val liveChat: Int? = 0,
    @SerializedName("qna")
    val qna: Int? = 0,
    @SerializedName("qnaModeration")
    val qnaModeration: Int? = 0,
    @SerializedName("livePolls")
    val livePolls: Int? = 0,
)
