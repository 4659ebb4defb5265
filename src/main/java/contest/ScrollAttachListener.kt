package contest

import androidx.recyclerview.widget.RecyclerView

class ScrollAttachListener(val quizFragment: ContestListFragment) : RecyclerView.OnScrollListener() {

    private val scrollLoadListener by lazy { ScrollLoadListener(quizFragment) }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A single listener instance is kept attached; it is removed before being added again.
        quizFragment.binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollLoadListener)
        quizFragment.binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollLoadListener)
    }
}
