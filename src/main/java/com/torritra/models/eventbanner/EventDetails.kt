/*
 * Holds the details of one event as read from JSON by Gson, mapping each JSON key to a Kotlin
 * property through its SerializedName annotation. It carries no behaviour: place, schedule,
 * timezone, status flags, organiser and social links all arrive together in one immutable value.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also gives the class a no-argument
 * constructor. Gson can use it, and a key missing from the JSON leaves its property null. Times,
 * both plain and in milliseconds, stay strings and must be parsed by callers. Flags such as
 * isDeactive, isPoweredBy and isShowEventDate are Int, not Boolean. Key names must match exactly:
 * most are snake_case, but websiteUrl and isShowEventDate are camelCase as written.
 */
data class EventDetails(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("address_1")
    val address1: String? = null,
    @SerializedName("address_2")
    val address2: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("fb_url")
    val fbUrl: String? = null,
    @SerializedName("youtube_link")
    val youtubeLink: String? = null,
    @SerializedName("end_time_milli")
    val endTimeMilli: String? = null,
    @SerializedName("websiteUrl")
    val websiteUrl: String? = null,
    @SerializedName("start_time_milli")
    val startTimeMilli: String? = null,
    @SerializedName("is_deactive")
    val isDeactive: Int? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("timezone_name")
    val timezoneName: String? = null,
    @SerializedName("linked_url")
    val linkedUrl: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("twitter_url")
    val twitterUrl: String? = null,
    @SerializedName("event_key")
    val eventKey: String? = null,
    @SerializedName("event_status")
    val eventStatus: Int? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("fb_handle")
    val fbHandle: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("common_phone_code_country")
    val commonPhoneCodeCountry: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("timezone_description")
    val timezoneDescription: String? = null,
    @SerializedName("timezone_country")
    val timezoneCountry: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("instagram_url")
    val instagramUrl: String? = null,
    @SerializedName("timezone_id")
    val timezoneId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("twitter_hashtag")
    val twitterHashtag: String? = null,
    @SerializedName("timezone_minutes")
    val timezoneMinutes: Int? = null,
    @SerializedName("is_powered_by")
    val isPoweredBy: Int? = null,
    @SerializedName("isShowEventDate")
    val isShowEventDate: Int? = null,
    @SerializedName("common_phone_code")
    val commonPhoneCode: String? = null,
)
