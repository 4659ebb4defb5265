/*
 * Shows the sessions that are live now in a refreshable list hosted by MainActivity. onViewCreated
 * sets up the list and calls fetchSessions. That call shows the progress dialog, builds a
 * SessionRequest and asks SessionViewModel to load it. The first call for each view also registers
 * observers on sessionResult and sessionError. The result observer fills agendaItems and the
 * adapter when isFirstLoad is set, dismisses the progress dialog and switches between the list and
 * the empty-state panel. Scroll touches are broadcast as FlagState events on EventBus.
 */
package ui

import adapters.AgendaListAdapter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.BooleanValueCallback
import app.databinding.RefreshableListBinding
import com.torritra.ui.activity.BaseActivity
import app.models.FlagState
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.ScrollTouchBinder
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.session.SessionViewModel
import network.NetworkUtils

/**
 * Fragment listing sessions that are live now; it loads once per view and on pull-to-refresh, and
 * shows either the list or an empty-state panel.
 */
@Suppress("DEPRECATION")
class SessionHappeningNowFragment : HiltSessionHappeningNowFragment() {
    /**
     * Set in onCreateView. Reading it through getBinding before then throws, because it is
     * lateinit.
     */
    private lateinit var binding: RefreshableListBinding
    fun getBinding() = binding
    private val viewModel by viewModels<SessionViewModel>()
    /**
     * Set once the observers are registered, so repeated fetches do not stack them. It is cleared
     * in onCreateView, onViewCreated and onDestroy so that a new view, with a new
     * viewLifecycleOwner, registers its own.
     */
    private var isRequestPending = false
    /**
     * The first successful response after a load or refresh fills agendaItems and builds the
     * adapter; other responses leave the list as it is.
     */
    var isFirstLoad = true
    /**
     * The same list object is handed to AgendaListAdapter. It only ever holds live items whose
     * agendaInfo is non-null.
     */
    var agendaItems = arrayListOf<AgendaItemItem?>()
    private lateinit var layoutManager: LinearLayoutManager
    companion object {
        const val INITIAL_PAGE = 0
    }
    /**
     * Measured in onViewCreated before the first fetch and passed to the adapter.
     */
    private var screenWidth: Int  = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshableListBinding.inflate(layoutInflater, null, false)
        isRequestPending = false

        isFirstLoad = true

