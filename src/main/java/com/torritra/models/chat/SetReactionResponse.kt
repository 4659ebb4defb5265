package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null. localCreatedAt is a Long while createdAt is a String. The "__v" key
 * maps to _v and "_id" maps to id.
 */
data class SetReactionResponse (
    @SerializedName("_id") var id : String,
    @SerializedName("messageType") var messageType : String,
    @SerializedName("message_unique_id") var messageUniqueId : String,
    @SerializedName("event_id") var eventId : String,
    @SerializedName("chat") var chat : String,
    @SerializedName("sender") var sender : String,
    @SerializedName("info") var info : String,
    @SerializedName("localCreatedAt") var localCreatedAt : Long,
    @SerializedName("createdAt") var createdAt : String,
    @SerializedName("reactions") var reactions : List<Reactions>,
    @SerializedName("__v") var _v : Int
)
