package com.torritra.models.chat

import wc.b_2

/**
 * The property Id is bound to the JSON key "_id".
 */
data class Chat(
    @b_2("_id")
    var Id: String,
)
