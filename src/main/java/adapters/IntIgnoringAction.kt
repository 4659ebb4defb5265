package adapters

import kotlin.jvm.internal.Lambda

/** Int callback that ignores its argument. */
object IntIgnoringAction : Lambda<Unit>(1), (Int) -> Unit {
    /**
     * The argument is discarded on purpose.
     */
    override fun invoke(value: Int) {
    }
}
