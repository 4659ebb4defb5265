/*
 * Request body carrying a list of chat ids under the key chatIds, null by default.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatRequest(@SerializedName("chatIds") var chatIds: List<String>? = null)
