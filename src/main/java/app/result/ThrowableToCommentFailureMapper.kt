/*
 * Wraps a Throwable in QnaHolder.CommentResult.CommentFailure; the object can be used directly as
 * an Rx onErrorReturn function.
 */
package app.result

/** Maps a Throwable into CommentResult.CommentFailure. */
object ThrowableToCommentFailureMapper
  : (Throwable) -> QnaHolder.CommentResult.CommentFailure {
  override fun invoke(throwable: Throwable): QnaHolder.CommentResult.CommentFailure =
    QnaHolder.CommentResult.CommentFailure(throwable)
}