        return binding.root
    }

    /**
     * The host must be MainActivity, because the casts here and in the observers fail for any
     * other activity. The request is built from fixed values, not from the arguments.
     */
    fun fetchSessions(searchTerm: String, sendLiveAgenda:String) {
        val progress = (requireActivity() as MainActivity)
        progress.showProgressDialog(requireContext())

        val data = SessionRequest().apply {
            search = ""
            this.isSendLiveAgenda = "YES"
            val prefs = AppPrefs.getInstance(requireContext())
            // The time zone is stored per event under "TimeZoneName_" plus the event id. It falls
            // back to an empty string when there are no prefs.
            time_zone = if (prefs != null) {
                prefs.getString("TimeZoneName_" + prefs.eventId, "")
            } else {
                ""
            }
            trackDate =  ""
            trackIds = listOf("")
            speakerIds = listOf("")
            customTag = listOf("")
        }

        val payload = Payload(data)
        val req = Request(payload)

        // The network availability flag is passed along with the request, and handling it is left
        // to the view model.
        viewModel.loadSessions(req, NetworkUtils.isNetworkAvailable(requireContext()))
        // the result observer is registered only once per view
        if(!isRequestPending) {
            isRequestPending = true
            viewModel.sessionResult.observe(viewLifecycleOwner) { res ->
                viewModel.clearDisposables()
                binding.refreshLayout.isRefreshing = false
                if (res.error == null) {

                    // This is null when success is null, and the null checks below then treat it
                    // as an empty response.
                    val response: SessionResponse? = res.success?.data as SessionResponse?
                    if(isFirstLoad){
                        isFirstLoad = false
                        binding.recyclerView.adapter = null
                        agendaItems.clear()
                        // With a null or empty liveAgenda the adapter stays null, and the
                        // empty-state branch below runs.
                        if(!response?.liveAgenda.isNullOrEmpty()){
                            // For example, liveAgenda [A with info, null, B without info] yields
                            // agendaItems [A]. The safe call on each element skips the null entry.
                            for(item in response?.liveAgenda!!.indices){
                                if(response.liveAgenda[item]?.agendaInfo != null){
                                    agendaItems.add(response.liveAgenda[item])
                                }
                            }
                            binding.recyclerView.adapter = AgendaListAdapter(
                                    requireActivity(),
                                    requireContext(),
                                    screenWidth,
                                    agendaItems,
                                    SessionHappeningNowFragment::class.java.simpleName
                            )
                        }
                    }

                    // The progress dialog is dismissed on success here and on error in the branch
                    // below.
                    val pgBar = requireActivity() as MainActivity
                    pgBar.dismissProgress()
                } else {
                    (requireActivity() as MainActivity).dismissProgress()
                    val error = "${res.error?.message}"
                    AppHelper.showToastDefault(
                            AppHelper.getInstance(),
                            requireActivity(),
                            error,
                            requireActivity().window.decorView as ViewGroup,
                            3000,
                            false,
                            48
                    )
                }

                // The panel is chosen from the adapter's state after this result. If every live
                // item lacked agendaInfo, the adapter holds zero items and the empty state shows.
                // After an error, the adapter from the previous load decides.
                if(binding.recyclerView.adapter!=null){
                    if(binding.recyclerView.adapter!!.itemCount>0){
                        binding.container.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                    }else{
                        binding.scrollView.visibility = View.GONE
                        binding.container.visibility = View.VISIBLE

                        // The tab label falls back to an empty string when the host is not a
                        // BaseActivity. The body then reads NO, the lowercased LIVE and the label,
                        // separated by spaces.
                        val resolvedAgendaTabName = if (requireActivity() is BaseActivity<*>) {
                            (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA")
                        } else {
                            ""
                        }
                        val noLiveAgenda = getString(R.string.NO) + " " + getString(R.string.LIVE).lowercase() + " " + resolvedAgendaTabName
                        val emptyScreen = binding.emptyScreen
                        emptyScreen.imageView.setImageResource(R.drawable.ic_session_empty)
                        emptyScreen.bodyText.text = noLiveAgenda
                        emptyScreen.captionText.text = ""
                    }
                }else{
                    // With no adapter at all, the same empty-state panel is built as in the
                    // zero-item case above.
                    binding.scrollView.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE

                    val resolvedAgendaTabName = if (requireActivity() is BaseActivity<*>) {
                        (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA")
                    } else {
                        ""
                    }
                    val noLiveAgenda = getString(R.string.NO) + " " + getString(R.string.LIVE).lowercase() + " " + resolvedAgendaTabName
                    val emptyScreen = binding.emptyScreen
                    emptyScreen.imageView.setImageResource(R.drawable.ic_session_empty)
                    emptyScreen.bodyText.text = noLiveAgenda
                    emptyScreen.captionText.text = ""
                }
            }

            // The sessionError observer is registered once per view, like the result observer.
            viewModel.sessionError.observe(viewLifecycleOwner) { e ->
                e?.let {
                    // The sessionError stream is handled apart from res.error. It stops the
                    // refresh spinner, dismisses the progress dialog and shows the error through
                    // AppHelper.
                    binding.refreshLayout.isRefreshing = false
                    (requireActivity() as MainActivity).dismissProgress()
                    AppHelper.getInstance().showErrorMessage(requireActivity(), e, "", false)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    // --- Cleanup ---
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag and the disposables here means a recreated fragment starts with no
        // pending registration or subscriptions.
        isRequestPending = false
        viewModel.clearDisposables()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isFirstLoad = true
        isRequestPending = false

        // This is the full display width from the system Resources, not the width of this window.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.layoutManager = layoutManager
        // The GridLayoutManager set just above is replaced here, so the vertical
        // LinearLayoutManager is the one that stays on the list.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The initial load runs after the layout manager is set and screenWidth is known, both of
        // which the adapter built in the observer depends on.
        fetchSessions("", "YES")
        binding.refreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.appColor))
        // A refresh sets isFirstLoad so that the reloaded data rebuilds the list.
        binding.refreshLayout.setOnRefreshListener {
            isFirstLoad = true
            fetchSessions("", "YES")
        }

        // While the scroll view reports active touch, a FlagState with enabled false is posted to
        // the default EventBus, and enabled true is posted when the touch ends.
        ScrollTouchBinder.attachTouchListener(binding.scrollView, object : BooleanValueCallback {
            override fun onFlagChanged(isActive: Boolean) {
                if (isActive) {
                    val state = FlagState()
                    state.enabled = false
                    org.greenrobot.eventbus.EventBus.getDefault().post(state)
                } else if (!isActive) {
                    val state = FlagState()
                    state.enabled = true
                    org.greenrobot.eventbus.EventBus.getDefault().post(state)
                }
            }
        })
    }
}
