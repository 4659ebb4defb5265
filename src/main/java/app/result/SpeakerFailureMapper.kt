/*
 * Wraps a Throwable in an ExhibitorTagFailure state of ExhibitorTagFlow.
 */
package app.result

internal object SpeakerFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        ExhibitorTagFlow.ExhibitorTagState.ExhibitorTagFailure(p1)
}
