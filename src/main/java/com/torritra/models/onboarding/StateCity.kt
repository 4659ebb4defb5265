/*
 * Wraps the parsed list of states and, like StatesItem, is Serializable.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StateCity(

	@SerializedName("states")
	val states: List<StatesItem>? = null
):Serializable
