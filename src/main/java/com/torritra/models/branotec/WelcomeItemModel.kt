/*
 * Holds one welcome entry that Gson fills from JSON keys such as type, link, thumb, title and
 * description.
 */
package com.torritra.models.branotec

import com.google.gson.annotations.SerializedName

/**
 * A missing key keeps its default, which is an empty string for text and 0 for the two Int flags.
 */
data class WelcomeItemModel(
    @SerializedName("type") var branoTecType  : String = "",
    @SerializedName("link") var branoTecLink  : String = "",
    @SerializedName("is_home_screen") var isHomeScreen  : Int = 0,
    @SerializedName("is_show_after_login") var isShowAfterLogin  : Int = 0,
    @SerializedName("thumb") var welcomeImageThumb  : String = "",
    @SerializedName("title") var welcomeTittle : String = "",
    @SerializedName("description") var welcomeDescription : String = "",
)
