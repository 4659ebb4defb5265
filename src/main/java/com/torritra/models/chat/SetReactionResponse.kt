package com.torritra.models.chat

import wc.b_2

/**
 * All fields are non-null. localCreatedAt is a Long while createdAt is a String. The "__v" key
 * maps to _v and "_id" maps to id.
 */
data class SetReactionResponse (
    @b_2("_id") var id : String,
    @b_2("messageType") var messageType : String,
    @b_2("message_unique_id") var messageUniqueId : String,
    @b_2("event_id") var eventId : String,
    @b_2("chat") var chat : String,
    @b_2("sender") var sender : String,
    @b_2("info") var info : String,
    @b_2("localCreatedAt") var localCreatedAt : Long,
    @b_2("createdAt") var createdAt : String,
    @b_2("reactions") var reactions : List<Reactions>,
    @b_2("__v") var _v : Int
)
