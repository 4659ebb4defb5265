/*
 * Shows an exhibitor's team members in a two-column grid, fetched page by page through
 * ExhibitorTeamMemberViewModel. When the fragment becomes menu-visible, setMenuVisibility resets
 * paging and, after a short delay, calls loadTeamMembers. That method sends the paged request and,
 * once per view, registers an activity-scoped observer that builds or extends the adapter. The
 * paging fields (currentPage, loading, hasMorePages) are public and the fragment is handed to a
 * ScrollChangeHandler on the scroll view. Response observers are removed in onDestroyView, and the
 * Rx subscription to refreshEvent is disposed in onPause.
 */
package dorterex

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapters.MembersAdapter
import app.callback.BooleanValueCallback
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import app.databinding.AbstractShimmerScrollBinding
import io.reactivex.disposables.CompositeDisposable
import app.torritra.callbacks.CommonHelpers
import listeners.ScrollChangeHandler
import app.models.FlagState
import network.NetworkUtils
import io.reactivex.internal.observers.LambdaObserver
import app.util2.AppHelper
import app.util2.ScrollTouchBinder
import io.reactivex.internal.functions.Functions

class TeamMemberFragment : BaseSectionFragment() {
    var pendingRequestCount = 0
    var pendingLoadCount = 0
    lateinit var binding: AbstractShimmerScrollBinding
    private var layoutManager: GridLayoutManager? = null
    /**
     * Starts at INITIAL_PAGE and is overwritten only by the first page's response, and only when
     * that response carries a non-null totalPages.
     */
    private var totalPages = INITIAL_PAGE
    /**
     * Page index sent in each request; setMenuVisibility resets it to INITIAL_PAGE.
     */
    var currentPage = INITIAL_PAGE
    private var exhibitorId = 0
    private var adapter: MembersAdapter? = null

