package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * Every field maps to the JSON key given in its SerializedName annotation, so a property can be renamed
 * without changing the wire format, but the key string cannot. Numeric, boolean and timestamp
 * values such as numBookmark, isDeactive and createTimeMilli are held as strings, and callers must
 * parse them. Only userIdOfSpeaker defaults to an empty string rather than null. isBookmark is the
 * only var, so it can be toggled in place without copying the object.
 */
data class PeopleDetailResponse(
    @SerializedName("longDescription") val longDescription: String? = null,
    @SerializedName("userInfo") val userInfo: UserInfo? = null,
    @SerializedName("linkedinUrl") val linkedinUrl: String? = null,
    @SerializedName("numBookmark") val numBookmark: String? = null,
    @SerializedName("twitterUrl") val twitterUrl: String? = null,
    @SerializedName("isStudioHost") val isStudioHost: String? = null,
    @SerializedName("eventCount") val eventCount: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("presentation") val presentation: String? = null,
    @SerializedName("dominantColor") val dominantColor: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("multipleFile") val multipleFile: String? = null,
    @SerializedName("userHostId") val userHostId: String? = null,
    @SerializedName("fbUrl") val fbUrl: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("profileImg") val profileImg: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("isDeactive") val isDeactive: String? = null,
    @SerializedName("isRating") val isRating: String? = null,
    @SerializedName("agendas") val agendas: List<AgendasItem?>? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("presentationFileName") val presentationFileName: String? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("userSpeakerId") val userSpeakerId: String? = null,
    @SerializedName("updateTimeMilli") val updateTimeMilli: String? = null,
    @SerializedName("exhibitorDetails") val exhibitorDetails: ExhibitorDetail? = null,
    @SerializedName("organiserId") val organiserId: String? = null,
    @SerializedName("presentationTitle") val presentationTitle: String? = null,
    @SerializedName("userIdOfSpeaker") val userIdOfSpeaker: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("instagramUrl") val instagramUrl: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("createTimeMilli") val createTimeMilli: String? = null,
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("isBookmark") var isBookmark: Boolean? = null,
    @SerializedName("broadcastStudioAgendaIds") val broadcastStudioAgendaIds:List<Any>?= null
)
