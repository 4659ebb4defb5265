/*
 * Holds a user's names, profile pictures and id, each bound to a JSON key.
 */
package com.torritra.models.dorteRex

import json.JsonKey

/**
 * Names default to empty strings and profilePictures to a new instance, but id defaults to null.
 */
data class QnaQuestionUser(

    @JsonKey("firstName")
    var firstName: String? = "",

    @JsonKey("lastName")
    var lastName: String? = "",

    @JsonKey("profilePictures")
    var profilePictures: QNAQuestionProfilePictures? = QNAQuestionProfilePictures(),

    @JsonKey("_id")
    val id: String? = null
)
