/*
 * Turns a Throwable into an ExhibitorCategoryFailure state that carries it.
 */
package app.result

internal object AgendaFailureMapper :
    Function1<Throwable, Any> {
    override fun invoke(p1: Throwable): Any =
        ExhibitorCategoryFlow.ExhibitorCategoryState.ExhibitorCategoryFailure(p1)
}
