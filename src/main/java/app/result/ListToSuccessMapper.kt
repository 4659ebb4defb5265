/*
 * Casts any list to a list of FeedsItem and wraps it in FeedItemsState.Success.
 */
package app.result

internal object ListToSuccessMapper :
    (List<*>) -> FeedStore.FeedItemsState {
    /**
     * The cast checks only that the value is a List, never its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: List<*>): FeedStore.FeedItemsState {
        return FeedStore.FeedItemsState.Success(response as List<com.torritra.models.feeds.FeedsItem>)
    }
}
