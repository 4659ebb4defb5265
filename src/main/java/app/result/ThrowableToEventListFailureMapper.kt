package app.result

/** Maps a Throwable into a Failure state for event-list flows. */
object ThrowableToEventListFailureMapper
  : (Throwable) -> EventListUseCase.EventListState.Failure {
  // Every throwable, including cancellation, becomes a failure state without being rethrown.
  override fun invoke(
    throwable: Throwable
  ): EventListUseCase.EventListState.Failure =
    EventListUseCase.EventListState.Failure(throwable)
}
