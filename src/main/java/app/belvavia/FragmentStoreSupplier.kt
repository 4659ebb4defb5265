/*
 * Returns the ViewModelStore of the owner reached through s0_2.a, typed as Any to match
 * Lambda<Any>.
 */
package app.belvavia

class FragmentStoreSupplier(val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val owner = androidx.fragment.app.s0_2.a(ownerLazy)
        return owner.viewModelStore
    }
}
