/*
 * Shows a bottom sheet of report reasons and sends the chosen one as a feed report or a contest
 * report. onCreateDialog lays out the sheet, asks feedViewModel for the reason options and
 * observes stringListResponse. A click on the button reads the selected title from reasonPicker.
 * It then builds a FeedRequest or a ContestRequest depending on isContest, submits it and
 * registers the matching result observer. Boolean flags stop repeated dialog creation or clicks
 * from adding observers again.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.p_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerListBinding6
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import contest.ui.TagsAdapter
import kotlin.jvm.internal.FunctionAdapter
import network.NetworkUtils
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater

class ReportOptionsSheet : HiltFragmentBaseG(TAG), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: ShimmerListBinding6
    lateinit var dialogContext: Context
    lateinit var activityToPass: Activity
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * The first button click sets this, and both branches share it, so each sheet adds one result
     * observer at most, whichever of the two LiveData it belongs to.
     */
    var contestObserved: Boolean = false
    /**
     * Stops a second onCreateDialog on the same instance from observing stringListResponse again,
     * but the options request is still sent each time.
     */
    var reasonsObserved: Boolean = false

    /**
     * onCreateDialog overwrites this with the heightPixels read from p_2.d's result, and the
     * factory's value is not stored here.
     */
    var relNotchHeight = 0
    var isContest: Boolean = false
    /**
     * While this is null, a click sends an empty reason.
     */
    var reasonPicker: TagsAdapter? = null

    /**
     * The factory fills these through toString(), so a null id arrives as the text "null":
     * newInstance(null, "f1", 0, false) gives contestId "null".
     */
    var feedId: String = ""
    var contestId: String = ""

    val feedViewModel: FeedViewModel by viewModels()
    val contestViewModel: ContestOptionsViewModel by viewModels()

    companion object {
        @JvmField
        val TAG: String = ReportOptionsSheet::class.java.simpleName
        fun newInstance(contestId: String?, feedId: String?, relNotchHeight: Int?, isContest: Boolean) =
            Factory.newInstance(contestId, feedId, relNotchHeight, isContest)
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            contestId: String?, feedId: String?, relNotchHeight: Int?, isContest: Boolean
        ): ReportOptionsSheet {
            val bottomSheetSelectedFragment = ReportOptionsSheet()
            bottomSheetSelectedFragment.isContest = isContest
            bottomSheetSelectedFragment.contestId = contestId.toString()
            bottomSheetSelectedFragment.feedId = feedId.toString()
            // Throws NullPointerException when relNotchHeight is null; otherwise the value is
            // discarded.
            relNotchHeight!!
            return bottomSheetSelectedFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate<ShimmerListBinding6>(LayoutInflater.from(fragmentContext), R.layout.report_options, null, false)

        // The content must be set before the parent lookup below, because the binding root only
        // gets the dialog's container as its parent once it is attached.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        dialogContext = requireContext()
        val parent = layoutBottomSheetBinding.root.parent as View
        // BottomSheetBehavior.from needs a view whose layout params carry a BottomSheetBehavior,
        // which is why it is given the root's parent and not the root itself.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.relNotch
        val layoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = notchHeight
        relNotchHeight = p_2.d(relNotch, layoutParams).heightPixels

        // Peek height is relNotchHeight minus a third of the full screen height: a relNotchHeight
        // of 2400 on a 2400-pixel screen gives 2400 − 800 = 1600 pixels.
        bottomSheetBehavior.peekHeight = relNotchHeight - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBottomSheetBinding.list.layoutManager = LinearLayoutManager(activityToPass, LinearLayoutManager.VERTICAL, false)
        with(layoutBottomSheetBinding.list) {
            addItemDecoration(
                DividerItemDecoration(activityToPass, LinearLayoutManager.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            activityToPass, R.drawable.recyclerview_medium_drawable_space
                        )!!
                    )
                })
        }
        layoutBottomSheetBinding.button.setOnClickListener(this)

        // The options request carries a default FeedRequest, with no feed or contest id set here.
        val payload = Payload(FeedRequest())
        val request = Request(payload = payload)

        feedViewModel.listAnswerQuestions(request)
        if (!reasonsObserved) {
            reasonsObserved = true
            // Observed with this fragment as owner, so the observer ends with this fragment.
            feedViewModel.stringListResponse.observe(
                this, FunctionObserver(TagsLoadResultHandler(this))
            )
        }
        return bottomSheet
    }

    override fun onClick(view: View?) {
        if (view?.id == layoutBottomSheetBinding.button.id) {
            if (!isContest) {
                var selectedReason = ""
                // If getSelectedTitle returns null, the !! throws, so the picker must have a
                // selection before the button is pressed.
                reasonPicker?.let { selectedReason = it.getSelectedTitle()!! }

                val request = Request(
                    payload = Payload(FeedRequest().apply {
                        // Qualified with the sheet's label because inside apply, feedId would
                        // resolve to the FeedRequest's own property.
                        this.feedId = this@ReportOptionsSheet.feedId
                        this.reportType = selectedReason
                    })
                )
                NetworkUtils.isConnected(requireContext())
                feedViewModel.report(request)
                if (!contestObserved) {
                    contestObserved = true
                    // The activity owns this observer, unlike the options observer, so it stays
                    // registered after the sheet closes, until the activity is destroyed.
                    feedViewModel.feedItemResponse.observe(
                        requireActivity(), FunctionObserver(ReportResponseHandler(this))
                    )
                }
            } else {
                var selectedReason = ""
                reasonPicker?.let { selectedReason = it.getSelectedTitle()!! }

                val request = Request(
                    payload = Payload(ContestRequest().apply {
                        this.contestId = this@ReportOptionsSheet.contestId
                        this.feedId = this@ReportOptionsSheet.feedId
                        this.reason = selectedReason
                    })
                )

                val event = "report"

                NetworkUtils.isConnected(requireContext())
                // submit passes only the request on to reportContest, so the event string goes no
                // further.
                contestViewModel.submit(request, event)
                if (!contestObserved) {
                    contestObserved = true
                    contestViewModel.genericResultLiveData.observe(
                        requireActivity(), FunctionObserver(ReportPostResponseHandler(this))
                    )
                }
            }
        }
    }

    // Adapts a plain function to a LiveData observer
    class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) = function.invoke(t)
        override fun getFunctionDelegate(): Function<*> = function
        /**
         * Equality goes by the wrapped function, and hashCode matches it, so two wrappers of one
         * function count as the same observer.
         */
        override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

        override fun hashCode() = function.hashCode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears feedViewModel's disposables after the base class has torn down the view.
        feedViewModel.disposables.clear()
    }
}

// The names the sheet reads on its Hilt base, its binding (report_options: relNotch, rvReportOptions,
// tvPost) and its view models.
private val ReportOptionsSheet.fragmentContext get() = componentContext
private fun com.torritra.viewmodels.feed.FeedViewModel.listAnswerQuestions(request: Request<FeedRequest>) = fetchReportOptions(request)

/** Sends the sheet's contest request for its event (the sheet sends only "report"). */
@Suppress("UNUSED_PARAMETER")
private fun ContestOptionsViewModel.submit(request: Request<ContestRequest>, event: String) = reportContest(request)
