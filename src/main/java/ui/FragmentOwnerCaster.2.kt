/*
 * Turns the result of a FragmentSupplier into a ViewModelStoreOwner by casting it on each invoke.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerCaster(private val supplier: FragmentSupplier) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the result is not a ViewModelStoreOwner.
        return supplier() as ViewModelStoreOwner
    }
}
