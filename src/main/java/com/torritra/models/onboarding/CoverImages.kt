/*
 * Wraps the list of cover images found under the JSON key images.
 */
package com.torritra.models.onboarding

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CoverImages(

	@SerializedName("images")
    val images: ArrayList<CoverImage>? = null
)
