package com.torritra.models.navigate

import wc.b_2
import java.io.Serializable

/**
 * offering stays null, not empty, when the key is absent, so callers must handle both.
 */
data class Offer(
	@b_2("offering") val offering: List<String>? = null
): Serializable
