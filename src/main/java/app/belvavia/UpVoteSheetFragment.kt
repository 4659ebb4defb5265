/*
 * Bottom sheet that lists the users who up-voted an item, paging through the vote list ten entries
 * at a time. onCreateDialog reads the arguments set by newInstance, sizes the sheet, sends the
 * page-1 request and attaches the observers; the scroll listener then requests later pages as the
 * user reaches the end. Each request takes one of three shapes chosen by cameFrom: session, room
 * or booth. Responses arrive through the view model's qnaVoteListResponse, where page 1 creates
 * the adapter and later pages append to it, so currentPage has to be set before each load.
 */
package app.belvavia

import app.ui.HiltFragmentBaseA
import app.ui.HiltFragmentBaseF
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ScrollListBinding2
import app.torritra.callbacks.CommonHelpers
import app.models.ProductEvent
import app.util2.AppHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvavia.UserUpVoteAdapter

/**
 * Hilt injects this fragment so viewModels() can build GetQnAVoteViewModel; TAG from the companion
 * is passed to the base class.
 */
@AndroidEntryPoint
class UpVoteSheetFragment : HiltFragmentBaseF(TAG) {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheet : BottomSheetDialog
    private lateinit var fragmentDorteRexUserUpVoteBinding: ScrollListBinding2
    private lateinit var activityToPass : Activity
    private lateinit var contextToPass : Context
    /**
     * Each flag is set once its observer is attached, so running onCreateDialog again on the same
     * instance does not register a second observer.
     */
    private var observingData = false
    private var observingStatus = false
    private var exhibitorId = ""
    private var itemId =  ""
    private var cameFrom: String? =  ""
    private var feedId =  ""

    private val viewModel by viewModels<GetQnAVoteViewModel>()
    private val disposables = CompositeDisposable()

    /**
     * Page number sent with every request; it starts at 1 and only grows, and the response
     * observer treats page 1 as a fresh list.
     */
    var currentPage = 1
    private val PAGE_SIZE = 10
    /**
     * Holds only the most recent page received, since each response replaces it; the adapter is
     * where rows accumulate.
     */
    var listItems: ArrayList<QNAVoteListItem> = ArrayList()

    private var adapter: UserUpVoteAdapter? = null



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent and then handed to setContentView, so afterwards its parent is
        // the sheet container that BottomSheetBehavior.from needs below.
        fragmentDorteRexUserUpVoteBinding = DataBindingUtil.inflate(LayoutInflater.from(componentContext), R.layout.fragment_virtual_booth_user_up_vote, null, false)
        bottomSheet.setContentView(fragmentDorteRexUserUpVoteBinding.root)

        // Bundle.getString with a default returns "" both for a missing key and for a key stored
        // as null, so a null id passed to newInstance arrives here as an empty string.
        arguments?.let {
            cameFrom = it.getString("camefrom", "")
            exhibitorId = it.getString("EXHIBITOR_ID", "")
            itemId = it.getString("ID", "")
            feedId = it.getString("FEED_ID", "")
        }

        activityToPass = requireActivity()
        contextToPass = requireContext()

