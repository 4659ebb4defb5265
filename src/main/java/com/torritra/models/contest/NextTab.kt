/*
 * Holds three nullable integer counts, read from the ongoing, ended and upcoming keys.
 */
package com.torritra.models.contest

import json.JsonKey

data class NextTab(
        @JsonKey("ongoing") val ongoing: Int? = null,
        @JsonKey("ended") val ended: Int? = null,
        @JsonKey("upcoming") val upcoming: Int? = null
)
