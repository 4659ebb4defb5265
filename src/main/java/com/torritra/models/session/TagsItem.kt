package com.torritra.models.session

import java.io.Serializable
import wc.b_2

/**
 * Implements java.io.Serializable, so every property type must stay serializable. primaryKeyID is
 * the only property without the annotation the others carry. It still takes part in the generated
 * equals and hashCode, so two items that differ only in primaryKeyID are not equal. The timestamp
 * fields are held as strings, not numbers.
 */
data class TagsItem(

    val primaryKeyID: Int? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("colorCode")
    val colorCode: String? = null,

    @b_2("id")
    val id: String? = null,

    @b_2("position")
    val position: Int? = null,

    @b_2("longDescription")
    val longDescription: String? = null,

    @b_2("linkedinUrl")
    val linkedinUrl: String? = null,

    @b_2("twitterUrl")
    val twitterUrl: String? = null,

    @b_2("eventCount")
    val eventCount: Int? = null,

    @b_2("shortDescription")
    val shortDescription: String? = null,

    @b_2("whatsappNo")
    val whatsappNo: String? = null,

    @b_2("presentationFileName")
    val presentationFileName: String? = null,

    @b_2("presentation")
    val presentation: String? = null,

    @b_2("updateTimeMilli")
    val updateTimeMilli: String? = null,

    @b_2("dominantColor")
    val dominantColor: String? = null,

    @b_2("createdAt")
    val createdAt: String? = null,

    @b_2("organiserId")
    val organiserId: Int? = null,

    @b_2("multipleFile")
    val multipleFile: String? = null,

    @b_2("presentationTitle")
    val presentationTitle: String? = null,

    @b_2("dwtcUuid")
    val dwtcUuid: String? = null,

    @b_2("fbUrl")
    val fbUrl: String? = null,

    @b_2("instagramUrl")
    val instagramUrl: String? = null,

    @b_2("profileImg")
    val profileImg: String? = null,

    @b_2("createTimeMilli")
    val createTimeMilli: String? = null,

    @b_2("email")
    val email: String? = null,

    @b_2("updatedAt")
    val updatedAt: String? = null

) : Serializable
