/*
 * Shows one contest in a bottom sheet dialog: its banner, name and rules, either a countdown or a
 * completed or ended footer, and a paged list of the user's own entries. onCreateDialog builds
 * everything in one pass: it inflates the binding, sizes the sheet, requests the first page of
 * entries through ContestViewModel, and hands this sheet to a scroll listener and a response
 * handler. The fields contest and contestDetail are read during that pass, so they must be set
 * before the dialog is created, as newInstance does. From the first resume until destruction, the
 * sheet takes delete and like events from the EventBus and applies them to the adapter's rows in
 * place.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.EventDetailBinding4
import app.models.ContestLikeEvent
import app.models.TextHolder
import app.util2.DateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestViewModel
import config.EventConfig
import contest.ContestListFragment
import contest.ui.ContestFeedAdapter
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * navigator may be null, since the constructor gives it a default; newInstance always passes the
 * list fragment.
 */
class ContestInfoBottomSheet(val navigator: ContestListFragment? = null) : ViewFragmentBase(ContestInfoBottomSheet::class.java.simpleName) {

    /**
     * Assigned in onCreateDialog; every other member that touches the views runs after that point.
     */
    lateinit var layoutBottomSheetBinding: EventDetailBinding4
    var contestDetail: ContestDetailResponse? = null
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var notchHeight: Int = 0

    var contest: ContestListItem? = null
    var contestAdapter: ContestFeedAdapter? = null

    /**
     * Not read or written anywhere in this class.
     */
    var pendingPage = 0

    /**
     * Sends a request only when the given contest's type equals ENTRY, ignoring case; for a null
     * contest or any other type, nothing is sent. The contest id is taken from the field
     * this.contest, not from the parameter, together with the current page, a limit of 10 and the
     * type MY.
     */
    fun loadContestFeed(contest: ContestListItem?) {
        if (contest?.contestType.equals(ContestType.ENTRY.toString(), ignoreCase = true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contest?.id
            contestRequest.page = page
            contestRequest.limit = 10
            contestRequest.type = "MY"
            val payload = Payload(contestRequest)
            val request = Request(payload)
            viewModel.submitResponse(request)
        }

    }

    /**
     * The view model is scoped to this fragment, so its LiveData is observed with the sheet as
     * lifecycle owner.
     */
    private val viewModel: ContestViewModel by viewModels()
    var contestList: ArrayList<ResponseContestItem> = ArrayList()


    /**
     * Throws an UninitializedPropertyAccessException if it is called before onCreateDialog has
     * assigned bottomSheet.
     */
    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }

    /**
     * The text of the TextHolder is matched against entry ids, and a match removes that row.
     * Because the subscription uses ThreadMode.MAIN, delivery happens on the main thread, which
     * lets the adapter be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestDeleteEvent(t: TextHolder?) {
        if (contestAdapter == null) return
        val dataList = contestAdapter!!.items
        if (dataList == null) {
            return
        }
        // singleOrNull yields null both when no row matches and when two or more rows share the
        // id, so duplicates are left untouched.
        val contest = dataList.singleOrNull { it!!.id == t?.text}
        if (contest == null) return

        val i = dataList.indexOf(contest)
        if (i == -1) return
        dataList.removeAt(i)
        contestAdapter!!.notifyItemRemoved(i)
        // Once the last entry is removed, the whole entries area is hidden rather than left as an
        // empty list.
        if (contestAdapter!!.itemCount == 0)
            layoutBottomSheetBinding.infoLayout.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(t: ContestLikeEvent?) {
        if (contestAdapter == null) return
        val dataList = contestAdapter!!.items
        if (dataList == null) {
            return
        }
        // As with deletes, only an id that matches exactly one row is handled.
        val c = dataList.singleOrNull { it!!.id == t?.contestLikeId}

        if (c == null) return

        val i = dataList.indexOf(c)
        // The like state and count are copied onto the existing object, which is then put back at
        // the same index, so the row at i is refreshed without any change to the list's size.
        c.isLiked = t?.isContestItemLiked
        c.likes = t?.contestItemLikes
        if (i == -1) return
        dataList.removeAt(i)
        dataList.add(i, c)

        // With change animations turned off in onCreateDialog, this rebind redraws the row without
        // a cross-fade.
        contestAdapter!!.notifyItemChanged(i)
    }

    /**
     * Paging state: page is sent with each request, and none of these fields is changed in this
     * class itself.
     */
    var page = 0
    var lastPage = 0
    var totalPages = 0
    var isLoading = false
    var isFirstLoad = true

