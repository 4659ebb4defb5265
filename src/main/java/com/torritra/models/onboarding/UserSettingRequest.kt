/*
 * Paging values for a request; limit and page are mutable and stay null unless set.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class UserSettingRequest(
    @field:JsonKey("limit") var limit: Int? = null,
    @field:JsonKey("page") var page: Int? = null
)
