/*
 * Adapts the fragment producer into a ViewModelStoreOwner supplier by forwarding each call to it.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLookup(private val producer: FragmentOwnerFetcher) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
