package com.torritra.models.meeting

import wc.b_2
import java.io.Serializable

/**
 * Serializable so instances can travel in platform bundles; "orignal" matches the serialized key
 * spelling.
 */
data class ProfilePictures(
                        @b_2("thumb")
                        val thumb: String? = null,
                        @b_2("orignal")
                        val orignal: String? = null) : Serializable