        val bottomSheetBehaviorView = fragmentDorteRexUserUpVoteBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBehaviorView)

        // The notch starts at the full _10dp size in pixels; onSlide shrinks it from this same
        // value.
        val notchTempDimension = resources.getDimension(R.dimen._10dp).toInt()
        val param = fragmentDorteRexUserUpVoteBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        param.height = notchTempDimension
        fragmentDorteRexUserUpVoteBinding.relNotch.layoutParams = param
        val params = Resources.getSystem().displayMetrics
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // The sheet peeks at two thirds of the screen height
        val height = screenHeight / 3
        // For a 2400 px tall screen: 2400 / 3 = 800, so the peek height is 2400 - 800 = 1600 px.
        // Both values come from the system display metrics, not from the activity window.
        val peekHeightValue = params.heightPixels - height
        bottomSheetBehavior.setPeekHeight(peekHeightValue)

        // The root is kept at least as tall as the peek height, so a short or empty list still
        // fills the collapsed sheet.
        fragmentDorteRexUserUpVoteBinding.root.minimumHeight = bottomSheetBehavior.peekHeight
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheetView: View, newState: Int) {
                // The dim is kept only while fully expanded; dragging, settling or collapsing
                // clears it, although the dialog starts dimmed from the flag added at creation.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Swiping the sheet fully down hides it; dismiss() then closes the fragment so
                // onDismiss runs.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(sheetView: View, slideOffset: Float) {
                // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so only the collapsed-to-expanded range resizes the notch. With a 30
                // px notch, offset 0.5 gives 15 px and full expansion gives 0.
                if (slideOffset >= 0 && slideOffset <= 1) {
                    val baseHeight = (notchTempDimension * (1 - slideOffset)).toInt()
                    val param = fragmentDorteRexUserUpVoteBinding.relNotch.layoutParams as ViewGroup.LayoutParams
                    param.height = baseHeight
                    fragmentDorteRexUserUpVoteBinding.relNotch.layoutParams = param
                }
            }
        })

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Only downward scrolls past the end load more: with a 3000 px child and a 1200 px
        // viewport, scrollY must exceed 1800.
        fragmentDorteRexUserUpVoteBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // This runs only when scrolling down and the scroll position is past the content
                // height minus the viewport height.
                if (scrollY > v?.getChildAt(0)?.measuredHeight!! - v?.measuredHeight!!) {
                    // The use case's isLastPage is checked only once items have arrived; while the
                    // list is empty, the next page is always requested.
                    if (listItems.size > 0) {
                        if (viewModel.useCase.isLastPage) {
                            return@OnScrollChangeListener
                        }
                    }

                    // Incremented before the request, so when the response comes back the observer
                    // sees a page above 1 and appends instead of replacing.
                    currentPage++
                    // call api again
                        if (cameFrom == "SESSION_TYPE" ){
                            val requestModel = QnARequest()
                            requestModel.let { it ->
                                it.commentId = itemId
                                it.feedId = feedId
                                it.current_page = currentPage
                                it.limit = PAGE_SIZE

                                val payload = Payload(it)
                                val request = Request(payload)
                                viewModel.loadVotes(request, 1)
                            }
                        } else if (cameFrom == "ROOMS" ){
                            val requestModel = QnARequest()
                            requestModel.let { it ->
                                it.moduleId = exhibitorId
                                it.moduleType = "ROOM"
                                it.questionId = itemId
                                it.channelId = feedId
                                it.current_page = currentPage
                                it.limit = PAGE_SIZE

                                val payload = Payload(it)
                                val request = Request(payload)
                                viewModel.loadVotes(request, 0)
                            }

                        } else {
                            val requestModel = QnARequest()
                            requestModel.let { it ->
                                it.moduleId = exhibitorId
                                it.moduleType = "BOOTH"
                                it.questionId = itemId
                                it.current_page = currentPage
                                it.limit = PAGE_SIZE

                                val payload = Payload(it)
                                val request = Request(payload)
                                viewModel.loadVotes(request, 0)
                            }
                        }

                }
            }
        })


        // First-page request, built in the same three ways as the paging requests; isSession only
        // selects the second loadVotes argument.
        val requestModel = QnARequest()
        var isSession = false
        when (cameFrom) {
            "SESSION_TYPE" -> {
                isSession = true
                requestModel.let { it ->
                    it.commentId = itemId
                    it.feedId = feedId
                    it.current_page = currentPage
                    it.limit = PAGE_SIZE

                    val payload = Payload(it)
                    val request = Request(payload)
                    viewModel.loadVotes(request, if (isSession) 1 else 0)
                }
            }

            "ROOMS" -> {
                isSession = false
                requestModel.let { it ->
                    it.moduleId = exhibitorId
                    it.moduleType = "ROOM"
                    it.questionId = itemId
                    it.channelId = feedId
                    it.current_page = currentPage
                    it.limit = PAGE_SIZE

                    val payload = Payload(it)
                    val request = Request(payload)
                    viewModel.loadVotes(request, if (isSession) 1 else 0)
                }
            }

            else -> {
                isSession = false
                requestModel.let { it ->
                    it.moduleId = exhibitorId
                    it.moduleType = "BOOTH"
                    it.questionId = itemId
                    it.current_page = currentPage
                    it.limit = PAGE_SIZE

                    val payload = Payload(it)
                    val request = Request(payload)
                    viewModel.loadVotes(request, if (isSession) 1 else 0)
                }
            }
        }


        if(!observingData) {
            observingData = true
            // The lifecycle owner is the activity, so this observer stays attached for the
            // activity's lifetime rather than the sheet's.
            viewModel.qnaVoteListResponse.observe(requireActivity(), { response ->
                if(response.error == null) {
                    // A null data payload leaves both the list and the adapter unchanged.
                    val data = response.success?.data as GetQnAVoteListResponse?
                    if(data != null) {
                        if (currentPage == 1) {
                            val count = data.totalPages?.toInt()
                        }

                        // Sessions read sessionQnAVoteList and every other source reads list; the
                        // cast keeps the same list reference rather than copying it.
                        listItems = if (cameFrom == "SESSION_TYPE")
                            data.sessionQnAVoteList as ArrayList<QNAVoteListItem>
                        else
                            data.list as ArrayList<QNAVoteListItem>

                        // Page 1 builds a new adapter, discarding any earlier rows; later pages
                        // append to the adapter's upVotes and redraw the whole list.
                        if(currentPage == 1) {
                            adapter = UserUpVoteAdapter(activityToPass, contextToPass, listItems)
                            fragmentDorteRexUserUpVoteBinding.recyclerView.adapter = adapter
                        } else {
                            adapter!!.upVotes.addAll(listItems)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Error responses show the message CommonHelpers derives from the response,
                    // for 3000 ms at the top of the screen.
                    val msg = CommonHelpers.getErrorMessage(response)
                    AppHelper.instance.showToastDefault(requireActivity(), msg, requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP)
                }
            })
        }

        if(!observingStatus) {
            observingStatus = true
            // Every refreshEvent emission shows the generic failure toast; the subscription is
            // held in this fragment's own disposables.
            viewModel.refreshEvent.observable().subscribe {
                AppHelper.instance.showToastDefault(requireActivity(), getString(R.string.SOMETHING_WENT_WRONG), requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP)
            }.let { it ->
                disposables.add(it)
            }
        }


        return bottomSheet
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model's disposables are cleared on both dismissal and cancel; clear() on an
        // already cleared container does nothing, so running both is harmless.
        viewModel.disposables.clear()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so each register has a matching
        // unregister; EventBus rejects registering a class with no @Subscribe method, and the
        // handler below supplies one.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives each ProductEvent on the main thread and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProductEvent) {
    }

    companion object Factory {
        /**
         * These keys must match the ones read in onCreateDialog; a cameFrom of "SESSION_TYPE" or
         * "ROOMS" selects those requests, and any other value, null included, selects the booth
         * request.
         */
        fun newInstance(exhibitorId: String, id: String?, cameFrom: String?, feedId: String?): UpVoteSheetFragment {
            val args = Bundle()
            args.putString("camefrom", cameFrom)
            args.putString("EXHIBITOR_ID", exhibitorId)
            args.putString("ID", id)
            args.putString("FEED_ID", feedId)
            val fragment = UpVoteSheetFragment()
            fragment.arguments = args
            return fragment
        }
        @JvmField
        val TAG = UpVoteSheetFragment::class.java.simpleName
    }

}

/**
 * relNotch names the binding's relativeLayout, whose height the sheet sets and then animates while
 * sliding.
 */
private val ScrollListBinding2.relNotch get() = relativeLayout
