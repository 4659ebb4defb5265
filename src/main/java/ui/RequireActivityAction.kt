/*
 * Ignores its Boolean argument. Its only action is calling requireActivity on the fragment and
 * discarding the result.
 */
package ui

class RequireActivityAction(
    private val fragment: DelegatesFragment) : Function1<Boolean?, Unit> {

    override fun invoke(p1: Boolean?) {
        fragment.requireActivity()
    }
}
