package contest

import androidx.recyclerview.widget.RecyclerView

class ScrollAttachListener(val quizFragment: ContestListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Every scroll callback adds another new listener; none is ever removed here.
        quizFragment.binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(ScrollLoadListener(quizFragment))
    }
}
