package com.torritra.models.chat

import wc.b_2

/**
 * Every property is nullable and defaults to null, so SendMessageRequest() builds with no
 * arguments and callers set only the fields a message uses.
 */
data class SendMessageRequest (
    @b_2("chatId") var chatId : String? = null,
    @b_2("message") var message : String? = null,
    @b_2("sendTo") var sendTo : String? = null,
    @b_2("mediaId") var mediaId : String? = null,
    @b_2("mediaProvider") var mediaProvider : String? = null,
    @b_2("mediaType") var mediaType : String? = null
)
