/*
 * One page of user entries, with current page and total page count.
 */
package com.torritra.models.chat

import json.JsonKey

data class UsersResponse(
    @JsonKey("currentPage")
    var currentPage: Int,
    @JsonKey("userList")
    var userList: List<UserList>,
    @JsonKey("totalPages")
    var totalPages: Int
)
