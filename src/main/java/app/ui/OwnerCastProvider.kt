/*
 * Wraps any producer and casts its result to ViewModelStoreOwner on each call.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastProvider(val source: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = source.invoke() as ViewModelStoreOwner
}
