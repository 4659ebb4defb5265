/*
 * Returns the FragmentSupplier's fragment cast to ViewModelStoreOwner, fetched afresh on each
 * call.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerResolver(
    val supplier: FragmentSupplier
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier.invoke() as ViewModelStoreOwner
    }
}
