/*
 * Paging scroll listener for the session list that uses the fragment's btnMoveToCTA button as its
 * loader, showing or hiding it through the fragment's binding on each call.
 */
package session.ui

import androidx.recyclerview.widget.RecyclerView
import app.utils.invisibleView
import app.utils.visibleView
import paging.scroll.PagingScrollListener

class SessionSlotViewHolder(
    val sessionFragment: SessionListFragment,
    layoutManager: RecyclerView
) : PagingScrollListener(layoutManager) {

    override fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            sessionFragment.binding.btnMoveToCTA.visibleView()
        } else {
            sessionFragment.binding.btnMoveToCTA.invisibleView()
        }
    }
}
