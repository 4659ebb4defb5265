/*
 * Holds one nullable string read from the JSON key code, null by default.
 */
package com.torritra.models.joinroom

import json.JsonKey

data class JoinRoomValidationResponse(

    @field:JsonKey("code")
    val code: String? = null
)
