/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on the first
 * call.
 */
package session.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore =
        ownerProducer.value.viewModelStore
}
