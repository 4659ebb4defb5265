/*
 * Unwraps a Lazy by reading its value, which runs its initializer on the first read.
 */
package androidx.fragment.app

import androidx.lifecycle.ViewModelStoreOwner

/** The short name the view-model delegates call to resolve their lazy owner. */
object s0_2 {
    @JvmStatic
    fun a(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value

    /**
     * Renamed on the JVM because both overloads erase to a(Lazy).
     */
    @JvmStatic
    @JvmName("value")
    fun a(owner: Lazy<*>): Any? = owner.value
}
