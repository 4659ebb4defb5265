/*
 * Holds a parsed region with a name and short code. isSelected is a mutable flag that defaults to
 * false.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegionsItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("shortCode")
	val shortCode: String? = null,

	var isSelected : Boolean = false

):Serializable
