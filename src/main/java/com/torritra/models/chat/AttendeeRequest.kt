package com.torritra.models.chat

import wc.b_2

/**
 * Every field defaults to null, so a caller sets only what it needs. Each annotation string
 * matches its property name, including intrestIds. Renaming a property leaves that string
 * unchanged. userProfileFields, agendaId, currentPage and search accept any type.
 */
data class AttendeeRequest(
    @b_2("language")
    var language: Int? = null,

    @b_2("page")
    var page: Int? = null,

    @b_2("limit")
    var limit: Int? = null,

    @b_2("sort")
    var sort: Int? = null,

    @b_2("input")
    var input: String? = null,

    @b_2("filter")
    var filter: String? = null,

    @b_2("isShowLoggedinUser")
    var isShowLoggedinUser: String? = null,

    @b_2("industryIds")
    var industryIds: String? = null,

    @b_2("intrestIds")
    var intrestIds: String? = null,

    @b_2("attendeeIds")
    var attendeeIds: List<String>? = null,

    @b_2("wantOnlineAttendee")
    var wantOnlineAttendee: String? = null,

    @b_2("designation")
    var designation: String? = null,

    @b_2("organisationName")
    var organisationName: String? = null,

    @b_2("country")
    var country: String? = null,

    @b_2("state")
    var state: String? = null,

    @b_2("city")
    var city: String? = null,

    @b_2("userProfileFields")
    var userProfileFields: Any? = null,

    @b_2("sidebarId")
    var sidebarId: String? = null,

    @b_2("agendaId")
    var agendaId: Any? = null,

    @b_2("currentPage")
    var currentPage: Any? = null,

    @b_2("search")
    var search: Any? = null
)
