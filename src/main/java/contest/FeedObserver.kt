/*
 * Handles a CommonResponse for one of three screens, picked by kind, and updates that screen's
 * list. Kinds 0 and 1 find the row to remove through the index read from AppPrefs with
 * itemPosition, check it against the list size and remove it. Any other kind notifies a removal at
 * position and shows a toast. Kind 0 also lowers the contest's entry count and shows the empty
 * view when no rows remain, while kind 1 and the other kinds show the error on failure.
 */
package contest

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import errorhandling.ErrorHandler
import app.eventfeed.EventFeedFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.util2.AppHelper
import app.util2.AppPrefs

/**
 * fragment must be the screen that kind names, because each branch casts it; position is passed to
 * AppPrefs for kinds 0 and 1 and is used directly as the adapter position otherwise.
 */
class FeedObserver(
    val fragment: Fragment,
    val position: Int,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // kind selects the screen that registered this observer
        when (kind) {
            // 0 is ContestListFragment, 1 is EventFeedFragment, and any other value is
            // WeldeTecProductVideosFragment.
            0 -> {
                val f = fragment as ContestListFragment
                val pos = position
                // Each branch casts the value to CommonResponse, so a null or other value throws.
                // For kind 0, an error response changes nothing and shows nothing.
                val value = o as CommonResponse<*>
                if (value.error == null) {
                    // The row index is read from AppPrefs under position, not taken from position
                    // itself. When it is not stored or lies outside the list, no row is removed.
                    val itemPosition = AppPrefs.getInstance(f.requireContext())
                        ?.getInt(pos, "itemPosition") ?: -1
                    if (f.responseAdapter != null) {
                        println("response deleted")
                        // The count drops whether or not a row is removed, and only if the result
                        // is not negative: 4 becomes 3, and 0 stays 0.
                        val c = (f.selectedContest?.feedCount ?: 0) - 1
                        if (c > -1) {
                            f.selectedContest?.feedCount = c
                            f.contestDetail?.entries = c
                        }
                        // An index of -1, or one at or past the list size, removes nothing: with 3
                        // rows, 3 is skipped and 2 removes the last row.
                        if (itemPosition != -1 && itemPosition < (f.responseAdapter?.responseContestList?.size ?: 0)) {
                            f.responseAdapter?.responseContestList?.removeAt(itemPosition)
                            f.responseAdapter?.notifyItemRemoved(itemPosition)
                            f.responseAdapter?.notifyItemRangeChanged(
                                itemPosition,
                                f.responseAdapter?.responseContestList?.size!!
                            )
                        }
                        // An empty adapter hides the list and shows secondaryInfoView.
                        if (f.responseAdapter?.itemCount == 0) {
                            f.binding?.responseList?.visibility = View.GONE
                            f.binding?.secondaryInfoView?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            1 -> {
                val f = fragment as EventFeedFragment
                val pos = position
                val value = o as CommonResponse<*>
                // The result may arrive after the fragment has left its activity, when
                // requireContext and requireActivity would throw, so nothing is done unless the
                // fragment is added.
                if (f.isAdded) {
                    if (value.error == null) {
                        val itemPosition =
                            AppPrefs.getInstance(f.requireContext())?.getInt(pos, "itemPosition") ?: -1
                        // A row is removed only when the response carries FeedLikeResponse data;
                        // the success message is shown either way, through showError with no
                        // error.
                        val data = value.success?.data as FeedLikeResponse?
                        if (data != null) {
                            if (itemPosition != -1 && itemPosition < (f.feedsAdapter?.items?.size ?: 0)) {
                                f.feedsAdapter?.items?.removeAt(itemPosition)
                                f.feedsAdapter?.notifyItemRemoved(itemPosition)
                                f.feedsAdapter?.let { it.notifyItemRangeChanged(itemPosition, it.itemCount) }
                            }
                        }
                        AppHelper.showError(
                            f.requireActivity(),
                            null,
                            value.success?.message.toString(),
                        )
                    } else {
                        AppHelper.showError(
                            f.requireActivity(),
                            value.error,
                            value.error.message ?: ""
                        )
                    }
                }
            }

            else -> {
                val f = fragment as WeldeTecProductVideosFragment
                val pos = position
                val value = o as CommonResponse<*>
                if (value.error == null) {
                    // The success message must be non-null; it is shown for 3000 milliseconds over
                    // the activity's decor view.
                    AppHelper.showToastDefault(
                        f.requireActivity(),
                        value.success?.message!!,
                        f.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    // notifyItemRemoved is followed by notifyDataSetChanged, so every row is
                    // rebound; the adapter must exist.
                    f.adapter!!.notifyItemRemoved(pos)
                    f.adapter!!.notifyDataSetChanged()
                    // With no rows left, the empty view is shown, the list is hidden and the empty
                    // image is drawn with the theme of activityToPass.
                    if (f.adapter?.itemCount == 0) {
                        f.binding.primaryInfoView.visibility = View.VISIBLE
                        f.binding.includedToolbar.visibility = View.GONE
                        f.binding.includedHeader.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                f.resources,
                                R.drawable.ic_empty_ec_video,
                                f.activityToPass.theme
                            )
                        )
                    }
                } else {
                    // Failures go to ErrorHandler with the whole response and its error.
                    ErrorHandler.handle(value, AppHelper, f.requireActivity(), value.error)
                }
            }
        }
    }
}

/** The product-videos screen's empty state, list and empty image, as this observer names them. */
private val app.databinding.RecyclerFrameBinding2.primaryInfoView get() = bottomBar
private val app.databinding.RecyclerFrameBinding2.includedToolbar get() = list
private val app.databinding.RecyclerFrameBinding2.includedHeader get() = image
