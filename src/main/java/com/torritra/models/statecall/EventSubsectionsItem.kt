/*
 * Holds one event subsection's settings as Gson reads them from JSON; every property is nullable
 * with a null default, so any key missing from the payload stays null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isVisible is an Int, but the other flags stay raw strings, so checks on them must compare text;
 * only visibleTo allows null list elements.
 */
data class EventSubsectionsItem(

	@field:SerializedName("defaultSortOrder")
	val defaultSortOrder: String? = null,

	@field:SerializedName("segregateProfileIntoTabs")
	val segregateProfileIntoTabs: String? = null,

	@field:SerializedName("categoryList")
	val categoryList: List<CategoryListItem>? = null,

	@field:SerializedName("showOnlineProfile")
	val showOnlineProfile: String? = null,

	@field:SerializedName("visibleTo")
	val visibleTo: List<VisibleToItem?>? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("isVisible")
	val isVisible: Int? = null,

	@field:SerializedName("speakerCategory")
	val speakerCategory: List<SpeakerCategory>? = null,

	@field:SerializedName("showProfile")
	val showProfile: List<ShowProfileItem>? = null,

	@field:SerializedName("showLoggedinProfileOnly")
	val showLoggedinProfileOnly: String? = null,

	@field:SerializedName("eventSubectionMetaName")
	val eventSubectionMetaName: String? = null
):Serializable
