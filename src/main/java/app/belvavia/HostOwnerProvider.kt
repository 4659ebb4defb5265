/*
 * Casts the Fragment from FragmentProducer to ViewModelStoreOwner, which androidx Fragment
 * implements, so the cast holds.
 */
package app.belvavia

class HostOwnerProvider(
    val supplier: FragmentProducer
) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return supplier() as androidx.lifecycle.ViewModelStoreOwner
    }
}
