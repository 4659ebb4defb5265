/*
 * Returns FragmentReturner's Fragment as a ViewModelStoreOwner; the cast holds since androidx
 * Fragment implements ViewModelStoreOwner, and each call re-invokes the supplier.
 */
package app.belvavia

/**
 * Returns the supplied Fragment as its ViewModelStoreOwner.
 */
class ParentOwnerProvider(val supplier: FragmentReturner) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return supplier() as androidx.lifecycle.ViewModelStoreOwner
    }
}
