package com.torritra.models.chat

import wc.b_2

/**
 * Users Request pojo class
 */
data class UsersRequest(
    @b_2("limit") var limit : Int?= null,
    @b_2("currentPage") var currentPage : Int?= null,
    @b_2("sorting") var sorting : Int?= null,
    @b_2("input") var input : String?= null,
    @b_2("isShowLoggedinUser") var isShowLoggedinUser : Boolean?= null,
)
