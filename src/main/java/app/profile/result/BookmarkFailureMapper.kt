/*
 * Wraps any Throwable in a bookmark-list Failure, typed only as Any.
 */
package app.profile.result

val BookmarkFailureMapper: (Throwable) -> Any = { throwable ->
    BookmarkListRepository.BookmarkListResult.Failure(throwable)
}
