/*
 * Carries a nullable list of DataX items and a nullable total count.
 */
package com.torritra.models.tagging

data class TagSuggestionsResponse(
    var data: List<DataX>?,
    var total: Int?
)
