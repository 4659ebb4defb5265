/*
 * Carries the paging, sorting and filter values of an attendee request for Gson. Every property
 * maps through @SerializedName to a JSON key spelled exactly like it, so renaming a Kotlin
 * property leaves the JSON key unchanged.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so callers set only what they need, and Gson by default leaves
 * null fields out of the JSON. Fields typed Any are written by their runtime type. Flags such as
 * wantOnlineAttendee are strings, and industryIds is one string while attendeeIds is a list.
 */
data class AttendeeRequest(
    @SerializedName("language")
    var language: Int? = null,

    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("sort")
    var sort: Int? = null,

    @SerializedName("input")
    var input: String? = null,

    @SerializedName("filter")
    var filter: String? = null,

    @SerializedName("isShowLoggedinUser")
    var isShowLoggedinUser: String? = null,

    @SerializedName("industryIds")
    var industryIds: String? = null,

    @SerializedName("intrestIds")
    var intrestIds: String? = null,

    @SerializedName("attendeeIds")
    var attendeeIds: List<String>? = null,

    @SerializedName("wantOnlineAttendee")
    var wantOnlineAttendee: String? = null,

    @SerializedName("designation")
    var designation: String? = null,

    @SerializedName("organisationName")
    var organisationName: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("userProfileFields")
    var userProfileFields: Any? = null,

    @SerializedName("sidebarId")
    var sidebarId: String? = null,

    @SerializedName("agendaId")
    var agendaId: Any? = null,

    @SerializedName("currentPage")
    var currentPage: Any? = null,

    @SerializedName("search")
    var search: Any? = null
)
