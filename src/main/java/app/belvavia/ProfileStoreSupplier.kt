package app.belvavia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the lazily held owner, creating that owner on the first call.
 */
class ProfileStoreSupplier(
    @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        this.owner.value.viewModelStore
}
