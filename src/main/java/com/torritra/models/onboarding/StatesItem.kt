/*
 * Holds one state with its name, short code and an ArrayList of cities, parsed by Gson and
 * Java-serializable.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatesItem(

	@SerializedName("cities")
	val cities: ArrayList<CitiesItem>? = null,

	@SerializedName("stateName")
	val stateName: String? = null,

	@SerializedName("stateShortCode")
	val stateShortCode: String? = null
):Serializable
