/*
 * Pages through an exhibitor's team members in a list inside a nested scroll view. Each time the
 * fragment's menu becomes visible, paging resets and page 0 is requested after a 200 ms delay.
 * Reaching the bottom of the scroll view requests the next page. Every request reads the exhibitor
 * id from preferences and sends the page and limit through the view model. The first request also
 * attaches the response observer and a subscription to refresh events that shows a generic error
 * toast. Flags keep later pages from attaching these again.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NestedRecyclerBinding as FragmentExhibitorCentralTeamMemberBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import app.exhibitor.adapters.TeamMemberAdapter
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import network.NetworkUtils
import ui.ResponseObserver
import java.util.ArrayList

@AndroidEntryPoint
class ExhibitorTeamMemberFragment : BaseInjectFragmentC() {
    /**
     * Set in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: FragmentExhibitorCentralTeamMemberBinding

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Zero-based page index that is sent as the request's currentPage.
     */
    var currentPage = START_PAGE
    var totalPages = 0
    var teamAdapter: TeamMemberAdapter? = null
    /**
     * Page size; each request asks for 10 members.
     */
    private var limit = 10
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Together with hasMoreItems, this gates the bottom-of-scroll trigger: a page is requested
     * only while isLoading is false and hasMoreItems is true.
     */
    var isLoading = false
    var hasMoreItems = true
    var members: ArrayList<MembersItem> = arrayListOf()
    /**
     * Holds the refresh-event subscription created in loadTeamMembers.
     */
    val disposables = CompositeDisposable()

    private val viewModel: ExhibitorTeamMemberViewModel by viewModels()
    /**
     * These two flags make sure that calling loadTeamMembers once per page adds only one LiveData
     * observer and one Rx subscription.
     */
    private var isViewModelObserved: Boolean = false
    private var isRxJavaObserved: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToParent set to false; the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_central_team_member,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = layoutManager

        // canScrollVertically(1) is false at the bottom. isLoading is set before the page is
        // bumped so that further scroll events cannot start a second request, for example page 0
        // to page 1 with limit 10.
        binding.nestedScrollView.setOnScrollChangeListener { v: View, _: Int, _: Int, _: Int, _: Int ->
            if (!v.canScrollVertically(1) && !isLoading && hasMoreItems) {
                isLoading = true
                currentPage++
                loadTeamMembers()
            }
        }
    }

    // Waits briefly before requesting the team members
    private suspend fun loadMembersDelayed() {
        // The coroutine is not tied to the fragment, so isAdded is checked after the delay;
        // requireContext in loadTeamMembers would throw if the fragment had been detached
        // meanwhile.
        delay(200)
        if (!isAdded) return
        loadTeamMembers()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            // Becoming visible always restarts from the first page and allows loading more again.
            currentPage = START_PAGE
            hasMoreItems = true
            GlobalScope.launch(Dispatchers.Main) {
                loadMembersDelayed()
            }
        }
    }

    private fun loadTeamMembers() {
        val preferenceManager = AppPrefsProvider.getInstance(requireContext())
        // The exhibitor id is read under "PartnerId"; if the provider is null, the id is null.
        val exhibitorIdFromPref = preferenceManager?.getInt(0, "PartnerId")

        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.exhibitorId = exhibitorIdFromPref
        exhibitorListRequest.currentPage = currentPage
        exhibitorListRequest.limit = limit

        val request = Request(
            Payload(
                exhibitorListRequest
            )
        )
        // The second argument passes whether the network is available at the moment of the
        // request.
        viewModel.loadTeamMembers(
            request,
            NetworkUtils.isNetworkAvailable(requireContext())
        )
        if (!isViewModelObserved) {
            isViewModelObserved = true

            // Observed with the activity as lifecycle owner, so the observer lives as long as the
            // activity rather than this fragment's view.
            viewModel.teamMemberResponse.observe(requireActivity(), ResponseObserver(this, 8))
        }
        if (!isRxJavaObserved) {
            isRxJavaObserved = true
            // Each refresh event shows the generic SOMETHING_WENT_WRONG toast for 3000 ms.
            viewModel.refreshEvent.observable().subscribe {
                requireActivity().let { it1 ->
                    AppHelper.showToastDefault(
                        it1, getString(R.string.SOMETHING_WENT_WRONG),
                        requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }.let {
                disposables.add(it)
            }
        }
    }
}
