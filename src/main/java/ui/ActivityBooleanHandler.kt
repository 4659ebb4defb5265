/*
 * Ignores the Boolean and only calls requireActivity on the owner.
 */
package ui

import kotlin.jvm.internal.Lambda

class ActivityBooleanHandler(val owner: ReceptionFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        owner.requireActivity()
    }
}
