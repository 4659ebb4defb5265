package app.socket

import wc.b_2

/**
 * Picture URLs keyed as "thumb" and "orignal"; the key spelling must match the wire format.
 */
data class ProfilePictures(
        @b_2("thumb")
val thumb: String? = "",
        @b_2("orignal")
val orignal: String? = ""
)
