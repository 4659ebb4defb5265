package com.torritra.models.chat

import com.google.gson.annotations.SerializedName as b_2

/**
 * The property Id is bound to the JSON key "_id".
 */
data class Chat(
    @b_2("_id")
    var Id: String,
)
