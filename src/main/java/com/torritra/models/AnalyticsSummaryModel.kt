/*
 * Gson-mapped analytics summary row; each field stays null when its JSON key is missing.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class AnalyticsSummaryModel {
    @SerializedName("imageId")
    var imageId: Int? = null

    @SerializedName("summaryCategory")
    var summaryCategory: String? = null

    @SerializedName("summaryCount")
    var summaryCount: Int? = null
}
