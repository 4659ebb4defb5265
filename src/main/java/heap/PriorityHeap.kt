/*
 * A binary min-heap stored in a growable array. add appends an entry and sifts it up; removeAt
 * fills the gap with the last entry and sifts it up or down, so poll returns the smallest entry.
 * Every swap updates both elements' indices, and removed elements get a null heap and index -1.
 * Only poll is synchronized.
 */
package heap

import tasks.CoverImageFragment

open class PriorityHeap<T> where T : HeapItem, T : Comparable<T> {
    var items: Array<T?>? = null
    @Volatile private var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    fun add(entry: CoverImageFragment.HeapEntry) {
        // Class.cast throws unless this heap is an EntryHeap.
        entry.setHeap(CoverImageFragment.EntryHeap::class.java.cast(this))
        // Capacity starts at 4 and doubles when full: 4, 8, 16.
        if (items==null) items = arrayOfNulls<HeapItem>(4) as Array<T?>
        else if (size>=items!!.size) items = items!!.copyOf(size*2)
        items!![size] = entry as T
        entry.index = size
        size++
        siftUp(size-1)
    }

    fun isEmpty(): Boolean = size==0

    fun removeAt(i: Int): T {
        var pos=i
        val q=items!!; size--
        if (pos<size) {
            // For example, removeAt(0) on [1,3,2,5]: size drops to 3, the swap gives [5,3,2,1], 5
            // sinks past 2 to give [2,3,5,1], and 1 is returned.
            swap(pos, size)
            val p=(pos-1)/2
            if (pos>0 && q[pos]!!.compareTo(q[p]!!)<0) { swap(pos,p); siftUp(p) }
            else while (true) {
                val l=2*pos+1; if(l>=size) break
                var least=l
                if(l+1<size && q[l+1]!!.compareTo(q[l]!!)<0) least=l+1
                if(q[pos]!!.compareTo(q[least]!!)>0) { swap(pos,least); pos=least } else break
            }
        }
        val result=q[size]!!
        result.setHeap(null); result.setIndex(-1); q[size]=null
        return result
    }

    fun poll(): T? = synchronized(this) { if (size>0) removeAt(0) else null }

    fun siftUp(start: Int) {
        var child=start
        while (child>0) {
            val parent=(child-1)/2
            if (items!![parent]!!.compareTo(items!![child]!!)>0) swap(child,parent) else return
            child=parent
        }
    }

    fun swap(i: Int, j: Int) {
        val q=items!!
        val iv=q[j]!!; val jv=q[i]!!
        q[i]=iv; q[j]=jv
        iv.setIndex(i); jv.setIndex(j)
    }
}
