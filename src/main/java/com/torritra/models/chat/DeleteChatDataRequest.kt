/*
 * Request body carrying a single chat id, serialized under the key chatId.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatDataRequest(@SerializedName("chatId") var chatId: String? = null)
