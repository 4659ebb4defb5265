/*
 * A single flat, mutable body that Gson maps to and from JSON, with each property tied to a fixed
 * key by its SerializedName annotation. The fields fall into loose groups: search filters, paging
 * and sort values, record identifiers, rating and lead values, and profile, media, social and
 * call-to-action text. Every field is nullable and starts as null, so a caller sets only the keys
 * that one call needs. Under Gson's default settings, null fields are left out of the written
 * JSON, so unset values never reach the payload.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build instances when reading JSON. Keys are matched by their annotation, not by
 * property name, so renaming a property is safe but changing an annotation string changes the wire
 * format. For example, allCategory reads and writes the key "allcategories". Equality, hashCode
 * and copy cover all fields. Since the fields are var, a shared instance can be changed after it
 * is built, and any later serialization will reflect those changes.
 */
data class ExhibitorListRequest(
    @SerializedName("allcategories")
    var allCategory: Boolean? = null,

    @SerializedName("input")
    var input: String? = null,

    @SerializedName("featured")
    var featured: Boolean? = null,

    @SerializedName("customTag")
    var customTag: String? = null,

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("categoryList")
    var categoryList: List<String?>? = null,

    @SerializedName("sort")
    var sort: Int? = null,

    @SerializedName("currentPage")
    var currentPage: Int? = null,

    @SerializedName("exhibitorId")
    var exhibitorId: Int? = null,

    @SerializedName("isFav")
    var isFav: Boolean? = null,

    @SerializedName("isBookmark")
    var isBookmark: Boolean? = null,

    @SerializedName("moduleType")
    var moduleType: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("moduleId")
    var moduleId: String? = null,

    @SerializedName("rating")
    var rating: Int? = null,

    @SerializedName("typeId")
    var typeId: String? = null,

    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phoneCode")
    var phoneCode: String? = null,

    @SerializedName("profileImg")
    var profileImg: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("brochureFile")
    var brochureFile: String? = null,

    @SerializedName("brochureFileName")
    var brochureFileName: String? = null,

    @SerializedName("websiteUrl")
    var websiteUrl: String? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("fbUrl")
    var fbUrl: String? = null,

    @SerializedName("linkedUrl")
    var linkedUrl: String? = null,

    @SerializedName("twitterUrl")
    var twitterUrl: String? = null,

    @SerializedName("eventCount")
    var eventCount: Int? = null,

    @SerializedName("productImages")
    var productImages: String? = null,

    @SerializedName("productVideos")
    var productVideos: String? = null,

    @SerializedName("spotlightBannerType")
    var spotlightBannerType: String? = null,

    @SerializedName("spotlightBanner")
    var spotlightBanner: String? = null,

    @SerializedName("listBannerImage")
    var listBannerImage: String? = null,

    @SerializedName("smallBannerImage")
    var smallBannerImage: String? = null,

    @SerializedName("instagramUrl")
    var instagramUrl: String? = null,

    @SerializedName("whatsappNo")
    var whatsappNo: String? = null,

    @SerializedName("ctaDescription")
    var ctaDescription: String? = null,

    @SerializedName("ctaButtonLabel")
    var ctaButtonLabel: String? = null,

    @SerializedName("ctaLink")
    var ctaLink: String? = null,

    @SerializedName("ctaTitle")
    var ctaTitle: String? = null,

    @SerializedName("updateType")
    var updateType: String? = null,

    @SerializedName("multipleFile")
    var multipleFile: String? = null,

    @SerializedName("eventSectionId")
    var eventSectionId: Int? = null,

    @SerializedName("eventSubsectionId")
    var eventSubsectionId: Int? = null,

    @SerializedName("qrCodeHash")
    var qrCodeHash: String? = null,

    @SerializedName("targetId")
    var targetId: String? = null,

    @SerializedName("leadQuality")
    var leadQuality: Int? = null,

    @SerializedName("leadStatus")
    var leadStatus: String? = null,

    @SerializedName("floorPlanUrl")
    var floorPlanUrl: String? = null,

    @SerializedName("userSponsorConsent")
    var userSponsorConsent: String? = null,

    @SerializedName("sortOn")
    var sortOn: String? = null
)
