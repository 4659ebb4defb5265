/*
 * Shows a booth analytics screen with a horizontal list, a vertical engagement list with search,
 * and an export action. Each call to setMenuVisibility(true) resets the page to zero and runs
 * loadEngagementData once the lifecycle is started. That method queries exhibitor analytics with
 * the stored PartnerId, then asks loadEngagementPage for one page of active users sorted by
 * engagement. Results come back as LiveData on WeldeTecViewModel, and Boolean flags keep several
 * observers from being added twice. The export click logs an event, requests the report and opens
 * the returned download link.
 */
package app.weldetec

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.databinding.RecyclerScreenBinding
import app.exhibitor.adapters.ActiveUsersAdapter
import app.exhibitor.adapters.AnalyticsAdapter
import app.exhibitor.adapters.ExhibitorAnalyticsAdapter
import app.torritra.callbacks.ScrollRefreshListener
import app.util2.AppPrefs.AppPrefsProvider
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself so the export button routes to onClick. The paging state
 * lives in page, pageLimit and searchInput, which loadEngagementPage reads at call time.
 */
class WeldeTecAnalyticsFragment : dorterex.BaseSectionFragment(), View.OnClickListener {

    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var totalItemCount = 0
    var visibleItemCount = 0

    var previousPage = 0
    var pendingPage = 0
    var scrollOffset = 0
    var loadThreshold = 0
    @JvmField
    var emptyCount = 0
    @JvmField
    var lastLoadedPage = 0
    var maxPages = 0
    /**
     * Sent as limit in each engagement request, next to page.
     */
    var pageLimit = 10

    var isLoading = false
    /**
     * Set once the activity-scoped observer on activeUserResponse is added and never cleared here,
     * so that observer is bound at most once per fragment instance.
     */
    var hasSearchListenerBound = false
    var hasExhibitorObserver = false
    var hasExportObserver = false
    var hasExportStateObserver = false
    @JvmField
    var firstLoad = true
    var pageOffset = 0
    var pageCount = 0
    @JvmField
    var page = 0
    /**
     * Sent as the request's input only when non-empty; an empty string leaves input unset.
     */
    var searchInput: String = ""

    lateinit var binding: RecyclerScreenBinding
    val viewModel: WeldeTecViewModel by viewModels()
    var engagementAdapter: AnalyticsAdapter? = null
    var topUsersAdapter: ExhibitorAnalyticsAdapter? = null
    var analyticsAdapter: ActiveUsersAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    var analyticsItems = ArrayList<AnalyticsItem?>()
    var topUsers = ArrayList<TopUsersItem>()

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and attachToParent false, so the fragment manager attaches
        // the returned root itself.
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_central_analytics,
            null,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The export observer is tied to viewLifecycleOwner and is dropped with the old view, so
        // the flag is reset for each new view to let onClick add it again.
        hasExportObserver = false
        layoutManager = LinearLayoutManager(requireContext())
        binding.secondList.layoutManager = layoutManager

        // Enable search view interaction on this screen
        binding.placeholderInclude.edtTxtSearch.searchViewEditText?.isEnabled = true
        binding.placeholderInclude.edtTxtSearch.searchViewEditText?.isClickable = true
        binding.placeholderInclude.edtTxtSearch.searchViewEditText?.isFocusableInTouchMode = true
        binding.placeholderInclude.imgFilter.visibility = View.GONE
        binding.placeholderInclude.edtTxtSearch.searchViewEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType changes the keyboard type without changing how existing text is
        // transformed, and with IME_ACTION_DONE the keyboard shows a Done key.
        binding.placeholderInclude.edtTxtSearch.searchViewEditText?.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Monitor changes in the search view
        binding.placeholderInclude.edtTxtSearch.searchViewEditText?.addTextChangedListener(SearchTextWatcher(this))

        // Initialize horizontal list
        val horizontalLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.firstList.layoutManager = horizontalLayoutManager

        // Set click listener on export button
        binding.actionButton.setOnClickListener(this)

