/*
 * Holds one chat message with its sender's name, photo path and online status.
 */
package com.torritra.models.chat

import java.util.Date

data class ChatMessageModel(
    var name: String?,
    var userPhotoPath: String?,
    var message: String?,
    var messageCreationTime: Date?,
    var isOnline: Boolean?
)
