/*
 * Hooks that a heap uses to record each element's owning heap and slot index.
 */
package heap

import tasks.CoverImageFragment

interface HeapItem {
    fun setHeap(heap: CoverImageFragment.EntryHeap?)
    fun setIndex(index: Int)
}
