/*
 * Casts whatever ProfileFragmentSupplier returns to ViewModelStoreOwner on each call; a value that
 * is not an owner makes the cast throw ClassCastException.
 */
package app.belvavia

/**
 * Returns the supplier's result as a ViewModelStoreOwner.
 */
class ViewModelOwnerProvider(val supplier: ProfileFragmentSupplier) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        val fragment = supplier()
        return fragment as androidx.lifecycle.ViewModelStoreOwner
    }
}
