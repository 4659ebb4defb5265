/*
 * Turns the fragment returned by its producer into a view model owner by a cast, which every
 * Fragment satisfies.
 */
package session.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducerAlt(
private val producer: FragmentProducerAlt
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner =
        producer.invoke() as ViewModelStoreOwner
}
