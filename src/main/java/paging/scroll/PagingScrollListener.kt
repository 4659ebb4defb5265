/*
 * Reacts to vertical scrolling of a NestedScrollView that hosts a RecyclerView. It shows a loader
 * once the list is past its first two items. When the scroll nears the content end while moving
 * down, it schedules a next-page runnable. Subclasses decide what showing the loader does, and the
 * RecyclerView must use a LinearLayoutManager. The page request runs only when the listener is a
 * SessionSlotViewHolder and the flags on its sessionFragment allow it.
 */
package paging.scroll

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.NextPageRunnable
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torritra.callbacks.CommonHelpers
import session.ui.SessionSlotViewHolder

abstract class PagingScrollListener(private val recyclerView: RecyclerView) : NestedScrollView.OnScrollChangeListener {

    abstract fun setLoaderVisible(visible: Boolean)

    // The scroll view reports the new and the old vertical offsets as the two positions read below.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        onVerticalScroll(v, scrollY, oldScrollY)

    fun onVerticalScroll(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        println("Recyclerview item count $firstVisibleItemPosition")

        // At offset 0 the loader is hidden. Further down it shows from item 2 onward, hides for
        // items 0–1, and is left unchanged when no item is laid out (-1).
        if (scrollY > 0) {

            if (firstVisibleItemPosition >= 2) {

                setLoaderVisible(true)

            } else if (firstVisibleItemPosition != -1) {

                setLoaderVisible(false)

            }

        } else {

            setLoaderVisible(false)

        }

        // The scroll view's last child marks the content end; with no child, nothing is requested.
        val lastChild = view.getChildAt(view.childCount - 1)

        if (lastChild != null) {

            // Scroll position has reached the end of the content

            val isNearingEnd =

                scrollY >=

                        (CommonHelpers.childHeightFromEnd(view, 1) - view.measuredHeight)

            // Example: if childHeightFromEnd minus the measured height is 1500, scrolling down
            // from 1490 to 1520 qualifies; scrolling up never does.
            if (isNearingEnd && scrollY > oldScrollY && scrollY > 0) {

                when (this) {

                    is SessionSlotViewHolder -> {

                        with(sessionFragment) {

                            if (needsReload) return

                            if (!hasMorePages) {

                                val visibleItemCount = layoutManager.childCount

                                val totalItemCount = layoutManager.itemCount

                                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                                // This uses the same last-item test as EndlessScrollListener.
                                if (visibleItemCount + firstVisibleItem >= totalItemCount) {

                                    // The runnable is posted to the main looper and runs 500 ms
                                    // later.
                                    Handler(Looper.getMainLooper()).postDelayed(

                                        NextPageRunnable(27, this@PagingScrollListener),

                                        500

                                    )

                                }

                            }

                        }

                    }

                }

            }

        }

    }

}
