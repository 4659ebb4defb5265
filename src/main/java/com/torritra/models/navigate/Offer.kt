/*
 * Wraps the JSON offering string list, which is null when that key is absent.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Offer(
	@SerializedName("offering") val offering: List<String>? = null
): Serializable
