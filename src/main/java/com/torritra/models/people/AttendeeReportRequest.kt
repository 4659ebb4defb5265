/*
 * Pairs a report reason with a target user id, each of which may be null.
 */
package com.torritra.models.people

import json.JsonKey

data class AttendeeReportRequest(
    @field:JsonKey("reason")
    val reason: String? = null,
    @field:JsonKey("targetUserId")
    val targetUserId: String? = null
)
