package com.torritra.models.branotec

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, id is null, while branoTecId falls back to an empty string.
 */
data class WelcomeModel(
    @SerializedName("id") var id : Int? = null,
    @SerializedName("welcome_video_id") var branoTecId : String = ""
)
