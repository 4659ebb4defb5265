/*
 * Shows a paged list of briefcase files, with a switch that chooses whether hidden files are
 * requested. fetchFiles sends a request for currentPage to BriefcaseFilesViewModel, and the
 * filesResult observer then clears or extends the shared files list, updates the paging flags and
 * switches between the list and the empty state. The adapter's option callback opens a popup whose
 * hide, show and delete entries go through performFileAction to FilesActionViewModel. Downward
 * scrolling, the switch, swipe-to-refresh and action results all read and write the same
 * currentPage, hasMore and loadingMore fields before fetching.
 */
package app.profile2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerSwitchListBinding
import app.util2.AppHelper
import adapters.ProductFilesAdapter
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FileAndDocumentsFragment : HiltFragmentE() {

    /**
     * Assigned only in onCreateView, so any getBinding call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShimmerSwitchListBinding


    //PAGINATION
    private var loadingMore = false
    /**
     * Despite the name, onScrolled stores findFirstVisibleItemPosition here, the adapter index of
     * the first visible row.
     */
    private var visibleCount = 0
    /**
     * onScrolled stores the layout manager's childCount here, the number of rows currently laid
     * out.
     */
    private var firstVisible = 0
    /**
     * onScrolled stores the layout manager's itemCount here, the total number of items the adapter
     * reports.
     */
    private var lastVisible = 0
    /**
     * Taken from the latest files response, or 0 when the response or its field is null, which
     * makes hasMore false on any page.
     */
    @JvmField
    var totalPages = 0

    //PAGING VARIABLES
    companion object {
        /**
         * Pages are counted from zero, and every reset path assigns this value before refetching.
         */
        const val START_PAGE = 0
    }

    /**
     * The page that the next request carries; the result observer reads it again to decide between
     * replacing and appending.
     */
    @JvmField
    var currentPage = START_PAGE
    /**
     * Gates only the scroll-triggered fetch; each reset path sets it back to true, and a result
     * with currentPage at or past totalPages clears it.
     */
    private var hasMore = true
    /**
     * Handed to the adapter once; the result observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private var files = arrayListOf<ProductFilesModel>()
    /**
     * viewModels() scopes both view models to this fragment, so they live as long as the fragment
     * instance.
     */
    private val briefcaseViewModel: BriefcaseFilesViewModel by viewModels()
    private val actionViewModel: FilesActionViewModel by viewModels()

    fun getBinding(): ShimmerSwitchListBinding {
        return this.binding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.fragment_files_and_documents, null, false
        )
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //SHIMMER LIST INITIATION
        getBinding().shimmerList.layoutManager = LinearLayoutManager(requireContext())

        getBinding().shimmerList.adapter = ProductFilesAdapter(
            files,
            requireActivity(),
            requireContext(),
            "FILES_AND_DOCUMENTS_SCREEN",
            emptyList(),
            onOptionClick = { model, anchor ->
                val popupWindow = PopupWindow(requireContext())
                var deleteText: TextView
                var download: TextView
                var showHideText: TextView
                val layout = LayoutInflater.from(requireContext())
                    .inflate(R.layout.files_and_document_popup_layout, null)
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = layout

                val location = IntArray(2)
                anchor?.getLocationInWindow(location)
                val yPos = location[1]
                val metrics = requireContext().resources.displayMetrics

                val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
                val screenHeight = metrics.heightPixels * if (isTablet) 2.4 else 2.2
                val screenDivide = (screenHeight / 3).toInt()
                val yOffset = anchor?.height ?: -20

                // Anchors low on the screen get the popup shifted upwards
                if (!popupWindow.isShowing) {
                    // Worked example on a phone with heightPixels 2000: screenHeight is 4400 and
                    // screenDivide is 1466. An anchor at y 1400 with height 100 gives 1500, which
                    // is above 1466, so the popup opens with a y offset of -150 (tablet -115).
                    if (yPos + (anchor?.height ?: 0) > screenDivide) {
                        if (isTablet) popupWindow.showAsDropDown(
                            anchor,
                            0,
                            -115
                        ) else popupWindow.showAsDropDown(anchor, 0, -150)
                    } else {
                        // yOffset is the anchor height, so a 100 px anchor gives 100 / 2 - 25 =
                        // 25. With no anchor the fallback -20 gives -10 - 25 = -35.
                        popupWindow.showAsDropDown(anchor, 0, yOffset / 2 - 25)
                    }
                }

                // Popup window container: flag it for dimming with a zero dim amount
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // This runs after showAsDropDown because the container and its
                    // WindowManager.LayoutParams only exist once the popup is attached. On this
                    // API branch the window root is the content view's grandparent.
                    val container = popupWindow.contentView.parent.parent as View
                    val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val p = container.layoutParams as WindowManager.LayoutParams
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    wm.updateViewLayout(container, p)
                } else {
                    // On older API levels the window root is the direct parent of the content
                    // view, so only one level is climbed.
                    val container = popupWindow.contentView.parent as View
                    val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val p = container.layoutParams as WindowManager.LayoutParams
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    wm.updateViewLayout(container, p)
                }

                deleteText = popupWindow.contentView.findViewById(R.id.tvDelete)
                download = popupWindow.contentView.findViewById(R.id.tvDownload)
                showHideText = popupWindow.contentView.findViewById(R.id.tvHideFiles)

                deleteText.movementMethod = ScrollingMovementMethod()
                download.movementMethod = ScrollingMovementMethod()
                showHideText.movementMethod = ScrollingMovementMethod()

                showHideText.text =
                    if (model.isHidden == "YES") getString(R.string.SHOW_FILE) else getString(R.string.HIDE_FILE)
                showHideText.setCompoundDrawablesWithIntrinsicBounds(
                    if (model.isHidden == "YES") R.drawable.ic_eye_open else R.drawable.ic_eye_closed,
                    0,
                    0,
                    0
                )
                deleteText.setOnClickListener {
                    // The popup is dismissed before the request is sent, so it is already gone
                    // when the action result triggers a refetch.
                    popupWindow.dismiss()
                    // The action result observer then resets paging and reloads the first page.
                    performFileAction(model, "DELETE")
                }
                download.setOnClickListener {
                    // This entry only dismisses the popup.
                    popupWindow.dismiss()
                }

                showHideText.setOnClickListener {
                    // Dismissed first, like delete, before the hide or show request is sent.
                    popupWindow.dismiss()
                    // Only the exact string "YES" counts as hidden; any other value, null
                    // included, sends "HIDE".
                    performFileAction(
                        model,
                        if (model.isHidden == "YES") "SHOW" else "HIDE"
                    )
                }
            },
            object : ProductFilesAdapter.OnFileOptionListener {
                override fun onFileAction(
                    action: String,
                    position: Int,
                    filePath: String,
                    fileName: String?
                ) {

                }
            },
            ""
        )

        // Layout drawn for each placeholder row while showShimmerAdapter is active.
        getBinding().shimmerList.setDemoLayoutReference(R.layout.layout_files_broucher_item_shimmer)

        getBinding()
            .shimmerList
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Upward scrolls and zero-delta callbacks never start a fetch.
                    if (dy > 0) {
                        var layoutManager = getBinding().shimmerList.layoutManager
                        firstVisible = layoutManager!!.childCount
                        layoutManager = getBinding().shimmerList.layoutManager
                        lastVisible = layoutManager!!.itemCount
                        visibleCount =
                            (getBinding().shimmerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        // The next page is loaded when childCount plus the first visible position
                        // reaches itemCount minus 2. For example, 10 items with 6 laid out and the
                        // first visible at 3 gives 9 >= 8. loadingMore blocks repeats until a
                        // result arrives.
                        if (!loadingMore && ((firstVisible + visibleCount) >= lastVisible - 2)) {
                            if (hasMore) {
                                loadingMore = true
                                // Incremented before fetchFiles, because the request reads
                                // currentPage when it is built.
                                currentPage++
                                fetchFiles(if (getBinding().switchField.switch?.isChecked == true) "YES" else "NO")
                            }

                        }
                    }
                }
            })

        // A toggle resets paging and refetches the first page with the new filter.
        getBinding().switchField.switch?.setOnCheckedChangeListener { buttonView, isChecked ->
            currentPage = START_PAGE
            // Without this reset, a filter that earlier reached its last page would never page
            // again.
            hasMore = true
            // The switch state maps to the request flag: checked sends "YES" and unchecked sends
            // "NO".
            fetchFiles(if (isChecked) "YES" else "NO")
        }

        //FILE INFORMATION AND ACTIONS(HIDE,SHOW,DELETE)
        actionViewModel.actionResult.observe(viewLifecycleOwner) {
            // After any hide, show or delete result, paging resets and the first page is
            // refetched with the switch's hidden filter.
            currentPage = START_PAGE
            // Rearms paging, because the refreshed list may have a different page count.
            hasMore = true
            fetchFiles(if (getBinding().switchField.switch?.isChecked == true) "YES" else "NO")
        }


        // The first load always asks for non-hidden files, whatever the switch shows.
        fetchFiles("NO")


        // Also clears loadingMore and the swipe spinner, so a result ends any fetch started by
        // scrolling, refresh, toggle or action.
        briefcaseViewModel.filesResult.observe(viewLifecycleOwner) { response ->
            getBinding().shimmerList.hideShimmerAdapter()
            getBinding().swipeRefresh.isRefreshing = false
            this.loadingMore = false
            this.totalPages = response?.totalPages ?: 0

            // With totalPages 3, currentPage 2 keeps hasMore true, and only 3 or more turns it
            // off.
            if (currentPage >= totalPages)
                hasMore = false

            // Only a first-page result replaces the list; later pages append. Any fetch made while
            // currentPage is above START_PAGE therefore appends the whole result again. The switch
            // toggle and the action refresh reset currentPage first.
            if (currentPage == START_PAGE)
                files.clear()
            // Each item is copied field by field, with nulls passed through and an empty string as
            // the second value; a null list adds nothing.
            response?.list?.forEach { item ->
                files.add(
                    ProductFilesModel(
                        item?.filename,
                        "",
                        item?.realFilename,
                        item?.typeId,
                        item?.briefcaseType,
                        isHidden = item?.isHidden,
                        isActive = item?.isActive,
                        type = item?.type,
                        typeName = item?.typeName
                    )
                )
            }

            // A full rebind, because the list may have been cleared as well as appended to.
            getBinding().shimmerList.adapter?.notifyDataSetChanged()
            (getBinding().emptyState).apply {
                val description = getString(R.string.EMPTY_FILES_TEXT)
                imageView.setImageResource(R.drawable.ic_no_files)
                bodyText.text = description
                captionText.text = ""
            }


            // The empty state is chosen from the accumulated list, not from this response, so an
            // empty later page keeps the existing rows visible.
            if (files.isEmpty()) {
                getBinding().container.visibility = View.VISIBLE
                getBinding().shimmerList.visibility = View.GONE
            } else {
                getBinding().container.visibility = View.GONE
                getBinding().shimmerList.visibility = View.VISIBLE
            }
        }

        // Null emissions are ignored; any other value is shown through AppHelper with an empty
        // third argument.
        briefcaseViewModel.error.observe(viewLifecycleOwner) {
            if (it != null)
                AppHelper.instance.showError(requireActivity(), it, "")
        }

        getBinding().swipeRefresh.setOnRefreshListener {
            currentPage = START_PAGE
            // The hidden filter is read from the switch, so a refresh keeps the current filter.
            hasMore = true
            fetchFiles(if (getBinding().switchField.switch?.isChecked == true) "YES" else "NO")
        }


    }

    /**
     * Builds the action request from the model's filename, real filename, briefcase type, type id
     * and type, with the action string "DELETE", "SHOW" or "HIDE".
     */
    fun performFileAction(model: ProductFilesModel, action: String) {

        val payload = BriefcaseActionRequest(
            model.filename,
            model.real_filename,
            model.briefcaseType,
            model.typeId, action, model.type
        )
        actionViewModel.performFileAction(
            Request(
                Payload(payload)
            )
        )
    }

    /**
     * Shows the shimmer straight away. The request with limit 10 and the current page is built
     * before the delay, so a change to currentPage during the 500 ms wait does not affect it. The
     * view model call then runs on the main dispatcher in GlobalScope.
     */
    fun fetchFiles(isHidden: String) {
        getBinding().shimmerList.visibility = View.VISIBLE
        getBinding().shimmerList.showShimmerAdapter()
        val fileRequest = BriefcaseFileRequest().apply {
            this.limit = 10
            this.page = currentPage
            this.showHidden = isHidden
        }
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            briefcaseViewModel.fetchFiles(Request(Payload(fileRequest)))
        }
    }


}
