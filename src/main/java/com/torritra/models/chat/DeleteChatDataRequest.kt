package com.torritra.models.chat

import wc.b_2

/**
 * Holds a single chatId, nullable and null by default, keyed "chatId".
 */
data class DeleteChatDataRequest(@b_2("chatId") var chatId: String? = null)
