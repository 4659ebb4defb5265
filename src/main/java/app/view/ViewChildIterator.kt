/*
 * Iterates a ViewGroup's children by index and allows removal during iteration.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewChildIterator(val group: ViewGroup) : MutableIterator<View> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps the index back before removing, so the child that shifts into the gap comes next.
        // Call this only after next().
        group.removeViewAt(--index)
    }
}
