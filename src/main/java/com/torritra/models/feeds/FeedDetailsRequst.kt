/*
 * Carries a single feed id under the JSON key feedId.
 */
package com.torritra.models.feeds

import json.JsonKey

class FeedDetailsRequst {

    @JsonKey("feedId")
    var feedId: String? = null

}
