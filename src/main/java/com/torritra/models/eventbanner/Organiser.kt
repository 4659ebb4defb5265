/*
 * Holds an organiser's name fields mapped to JSON; id pairs with the key "_id" and
 * organisationName with "organisation_name", all defaulting to null.
 */
package com.torritra.models.eventbanner

import json.JsonKey

data class Organiser(

        @field:JsonKey("firstName")
        val firstName: String? = null,

        @field:JsonKey("lastName")
        val lastName: String? = null,

        @field:JsonKey("_id")
        val id: String? = null,

        @field:JsonKey("organisation_name")
        val organisationName: String? = null
)
