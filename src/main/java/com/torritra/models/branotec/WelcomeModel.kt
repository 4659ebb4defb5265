package com.torritra.models.branotec

import wc.b_2

/**
 * When a key is missing, id is null, while branoTecId falls back to an empty string.
 */
data class WelcomeModel(
    @b_2("id") var id : Int? = null,
    @b_2("welcome_video_id") var branoTecId : String = ""
)
