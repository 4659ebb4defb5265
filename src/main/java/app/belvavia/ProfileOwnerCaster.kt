package app.belvavia

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the accessor and casts its result to ViewModelStoreOwner, throwing when it is null or
 * another type.
 */
class ProfileOwnerCaster(private val accessor: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        accessor() as ViewModelStoreOwner
}
