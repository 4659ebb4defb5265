package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.feed.ScrollEndListener

class ScrollListener(val dialog: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {
    /**
     * Every scroll event adds another ScrollEndListener to the observer, and none are ever removed
     * here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        dialog.layoutBottomSheetBinding.scrollView.viewTreeObserver?.addOnScrollChangedListener(
            ScrollEndListener(
                1,
                dialog
            )
        )
    }
}
