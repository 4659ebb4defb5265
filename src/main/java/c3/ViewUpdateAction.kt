/*
 * Wraps one ViewAnimator.animate call on a fixed view and range as a no-argument function.
 */
package c3

import android.view.View

internal class ViewUpdateAction(
    private val view: View,
    private val from: Int,
    private val to: Int
) : () -> Unit {
    override fun invoke() {
        ViewAnimator.animate(from, to, view, false)
    }
}
