package com.torritra.models.chat

import wc.b_2

/**
 * chatId is non-null with no default, so an instance always carries a value.
 */
data class SendMessageResponse (

    @b_2("chatId") var chatId : String

)