    /**
     * Guards registration of the teamMemberResponse observer so each view gets exactly one;
     * onDestroyView clears it so the next view registers again.
     */
    private var teamLoadStarted = false
    /**
     * Set once and never cleared in this class, so the refreshEvent subscription below is
     * attempted at most once per fragment instance.
     */
    private var errorShown = false
    val disposables = CompositeDisposable()
    /**
     * Holds only the most recent page's items, since each successful response replaces it.
     */
    private var members = ArrayList<MembersItem>()

    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()
    var loading = false
    /**
     * Page size sent with every request.
     */
    private var limit = 10
    var query = ""
    /**
     * Cleared once a response arrives for a page at or past totalPages. For example, with
     * totalPages 2, the response for page 1 leaves it true and the one for page 2 sets it false.
     */
    var hasMorePages: Boolean = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_virtual_booth_view_profile_team_member,
            null,
            false
        )
        return binding.getRoot()
    }

    fun loadTeamMembers() {
        val request = Request(
            Payload(
                ExhibitorListRequest(
                    exhibitorId = exhibitorId,
                    currentPage = currentPage,
                    limit = limit
                )
            )
        )

        // The current network state is passed with the request, so the view model decides how to
        // behave when offline.
        teamMemberViewModel.loadTeamMembers(
            request,
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        if (!teamLoadStarted) {
            teamLoadStarted = true
            // Registered once per view via teamLoadStarted; later pages reuse this
            // observer. It is bound to the activity, not the view, so onDestroyView removes it
            // explicitly.
            teamMemberViewModel.teamMemberResponse.observe(requireActivity()) { response ->
                if (!isAdded) return@observe
                // Reset on every response, including error responses, so another page can be
                // requested.
                loading = false
                if (response.error == null) {
                    val exhibitorLists: ExhibitorTeamMemberResponse? =
                        response.success?.data as ExhibitorTeamMemberResponse?

                    if (exhibitorLists != null) {
                        if (currentPage == INITIAL_PAGE) {
                            exhibitorLists.totalPages?.let {
                                totalPages = exhibitorLists.totalPages
                            }
                        }
                        // Replaces the previous page's items; earlier pages survive only inside
                        // the adapter.
                        members = exhibitorLists.members as ArrayList<MembersItem>

                        // An empty page after the first leaves the current views unchanged, so
                        // already loaded members stay visible.
                        if (members.isNotEmpty()) {
                            binding.container.visibility = View.GONE
                            binding.shimmerRecycler.visibility = View.VISIBLE
                        } else {
                            // Show no data view only if this is the first page
                            if (currentPage == INITIAL_PAGE) {
                                binding.container.visibility = View.VISIBLE
                                binding.shimmerRecycler.visibility = View.GONE
                                binding.imageView.setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.ic_team_member,
                                        requireActivity().theme
                                    )
                                )

                            }
                        }

                        // The first page creates a fresh adapter over this page's list, while
                        // later pages append into the adapter's own members list and redraw
                        // everything.
                        if (currentPage == INITIAL_PAGE) {
                            adapter = MembersAdapter(
                                members,
                                TeamMemberFragment::class.java.simpleName,
                                requireActivity(),
                                requireContext(),
                                ExhibitorListLoader(this)
                            )
                            binding.shimmerRecycler.adapter = adapter
                        } else {
                            adapter?.run {
                                this.members.addAll(this@TeamMemberFragment.members)
                                notifyDataSetChanged()
                            }
                        }

                    }

                    // Runs for both empty and non-empty pages, and also when the success data is
                    // null.
                    if (currentPage >= totalPages) {
                        hasMorePages = false
                    }

                } else {
                    // Error responses show a three-second toast and leave paging state untouched
                    // apart from loading.
                    val message = CommonHelpers.getErrorMessage(response)
                    AppHelper.showToastDefault(
                        requireActivity(),
                        message,
                        (requireActivity().window.decorView as ViewGroup),
                        3000
                    )
                }
            }
        }

        if (!errorShown) {
            errorShown = true
            // Every refreshEvent emission shows the generic error toast, but only while the
            // fragment is attached to an activity.
            teamMemberViewModel.refreshEvent.observable().also {
                val observer = LambdaObserver<Boolean> ({ _ ->
                    activity?.let { it1 ->
                        if (isAdded) {
                            AppHelper.showToastDefault(
                                it1,
                                getString(R.string.SOMETHING_WENT_WRONG),
                                (requireActivity().window.decorView as ViewGroup),
                                3000
                            )
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                it.subscribe(observer)
                // Tracked in disposables so onPause disposes this subscription.
                disposables.add(observer)
            }
        }
    }


    override fun onDestroyView() {
        // Needed because the observer is bound to the activity's lifecycle and would otherwise
        // outlive this view and touch a stale binding.
        teamMemberViewModel.teamMemberResponse.removeObservers(requireActivity())
        teamLoadStarted = false
        addBookmarkViewModel.bookmarkResponse.removeObservers(requireActivity())
        removeBookmarkViewModel.removeBookmarkResponse.removeObservers(requireActivity())
        super.onDestroyView()
    }

    /**
     *onPause() to perform the actions required when
     * view is no longer visible to the user.
     */

    override fun onPause() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // additions.
        disposables.clear()
        super.onPause()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // EXHIBITOR_ID is read only when it is present and non-null; otherwise exhibitorId stays
        // 0.
        arguments?.run {
            this.takeIf { it.containsKey("EXHIBITOR_ID") && it["EXHIBITOR_ID"] != null }
                ?.let {
                    exhibitorId = getInt("EXHIBITOR_ID")
                }
            this.takeIf { it.containsKey("IS_HOST") && it["IS_HOST"] != null }
                ?.let {
                    getBoolean("IS_HOST")
                }
        }

        // Two columns per row.
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.shimmerRecycler.setLayoutManager(layoutManager)

        binding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 4))
        // The flag is inverted before posting: a true flag posts FlagState with enabled false, and
        // a false flag posts enabled true.
        ScrollTouchBinder.attachTouchListener(binding.scrollView, object : BooleanValueCallback {
            override fun onFlagChanged(flag: Boolean) {
                if (flag) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(FlagState().apply { enabled = false })
                } else if (!flag) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(FlagState().apply { enabled = true })
                }
            }

        })
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            // Becoming visible always restarts from the first page, so the next response rebuilds
            // the adapter instead of appending.
            currentPage = INITIAL_PAGE
            members.clear()

            // The load runs 500 ms later on the main thread and is skipped if the fragment has
            // been detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) loadTeamMembers()
            }, 500)
        }
        super.setMenuVisibility(menuVisible)
    }

    companion object {
        /**
         * Page numbering starts at zero, and this value also marks the response that sets
         * totalPages and creates the adapter.
         */
        const val INITIAL_PAGE: Int = 0
    }
}
