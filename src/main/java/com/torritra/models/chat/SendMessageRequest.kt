/*
 * Gson request body for sending a chat message; every field defaults to null, so it can be built
 * empty and filled in piecemeal.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SendMessageRequest (
    @SerializedName("chatId") var chatId : String? = null,
    @SerializedName("message") var message : String? = null,
    @SerializedName("sendTo") var sendTo : String? = null,
    @SerializedName("mediaId") var mediaId : String? = null,
    @SerializedName("mediaProvider") var mediaProvider : String? = null,
    @SerializedName("mediaType") var mediaType : String? = null
)
