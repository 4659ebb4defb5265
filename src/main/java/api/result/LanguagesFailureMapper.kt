/*
 * Turns a Throwable into the languages Failure state.
 */
package api.result

object LanguagesFailureMapper : Function1<Throwable, LanguagesUseCase.LanguagesState> {
    override fun invoke(p1: Throwable): LanguagesUseCase.LanguagesState = LanguagesUseCase.LanguagesState.Failure(p1)
}
