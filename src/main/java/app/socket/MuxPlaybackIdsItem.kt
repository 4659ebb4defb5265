package app.socket

import wc.b_2

/**
 * Serialized pair of a playback id and its policy, both optional.
 */
data class MuxPlaybackIdsItem(
        @b_2("id")
val id: String? = null,
        @b_2("policy")
val policy: String? = null
)
