// Stand-in for the Giphy UI SDK (not served): the answers of the GIF client, one GIF or a page of them.
package com.giphy.sdk.core.network.response

import com.giphy.sdk.core.models.Media

class MediaResponse(val data: Media? = null)

class ListMediaResponse(val data: List<Media> = emptyList(), val pagination: Pagination? = null)

class Pagination(val total: Int = 0, val count: Int = 0, val offset: Int = 0)
