/*
 * Produces the ViewModelStoreOwner by invoking the fragment-returning lambda, so the wrapped
 * fragment itself serves as the owner.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerCastLambdaC(private val `$ownerProducer`: FragmentSelfLambdaC) : Lambda<ViewModelStoreOwner>(0),
        Function0<ViewModelStoreOwner> {

    public override fun invoke(): ViewModelStoreOwner = `$ownerProducer`.invoke()
}
