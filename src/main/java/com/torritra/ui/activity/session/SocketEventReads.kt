/*
 * Null-tolerant extension reads over the socket event types, so a caller can walk from one link to
 * the next on a value that may be null, without checks at each step.
 */
package com.torritra.ui.activity.session

import app.socket.ChatEventData
import app.socket.Payload

// The session screen reads a broadcast's comment and room channel ids through the whole chain
// (response.data.payload.data); any missing link gives null (an empty comment id).
internal val ChatEventData?.payload: Payload? get() = this?.payload
internal val Payload?.data: ChatEventData? get() = this?.data
/**
 * A missing comment id becomes "", while the room channel id stays null.
 */
internal fun ChatEventData?.getCommentId(): String = this?.commentId.orEmpty()
internal fun ChatEventData?.getRoomChannelId(): String? = this?.roomChannelId
