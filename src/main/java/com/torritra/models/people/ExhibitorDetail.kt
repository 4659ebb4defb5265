/*
 * Read-only exhibitor record that maps id, name, profile image, description and website URL from
 * JSON keys of the same names. Every field may be null.
 */
package com.torritra.models.people

import json.JsonKey

data class ExhibitorDetail(
    @field:JsonKey("id")
    val id: String? = null,
    @field:JsonKey("name")
    val name: String? = null,
    @field:JsonKey("profileImg")
    val profileImg: String? = null,
    @field:JsonKey("description")
    val description: String? = null,
    @field:JsonKey("websiteUrl")
    val websiteUrl: String? = null
)
