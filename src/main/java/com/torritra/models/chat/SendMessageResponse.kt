/*
 * Gson reply to a sent message, holding just its chatId.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SendMessageResponse (

    @SerializedName("chatId") var chatId : String

)
