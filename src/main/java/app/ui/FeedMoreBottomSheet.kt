/*
 * A three-button bottom sheet for a feed post. The first button dismisses it, the second deletes a
 * contest entry or unlikes a post, and the third dismisses it and opens the report sheet. Callers
 * set the public fields before the dialog is built, because onCreateDialog reads hasBookmark only
 * once to choose which of the second and third buttons shows. Delete and unlike results come back
 * on view model LiveData observed with the sheet as owner.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.IntStringCallback
import app.callback.StringPairCallback
import app.databinding.ThreeButtonBinding
import network.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel

/**
 * Bottom sheet with the more options of a feed post.
 */
class FeedMoreBottomSheet : ModuleFragmentBase(TAG), View.OnClickListener {

    /**
     * Set in onCreateDialog, so onClick and anything else that reads it must run after the dialog
     * exists.
     */
    private lateinit var layoutBottomSheetBinding: ThreeButtonBinding
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * One flag serves both second-button branches, so at most one of the two observers is ever
     * registered per instance.
     */
    private var observing = false
    /**
     * Screen height in pixels, set in onCreateDialog and used to work out the peek height.
     */
    private var maxHeight = 0
    var isContest: Boolean = false
    var feedId: String = ""
    var eventId: String = ""
    var hasBookmark: Boolean = false
    /**
     * Passed on to the report sheet together with eventId, feedId and isContest.
     */
    var feedPosition: Int = 0
    var isComment: Boolean = false
    var commentId: String = ""
    var feedCallback: IntStringCallback? = null
    var moreCallback: StringPairCallback? = null

    companion object {
        @JvmField
        val TAG: String = FeedMoreBottomSheet::class.java.simpleName
    }

    /**
     * Both view models are scoped to this fragment by viewModels(), so each sheet instance gets
     * its own.
     */
    private val feedViewModel: FeedViewModel by viewModels()
    private val contestViewModel: ContestOptionsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class returns a BottomSheetDialog; any other dialog type would
        // throw here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window is cast to non-null here, so this runs only after super has built the dialog.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated without a parent because setContentView below attaches it to the dialog.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_feed_more,
            null,
            false
        )
        return bottomSheet.apply {
            setContentView(layoutBottomSheetBinding.root)
            bottomSheetBehavior =
                BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View).apply {
                    layoutBottomSheetBinding.relNotch.updateLayoutParams {
                        height = resources.getDimension(R.dimen._10dp).toInt()
                    }
                    this@FeedMoreBottomSheet.maxHeight = Resources.getSystem().displayMetrics.heightPixels
                    // Peek height is two thirds of the screen: on a 2400 px tall display, 2400 -
                    // 2400/3 = 1600 px.
                    peekHeight =
                        (Resources.getSystem().displayMetrics.heightPixels / 3).run {
                            this@FeedMoreBottomSheet.maxHeight - this
                        }
                    // Opens at peek height rather than expanded.
                    this.state = BottomSheetBehavior.STATE_COLLAPSED
                }

            // The second and third buttons are never both visible: with a bookmark it shows the
            // second, otherwise the third.
            if (hasBookmark) {
                layoutBottomSheetBinding.secondButton.visibility = View.VISIBLE
                layoutBottomSheetBinding.thirdButton.visibility = View.GONE
            } else {
                layoutBottomSheetBinding.secondButton.visibility = View.GONE
                layoutBottomSheetBinding.thirdButton.visibility = View.VISIBLE
            }
            // All three buttons share one onClick, which tells them apart by view id.
            layoutBottomSheetBinding.firstButton.setOnClickListener(this@FeedMoreBottomSheet)
            layoutBottomSheetBinding.secondButton.setOnClickListener(this@FeedMoreBottomSheet)
            layoutBottomSheetBinding.thirdButton.setOnClickListener(this@FeedMoreBottomSheet)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the feed view model's pending subscriptions when the view goes away; the contest
        // view model is not cleared here.
        feedViewModel.disposables.clear()
    }

    override fun onClick(v: View?) {
        // Matches the id against the binding's buttons; a null view or any other id does nothing.
        when (v?.id) {
            layoutBottomSheetBinding.firstButton.id -> {
                // Dismisses only while the sheet is showing, so a tap after dismissal does
                // nothing.
                if ((bottomSheet).isShowing) (bottomSheet).dismiss()
            }
            layoutBottomSheetBinding.secondButton.id -> {
                if (isContest) {
                    // Only feedId is set on the request.
                    val deleteRequest = ContestRequest().apply { this.feedId = this@FeedMoreBottomSheet.feedId }
                    contestViewModel.deleteContest(Request(Payload(deleteRequest)))
                    // The flag registers the observer only once per instance, so repeated taps
                    // resend the request without stacking observers.
                    if (!observing) {
                        observing = true
                        // Observes with this sheet as owner, so the observer is removed when the
                        // sheet is destroyed.
                        contestViewModel.deleteResultLiveData.observe(
                            this,
                            Observer { DismissAndNotifyCallback(this)(it) }
                        )
                    }
                } else {
                    // The like endpoint with deactivate set to "YES" serves as the unlike request.
                    val unlikeRequest = FeedRequest().apply {
                        feedId = this@FeedMoreBottomSheet.feedId
                        deactivate = "YES"
                    }
                    // A loader is shown before the call; the observer registered below handles the
                    // response.
                    NetworkUtils.isNetworkAvailable(requireContext())
                    // Unlike goes through likeFeed, but its reply is observed on unlikeResponse,
                    // not on the like response.
                    feedViewModel.likeFeed(Request(Payload(unlikeRequest)))
                    if (!observing) {
                        observing = true
                        // Handled by LikeResponseHandler with this sheet as owner, so the observer
                        // is dropped when the sheet is destroyed.
                        feedViewModel.unlikeResponse.observe(
                            this,
                            LikeResponseHandler(this)
                        )
                    }
                }
            }
            layoutBottomSheetBinding.thirdButton.id -> {
                // This sheet is dismissed before the report sheet opens, so only one of them is on
                // screen.
                if (bottomSheet.isShowing) bottomSheet.dismiss()
                // Passes the post's data on; when fragmentManager is null, the method returns
                // without showing the report sheet.
                ReportOptionsSheet.Factory.newInstance(eventId, feedId, feedPosition, isContest)
                    .show(
                        fragmentManager ?: return,
                        ReportOptionsSheet.TAG
                    )
            }
        }
    }
}
