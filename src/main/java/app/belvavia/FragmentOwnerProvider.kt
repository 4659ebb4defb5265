/*
 * Turns FragmentSupplier's Fragment into a ViewModelStoreOwner; the cast cannot fail because
 * androidx Fragment implements ViewModelStoreOwner.
 */
package app.belvavia

/**
 * Returns the supplied Fragment as its ViewModelStoreOwner.
 */
class FragmentOwnerProvider(
    val supplier: FragmentSupplier
) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        // Each invoke calls the supplier again.
        return supplier() as androidx.lifecycle.ViewModelStoreOwner
    }
}
