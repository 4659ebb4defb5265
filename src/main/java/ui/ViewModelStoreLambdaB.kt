/*
 * Returns the ViewModelStore of the owner held lazily in `$ownerProducer`, resolving that owner on
 * first use.
 */
package ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambdaB(private val `$ownerProducer`: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
        Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore = `$ownerProducer`.value.viewModelStore
}
