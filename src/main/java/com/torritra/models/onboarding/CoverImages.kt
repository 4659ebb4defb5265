package com.torritra.models.onboarding

import java.util.ArrayList

import wc.b_2

/**
 * A missing "images" key leaves images null rather than an empty list.
 */
data class CoverImages(

	@b_2("images")
    val images: ArrayList<CoverImage>? = null
)
