/*
 * Wraps the filter entries Gson reads from trackList, speakerList or tagList.
 */
package com.torritra.filter.models

import com.google.gson.annotations.SerializedName

data class FilterMetaResponse(
    @SerializedName(value = "trackList", alternate = ["speakerList", "tagList"])
    var list: List<FilterMeta>
)
