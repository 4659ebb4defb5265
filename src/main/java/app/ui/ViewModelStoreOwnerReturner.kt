/*
 * Delegates to the fragment-returning producer so that its fragment acts as the
 * ViewModelStoreOwner.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerReturner(private val producer: FragmentReturner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
