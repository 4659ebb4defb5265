package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * object. The serialized key "eventSubectionMetaName" must keep its spelling, since the annotation
 * string, not the property name, is matched.
 */
data class EventSubsectionsItem(

	@field:b_2("defaultSortOrder")
	val defaultSortOrder: String? = null,

	@field:b_2("segregateProfileIntoTabs")
	val segregateProfileIntoTabs: String? = null,

	@field:b_2("categoryList")
	val categoryList: List<CategoryListItem>? = null,

	@field:b_2("showOnlineProfile")
	val showOnlineProfile: String? = null,

	@field:b_2("visibleTo")
	val visibleTo: List<VisibleToItem?>? = null,

	@field:b_2("label")
	val label: String? = null,

	@field:b_2("isVisible")
	val isVisible: Int? = null,

	@field:b_2("speakerCategory")
	val speakerCategory: List<SpeakerCategory>? = null,

	@field:b_2("showProfile")
	val showProfile: List<ShowProfileItem>? = null,

	@field:b_2("showLoggedinProfileOnly")
	val showLoggedinProfileOnly: String? = null,

	@field:b_2("eventSubectionMetaName")
	val eventSubectionMetaName: String? = null
):Serializable
