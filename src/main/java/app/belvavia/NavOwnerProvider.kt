/*
 * Exposes FragmentGetter's Fragment as a ViewModelStoreOwner; the cast holds because androidx
 * Fragment implements ViewModelStoreOwner, and each call re-invokes the getter.
 */
package app.belvavia

/**
 * Returns the supplied Fragment as its ViewModelStoreOwner.
 */
class NavOwnerProvider(val supplier: FragmentGetter) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return supplier() as androidx.lifecycle.ViewModelStoreOwner
    }
}
