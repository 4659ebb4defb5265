package com.torritra.models.chat

import wc.b_2

/**
 * Carries a list under "chatIds"; null by default, distinct from an empty list.
 */
data class DeleteChatRequest(@b_2("chatIds") var chatIds: List<String>? = null)
