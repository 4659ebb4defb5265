package app.result

/**
 * Wraps any list as Success2, whatever its element type, without inspecting it.
 */
internal object ListToSuccessMapper :
    (List<*>) -> FeedStore.FeedItemsState {
    override fun invoke(response: List<*>): FeedStore.FeedItemsState {
        return FeedStore.FeedItemsState.Success2(response)
    }
}
