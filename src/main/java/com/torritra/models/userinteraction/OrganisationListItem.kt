/*
 * Holds one organisation entry as three optional strings, each defaulting to null and tied by
 * JsonKey to a same-named key.
 */
package com.torritra.models.userinteraction

import json.JsonKey

data class OrganisationListItem(

    @field:JsonKey("name")
    val name: String? = null,

    @field:JsonKey("id")
    val id: String? = null,

    @field:JsonKey("type")
    val type: String? = null
){
    override fun toString(): String {
        return "OrganisationListItem(name=$name, id=$id, type=$type)"
    }
}
