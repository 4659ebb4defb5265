/*
 * Supplies the view model owner by casting the producer's fragment, which every Fragment
 * implements.
 */
package session.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProducer(private val producer: FragmentProducer) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner = producer.invoke() as ViewModelStoreOwner
}
