package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.feed.ScrollEndListener

class ScrollListener(val dialog: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {
    private var listenerAdded = false

    /**
     * The first scroll event adds one ScrollEndListener to the observer, and it is not removed
     * here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (listenerAdded) return
        listenerAdded = true
        dialog.layoutBottomSheetBinding.scrollView.viewTreeObserver?.addOnScrollChangedListener(
            ScrollEndListener(
                1,
                dialog
            )
        )
    }
}
