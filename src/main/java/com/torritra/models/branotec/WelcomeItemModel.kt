package com.torritra.models.branotec

import wc.b_2

/**
 * Missing keys fall back to empty strings, or 0 for the two Int flags. The flags are stored as Int
 * rather than Boolean.
 */
data class WelcomeItemModel(
    @b_2("type") var branoTecType  : String = "",
    @b_2("link") var branoTecLink  : String = "",
    @b_2("is_home_screen") var isHomeScreen  : Int = 0,
    @b_2("is_show_after_login") var isShowAfterLogin  : Int = 0,
    @b_2("thumb") var welcomeImageThumb  : String = "",
    @b_2("title") var welcomeTittle : String = "",
    @b_2("description") var welcomeDescription : String = "",
)
