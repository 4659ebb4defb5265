package com.torritra.models.onboarding

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing "images" key leaves images null rather than an empty list.
 */
data class CoverImages(

	@b_2("images")
    val images: ArrayList<CoverImage>? = null
)
