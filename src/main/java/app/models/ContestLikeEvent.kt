package app.models

/** A contest entry liked or unliked: its id, "YES"/"NO" and its new like count, for the lists showing it. */
data class ContestLikeEvent(
    val contestLikeId: String,
    val isContestItemLiked: String,
    val contestItemLikes: Int
)
