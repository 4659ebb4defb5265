/*
 * Yields a view and then all its descendants depth first into a sequence builder; a view that is
 * not a group yields only itself.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.collectAllViews(view: View) {
    yield(view)

    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
