/*
 * Carries only a filter type string for a filter metadata request.
 */
package com.torritra.filter.models

data class FilterMetaRequest(
    var filterType: String
)
