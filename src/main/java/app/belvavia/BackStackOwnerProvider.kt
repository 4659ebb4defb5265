/*
 * Produces a ViewModelStoreOwner by calling FragmentSourceSupplier; the cast succeeds because an
 * androidx Fragment implements ViewModelStoreOwner.
 */
package app.belvavia

class BackStackOwnerProvider(
    val supplier: FragmentSourceSupplier
) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return supplier() as androidx.lifecycle.ViewModelStoreOwner
    }
}
