package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Carries only the feed id; it stays null unless set before sending.
 */
class FeedDetailsRequst {

    @JsonKey("feedId")
    var feedId: String? = null

}