    lateinit var layoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has lost the contest and its list, so it closes.
        if (savedInstanceState != null) dismiss()
        arguments?.apply {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is dimmed from the start because the sheet opens collapsed; onStateChanged
        // toggles the dim afterwards.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.contest_info_bottom_sheet_layout, null, false
        )
        // setContentView must run first, because that call gives the root the parent that
        // BottomSheetBehavior.from needs below.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val bottomSheetInternal =
            layoutBottomSheetBinding.root.parent
        bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheetInternal as View)

        val headerHeight = resources.getDimension(R.dimen._10dp).toInt()
        with(layoutBottomSheetBinding.relNotch) {
            layoutParams = layoutParams.apply { height = headerHeight }
            // Full screen height; the peek height leaves the top third uncovered
            notchHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        val topGap: Int = Resources.getSystem().displayMetrics.heightPixels / 3
        // For example, on a 2400 px screen topGap is 800, so the sheet peeks at 1600 px.
        bottomSheetBehavior.peekHeight = notchHeight - topGap

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layoutBottomSheetBinding.shimmerList.apply {
            layoutManager = this@ContestInfoBottomSheet.layoutManager
            setDemoLayoutReference(R.layout.shimar_feed)
        }

        val itemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = requireContext().let {
            ContextCompat.getDrawable(
                it,
                R.drawable.recyclerview_item_drawable_space
            )
        }
        itemDecoration.setDrawable(drawable!!)
        layoutBottomSheetBinding.shimmerList.addItemDecoration(itemDecoration)

        layoutBottomSheetBinding.shimmerList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            this.itemAnimator?.changeDuration = 0
        }
        // The request goes out before the observers below are attached; LiveData still delivers
        // its latest value once the sheet's lifecycle is active.
        loadContestFeed(contest)

        // Clearing first keeps exactly one paging listener on the list, even if the dialog is
        // built again.
        layoutBottomSheetBinding.shimmerList.clearOnScrollListeners()
        layoutBottomSheetBinding.shimmerList.addOnScrollListener(ScrollListener(this))

        layoutBottomSheetBinding.titleLayout.setOnClickListener{
            // Opens a media sheet with the first file and the full file list; both come out null
            // or empty when contestDetail is null.
            ContestMediaBottomSheet().apply {
                item = contestDetail?.multipleFile?.firstOrNull()
                multipleFile = contestDetail?.multipleFile.orEmpty()
                show(requireActivity().supportFragmentManager, ContestMediaBottomSheet::class.java.simpleName)
            }
        }
        // The user's own entries: the first page builds the list's adapter and shows the entries' part.
        viewModel.entryContestLiveData.observe(this, Observer(ContestFeedResponseHandler(this)))
        viewModel.errorLiveData.observe(this, Observer {
        })


        // Title visibility is changed only when files exist; with no files, the layout's own
        // visibility stays as it is.
        if (!contestDetail?.multipleFile.isNullOrEmpty()) {
            if (!contestDetail?.multipleFile?.firstOrNull()?.fileName.isNullOrEmpty())
                layoutBottomSheetBinding.titleLayout.visibility = View.VISIBLE
            else layoutBottomSheetBinding.titleLayout.visibility = View.GONE
        }

        contest?.let { contest ->
            with(layoutBottomSheetBinding) {
                this.titleText.text = contest.contestName
                this.descriptionText.text = contest.rules

                // The banner URL is the CDN base, then contest/, then the event id, a path
                // separator and the banner name, loaded at a size of 400 by 400.
                GlideHelper.loadImageWithOptions(
                    this.avatarImage,
                    this.avatarImage.context,
                    "${Store.cdnUrl}contest/${EventConfig.eventId}${File.separator}${contest.banner}",
                    GlideHelper.buildRequestOptions(
                        placeholderResId = R.drawable.ic_bg_contest_placeholder,
                        overrideWidth = 400,
                        overrideHeight = 400
                    )
                )

                tagText.text = contest.feedCount.toString()

                // A missing end time counts as 0, which makes offsetMillis negative, as for any
                // contest that has already ended.
                val endMillis: Long = contest.endMili ?: 0L
                val offsetMillis: Long = endMillis - System.currentTimeMillis()
                val timeList =
                    DateTimeUtils.splitDuration(
                        requireActivity(),
                        offsetMillis
                    )

                // A value of 1 shows the completed footer. A value of 0 with the end time already
                // past shows the ended footer with a clock icon and a status line; for example, a
                // contest with isWinnerDeclared 0 that ended five minutes ago takes this path.
                // Every other case, including a null value, shows the countdown.
                when {
                    (contest.isWinnerDeclared == 1) -> {
                        dateText.text =
                            componentContext?.getString(R.string.CONTEST_COMPLETED)

                        footerLayout.background = GradientDrawable().apply {
                            val bgColor = HDSThemeColorHelper.getColorByKey(
                                requireContext(), getString(R.string.PRIMARY_COLOR))

                            val borderColor = HDSThemeColorHelper.getColorByKey(
                                requireContext(), getString(R.string.STATE_STROKE_80))
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = componentContext?.resources?.getDimension(R.dimen._8sdp)!!

                            setColor(bgColor)
                            setStroke(componentContext?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!, borderColor)
                        }
                        contentLayout.visibility = View.GONE
                        footerLayout.visibility = View.VISIBLE
                    }
                    (contest.isWinnerDeclared == 0 && offsetMillis < 0) -> {
                        dateText.text =
                            componentContext?.getString(R.string.CONTEST_ENDED)

                        footerLayout.background = GradientDrawable().apply {
                            val bgColor = HDSThemeColorHelper.getColorByKey(
                                requireContext(), getString(R.string.PRIMARY_COLOR))
                            val borderColor = HDSThemeColorHelper.getColorByKey(
                                requireContext(), getString(R.string.STATE_STROKE_80))
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = componentContext?.resources?.getDimension(R.dimen._8sdp)!!
                            setColor(bgColor)
                            setStroke(componentContext?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!, borderColor)
                        }
                        statusText.text = componentContext?.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
                        statusText.visibility = View.VISIBLE
                        backImage.visibility = View.VISIBLE
                        backImage.setImageResource(R.drawable.ic_clock)
                        contentLayout.visibility = View.GONE
                        footerLayout.visibility = View.VISIBLE
                    }
                    else -> {
                        dateText.text =
                            componentContext?.getString(R.string.ENDS_IN)
                        contentLayout.visibility = View.VISIBLE
                        footerLayout.visibility = View.GONE
                    }
                }
                // The first three entries of the split duration fill the three countdown fields in
                // order.
                if (timeList.isNotEmpty()) {
                    this.locationText.text = timeList[0].toInt().toString()
                    this.priceText.text = timeList[1].toInt().toString()
                    this.speakerText.text = timeList[2].toInt().toString()
                }
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Offsets below 0 occur while the sheet moves toward hidden; skipping them
                    // leaves the notch and the app bar as they are. Between collapsed at 0 and
                    // expanded at 1, the app bar fades in and the notch shrinks; with a
                    // headerHeight of 40 px, an offset of 0.25 gives 30 px.
                    if(slideOffset in 0.0..1.0) {
                        layoutBottomSheetBinding.appBar.alpha = slideOffset
                        with(layoutBottomSheetBinding.relNotch) {
                            layoutParams =
                                layoutParams.apply { height = ((1 - slideOffset) * headerHeight).toInt() }
                        }
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The dim is dropped only while the sheet is fully expanded and comes back in
                    // every other state.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        getBottomSheet().window?.let {
                            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    } else {
                        getBottomSheet().window?.let {
                            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }

                    // Swiping the sheet fully away closes the dialog fragment as well, not just
                    // the sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            })

        // A tap on the frame container closes the sheet.
        layoutBottomSheetBinding.frameContainer.setOnClickListener { dismiss() }
        return getBottomSheet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered guard keeps unregister from being called for a sheet that never reached
        // onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times; the guard stops EventBus from rejecting a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        @JvmField
        val TAG: String = ContestInfoBottomSheet::class.java.simpleName

        /** The sheet of a contest's rules and the user's own entries, opened from a row of the list. */
        @JvmStatic
        fun newInstance(contestDetail: ContestDetailResponse, source: String, navigator: ContestListFragment, adapter: ContestFeedAdapter?) =
            ContestInfoBottomSheet(navigator).also {
                // These values are set on the instance rather than in arguments, so only the
                // source string survives re-creation. contest is taken from the fragment's current
                // selection and not from contestDetail.
                it.contestDetail = contestDetail
                it.contest = navigator.selectedContest
                it.arguments = android.os.Bundle().apply { putString("source", source) }
            }
    }
}