        // Handle scroll changes of the scroll view
        binding.scrollView.setOnScrollChangeListener(ScrollRefreshListener(3, this))

    }

    private suspend fun loadEngagementData() {
        // Only suspends this coroutine, not the main thread.
        delay(200)
        var accountId: Int? = null

        // Read the saved partner id
        val prefs = AppPrefsProvider.getInstance(requireContext())
        // If no preferences instance is returned, accountId stays null and exhibitorId is sent as
        // null.
        if (prefs != null) {
            accountId = prefs.getInt(0, "PartnerId")
        }

        // Build request payload with exhibitor ID
        val data = ExhibitorListRequest().apply {
            exhibitorId = accountId
        }
        val body = Payload(data)
        val param = Request(body)

        // Trigger analytics query through ViewModel
        viewModel.fetchExhibitorAnalytics(param, NetworkUtils.isNetworkAvailable(requireContext()))

        // Starts the paged active-user request right after the analytics request, before observers
        // are attached; a LiveData observer added later still receives the latest value once
        // active.
        loadEngagementPage()

        // removeObservers with viewLifecycleOwner drops only observers tied to this view, so
        // repeated visibility changes do not stack ResponseObserver instances. The activity-bound
        // observer from loadEngagementPage stays.
        viewModel.analyticsResponse.removeObservers(viewLifecycleOwner)
        viewModel.analyticsResponse.observe(viewLifecycleOwner, app.chat.ResponseObserver(9, this))
        // The engagement list's pages, on each view (the paging observer below is bound once, to the activity).
        viewModel.activeUserResponse.removeObservers(viewLifecycleOwner)
        viewModel.activeUserResponse.observe(viewLifecycleOwner, ui.ResponseObserver(this, 3))

        viewModel.error.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Builds one page request from the current fields, for example page 0, limit 10 and sortOn
     * ENGAGEMENT, adds input only for non-empty search text, and fetches it.
     */
    fun loadEngagementPage() {
        val payload = ExhibitorListRequest().apply {
            this.page = this@WeldeTecAnalyticsFragment.page
            this.limit = pageLimit
            sortOn = "ENGAGEMENT"
        }
        if(searchInput.length > 0) {
            payload.input = searchInput

        }
        val requestBody = Payload(payload)
        val param = Request(requestBody)

        viewModel.fetchBoothActiveUsers(param, NetworkUtils.isNetworkAvailable(requireContext()))

        if(!hasSearchListenerBound) {
            hasSearchListenerBound = true
            // Every later activeUserResponse emission resets page to INITIAL_PAGE, whichever view
            // is current.
            viewModel.activeUserResponse.observe(requireActivity()) {
                page = INITIAL_PAGE
            }
        }

        if(!hasExhibitorObserver) {
            hasExhibitorObserver = true
            viewModel.error.observe(viewLifecycleOwner) {
            }
        }
    }

    override fun onClick(v: View?) {
        // Acts only when the clicked view's id is tvExportEngageUser; any other id does nothing.
        if (v?.id == R.id.tvExportEngageUser) {
            val tracker = AnalyticsTracker()
            tracker.initialize(requireActivity(), requireActivity().application)
            var bundle = Bundle()
            var props = JSONObject()
            var accountId: Int? = 0
            var prefs = AppPrefsProvider.getInstance(requireContext())
            // Both values may be null when the preferences instance is null, and JSONObject.put
            // with a null value removes that key from the event properties.
            accountId = prefs?.getInt(0, "PartnerId")
            var boothname: String? = ""
            boothname = prefs?.getString("BoothName","")
            props.put("parent_screen","EXHIBITOR_CENTRAL_ANALYTICS")
            props.put("booth id",accountId)
            props.put("booth name",boothname)
            var analytics =  AnalyticsTracker()
            analytics.trackEvent(requireActivity(),AnalyticsModeEnum.AMPLITUDE.toString(),
                "ExportBoothEngagementReportClicked",WeldeTecAnalyticsFragment::class.java.simpleName, bundle, props)
            // Request the engagement report export

            val data = ExhibitorListRequest()
            val body = Payload(data)
            val param = Request(body)

            viewModel.exportAnalytics(param)

            if(!hasExportObserver) { // Observe only once
                hasExportObserver = true

                // Responses without a directDownload value are ignored.
                viewModel.analyticsDownloadResponse.observe(viewLifecycleOwner) { response ->
                    if (response?.success?.data?.directDownload != null) {
                        // Open PDF link in system viewer
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.success?.data?.directDownload))
                        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task, and
                        // FLAG_GRANT_READ_URI_PERMISSION gives it read access to the URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(intent)
                    }
                }
            }

            if(!hasExportStateObserver) { // Observe only once
                hasExportStateObserver = true
                viewModel.error.observe(viewLifecycleOwner) {
                }
            }
        }
    }

    /**
     * Serves as the visibility signal. Each call with true resets page to 0 and queues
     * loadEngagementData, which launchWhenStarted runs only once the lifecycle is at least
     * STARTED. Calls with false do nothing here.
     */
    override fun setMenuVisibility(visibility: Boolean) {
        super.setMenuVisibility(visibility)
        if (visibility) {
            page = 0
            // view is Visible
            lifecycleScope.launchWhenStarted {
                loadEngagementData()
            }
        }
    }
}
