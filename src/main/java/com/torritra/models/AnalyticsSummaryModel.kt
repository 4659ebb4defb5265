package com.torritra.models

import wc.b_2

/**
 * Every field is nullable and stays null until assigned, so readers must handle null.
 */
open class AnalyticsSummaryModel {
    @b_2("imageId")
    var imageId: Int? = null

    @b_2("summaryCategory")
    var summaryCategory: String? = null

    @b_2("summaryCount")
    var summaryCount: Int? = null
}
