/*
 * Supplies a ViewModelStoreOwner by returning whatever fragment the wrapped producer yields.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerResolver(private val producer: FragmentOwnerResolver) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
