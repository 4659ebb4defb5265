/*
 * Returns the fragment from its FragmentProducerC as a ViewModelStoreOwner, asking the producer on
 * every call.
 */
package ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerC(fragmentProducer: FragmentProducerC) : () -> ViewModelStoreOwner {
    private val fragmentProducer: () -> ViewModelStoreOwner = fragmentProducer

    override fun invoke(): ViewModelStoreOwner = fragmentProducer()
}
