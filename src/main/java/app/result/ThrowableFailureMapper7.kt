/*
 * Maps a Throwable to ExhibitorListResult.Failure, the error counterpart of
 * CommonResponseSuccessMapper7's Success variant.
 */
package app.result

internal object ThrowableFailureMapper7 :
    Function1<Throwable, ExhibitorListRepository.ExhibitorListResult.Failure> {
    override fun invoke(p1: Throwable): ExhibitorListRepository.ExhibitorListResult.Failure =
        ExhibitorListRepository.ExhibitorListResult.Failure(p1)
}
