/*
 * Holds a heap class and an abstract entry class for it. setHeap and setIndex only store what they
 * are given, and index stays -1 until setIndex is called.
 */
package tasks

import heap.HeapItem
import heap.PriorityHeap

/**
 * The two types heap.PriorityHeap names under this name: the heap its entries belong to, and an
 * entry that keeps its heap and its index in it.
 */
object CoverImageFragment {

    open class EntryHeap : PriorityHeap<HeapEntry>()

    abstract class HeapEntry : HeapItem, Comparable<HeapEntry> {
        private var entryHeap: EntryHeap? = null
        @JvmField var index: Int = -1

        override fun setHeap(heap: EntryHeap?) {
            entryHeap = heap
        }

        override fun setIndex(index: Int) {
            this.index = index
        }
    }
}
