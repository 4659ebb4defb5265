/*
 * hide uses GONE, which frees the view's layout space, while makeInvisible keeps it. Both
 * extensions delegate to these methods.
 */
package app.utils

import android.view.View

object ViewVisibility {
    fun hide(view: View) { view.visibility = View.GONE }
    fun makeInvisible(view: View) { view.visibility = View.INVISIBLE }
    fun show(view: View) { view.visibility = View.VISIBLE }
}

/** The same states as View extensions. */
fun View.visibleView() = ViewVisibility.show(this)
fun View.invisibleView() = ViewVisibility.makeInvisible(this)
