package app.models

/** A contest response liked or unliked: its id, "YES"/"NO" and its new like count, for the lists showing it. */
data class FeedLikeEvent(
    val responseLikeId: String,
    val isResponseItemLiked: String,
    val responseItemLikes: Int
)
