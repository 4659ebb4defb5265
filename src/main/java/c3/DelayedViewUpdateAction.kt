/*
 * Animates the view from `from` to `to` at once, then posts a DelayedViewUpdateRunnable carrying
 * the invoke arguments to run 250 ms later on the view.
 */
package c3

import android.view.View

internal class DelayedViewUpdateAction(
    private val from: Int,
    private val to: Int,
    private val view: View,
    private val controller: ViewAnimator
) : (Int, Int) -> Unit {
    override fun invoke(delayedFrom: Int, delayedTo: Int) {
        ViewAnimator.animate(from, to, view, false)
        view.postDelayed(
            DelayedViewUpdateRunnable(delayedFrom, delayedTo, view, controller),
            250L
        )
    }
}
