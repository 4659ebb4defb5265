/*
 * Supplies the store holding view models, taken from the owner that the lazy producer resolves
 * when first needed.
 */
package session.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducerAlt(
private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore =
        ownerProducer.value.viewModelStore
}
