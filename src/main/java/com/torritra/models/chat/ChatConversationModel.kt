/*
 * Holds one chat message's sender, text and time, with no JSON key bindings and no Serializable.
 */
package com.torritra.models.chat

import java.util.Date

data class ChatConversationModel(
    var name: String?,
    var userPhotoPath: String?,
    var message: String?,
    var messageCreationTime: Date?,
    var messageType: Int,
    var replyTag: Int?,
    var selfSender: Boolean?,
    var emojiCount: Int
)
