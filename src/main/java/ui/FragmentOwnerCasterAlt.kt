/*
 * Turns the result of a FragmentReturner into a ViewModelStoreOwner by casting it on each invoke.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerCasterAlt(private val supplier: FragmentReturner) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the result is not a ViewModelStoreOwner.
        return supplier() as ViewModelStoreOwner
    }
}
