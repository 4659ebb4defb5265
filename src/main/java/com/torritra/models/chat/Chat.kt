/*
 * Holds a chat's identifier, which Gson reads from the JSON key "_id".
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("_id")
    var Id: String,
)
