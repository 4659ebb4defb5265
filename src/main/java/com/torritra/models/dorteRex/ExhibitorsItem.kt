/*
 * Holds one exhibitor record whose annotated fields map to JSON keys, plus position, sortingIndex
 * and sortingLabel, which have no key and keep their defaults until code sets them. Ordering uses
 * only sortingLabel.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import json.JsonKey

data class ExhibitorsItem(
	@JsonKey("attendeeEmails")
	val attendeeEmails: String? = null,
	@JsonKey("totalUsers")
	val totalUsers: String? = null,
	@JsonKey("name")
	val name: String? = null,
	@JsonKey("shortDesc")
	val shortDesc: String? = null,
	@JsonKey("listBannerImage")
	val listBannerImage: String? = null,
	@JsonKey("id")
	val exhibitorId: String? = null,
	@JsonKey("profileImg")
	val profileImg: String? = null,
	@JsonKey("boothSize")
	val boothSize: String? = null,
	@JsonKey("smallBannerImage")
	val smallBannerImage: String? = null,
	@JsonKey("category")
	val category: String? = null,
	@JsonKey("isLive")
	val isLive: Boolean = false,
	@JsonKey("viewType")
	var viewType: Int? = null,
	@JsonKey("searchViewType")
	var searchViewType: String? = null,
	@JsonKey("users")
	val users: List<UsersItem>? = null,
	@JsonKey("isBookmark")
	var isBookmark: Boolean = false,
	var position: Int? = null,
	var sortingIndex: Int = -1,
	var sortingLabel: String = ""
) : Serializable, Comparable<ExhibitorsItem> {
	override fun compareTo(other: ExhibitorsItem): Int {
		// Plain String comparison by char code, so it is case-sensitive: "Banana" sorts before
		// "apple". Items with equal labels compare as 0 even when their other fields differ.
		return this.sortingLabel.compareTo(other.sortingLabel)
	}
}
