/*
 * Pairs a mention's MentionData with an optional, untyped CommonResponse for its hover.
 */
package com.torritra.models.tagging

import com.torritra.models.common.CommonResponse
import com.torritra.theme.views.MentionTextView

data class EntityHoverResponse(
    var linkItem: MentionTextView.MentionData,
    var response: CommonResponse<Any>? = null
)
