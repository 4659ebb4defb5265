/*
 * Shows three contest lists (ongoing, upcoming, ended) in a ViewPager, with a custom tab view per
 * page that shows a count, plus a sponsored banner and pull-to-refresh. onCreateView inflates the
 * binding and creates refreshTimer, and onViewCreated then passes that timer to the banner loader
 * before it builds the pages. Child lists report their counts through onOptionSelected, which
 * rebuilds the tab views. onDestroyView resets the observing flag and all counts, so a recreated
 * view attaches its observer again and starts at zero.
 */
package contest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.torritra.ui.activity.BaseActivity
import app.chat.ResponseObserver
import app.databinding.ViewPagerBinding
import app.torritra.callbacks.ScrollRefreshListener
import com.google.android.material.appbar.AppBarLayout
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.FragmentWithTitle
import com.torritra.models.Tags
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import adapters.TitledFragmentAdapter
import renvator.RenvaTorLoader
import com.torritra.hdscomponents.util.HelperFunctionality

class ContestViewPagerFragment : InjectableListFragment(),
        AppBarLayout.OnOffsetChangedListener, ContestListFragment2.OptionSelectListener {
    private val contestViewModel: ContestViewModel by viewModels()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    /**
     * Guards the contestLiveData observer registration in loadContestPages; cleared in
     * onDestroyView.
     */
    private var observing = false
    private lateinit var fragmentLayoutBinding: ViewPagerBinding
    /**
     * Read-only access to the binding; reading it before onCreateView assigns it throws, because
     * the backing field is lateinit.
     */
    val binding get() = fragmentLayoutBinding
    companion object { const val DEFAULT_COUNT = 0 }
    /**
     * Counts shown in the tab badges: tab 0 shows ongoingCount, tab 1 upcomingCount, and any other
     * index endedCount.
     */
    var ongoingCount: Int = DEFAULT_COUNT
    var upcomingCount: Int = DEFAULT_COUNT
    var endedCount: Int = DEFAULT_COUNT
    /**
     * Created in onCreateView and cancelled in onPause; onViewCreated passes it with !!, so
     * onCreateView must run first.
     */
    private var refreshTimer: Timer? = null
    /**
     * Context captured in onCreateView and used for the swipe-refresh colour.
     */
    private lateinit var contextToPass: Context
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        contestViewModel.disposableComposite.clear()
        // With observing cleared, the next view's loadContestPages attaches a new observer tied to
        // that view's viewLifecycleOwner.
        observing = false
        ongoingCount  = DEFAULT_COUNT
        upcomingCount = DEFAULT_COUNT
        endedCount   = DEFAULT_COUNT
    }
    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so offset callbacks arrive only while the
        // fragment is resumed.
        fragmentLayoutBinding.appBar.removeOnOffsetChangedListener(this)
        refreshTimer?.cancel()
    }
    override fun onResume() {
        super.onResume()
        fragmentLayoutBinding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spread passes a one-element array, so the refresh indicator uses only the app
        // colour.
        fragmentLayoutBinding.swipeRefresh.setColorSchemeColors(
            *intArrayOf(
                ContextCompat.getColor(contextToPass, R.color.appColor)
            )
        )
        // Loads the sponsored banner for the "ENGAGE" section into the banner pager, sharing this
        // view's refreshTimer.
        val renvaTorLoader = RenvaTorLoader()
        renvaTorLoader.loadRenvaTor(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "ENGAGE",
            fragmentLayoutBinding.sponsoredBannerLayout.viewpagersponsoredBanner,
            refreshTimer!!
        )

        //viewPager
        loadContestPages()
        //swipeRefresh
        fragmentLayoutBinding.swipeRefresh.setOnRefreshListener(ScrollRefreshListener(1, this))
    }

    /**
     * A child list reports a count and its status string. A type that matches no status leaves
     * every count unchanged but still rebuilds the tabs. Example: count 5 with UPCOMING sets
     * upcomingCount to 5, so tab 1 shows 5.
     */
    override fun onOptionSelected(count: Int, type: String) {
        if (type == ContestStatus.UPCOMING.toString()) {
            upcomingCount = count
        } else if (type == ContestStatus.ONGOING.toString()) {
            ongoingCount = count
        } else if (type == ContestStatus.ENDED.toString()) {
            endedCount = count
        }

        setupTabs(fragmentLayoutBinding.viewPager)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        fragmentLayoutBinding.swipeRefresh.isEnabled = verticalOffset == 0
    }

    /**
     * Each time a page is selected, this resets that page's list: it replaces the filter tags with
     * ALL (the only tag given true), ENTRY, RESPONSE and QUIZ, clears the contests, adapter and
     * page, then loads again. list is the same list given to the pager adapter, so index i matches
     * the page.
     */
    class ContestTabPageListener(
        private val list: ArrayList<FragmentWithTitle>,
        private val fragment: ContestViewPagerFragment
    ) : OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        override fun onPageSelected(i: Int) {
            // The reset runs only while this pager fragment is added and the page is a
            // ContestListFragment2.
            if ((list[i].fragment is ContestListFragment2) && fragment.isAdded) {
                (list[i].fragment as ContestListFragment2).apply {
                    this.contestType = ""
                    val tags = ArrayList<Tags>().apply {
                        add(
                            Tags(
                                getString(R.string.ALL),
                                "ALL",
                                true
                            )
                        )
                        add(
                            Tags(
                                getString(R.string.ENTRY),
                                "ENTRY",
                            )
                        )
                        add(
                            Tags(
                                getString(R.string.RESPONSE),
                                "RESPONSE",
                            )
                        )
                        add(
                            Tags(
                                getString(R.string.QUIZ),
                                "QUIZ",

                                )
                        )
                    }
                    // If listAdapter is null, the tag swap is skipped and only the list state
                    // below is reset.
                    listAdapter?.apply {
                        this.tags.clear()
                        this.tags.addAll(tags)
                        notifyDataSetChanged()
                    }

                    // Clearing contests, dropping the adapter and setting page to 0 means
                    // loadContests runs from the first page.
                    this.contests?.clear()
                    this.adapter = null
                    this.page = 0
                    loadContests()
                }
            }
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    /**
     * Links tabLayout to the pager, then gives each tab an inflated custom view with its title and
     * count badge. The badge of the current page uses the accent stroke and tertiary font keys;
     * the others use the disabled and hover keys. It runs again after every count change to show
     * new values, and needs the pager adapter already set, because of the !!.
     */
    private fun setupTabs(viewPager: ViewPager) {
        fragmentLayoutBinding.tabLayout.setupWithViewPager(viewPager)
        val adapter = viewPager.adapter!!
        for (i in 0 until adapter.count) {

            // The title comes from the tab that setupWithViewPager just created from the adapter's
            // page titles.
            val title = fragmentLayoutBinding.tabLayout.getTabAt(i)!!.text
            val view = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)
            val mTabTitle: TextView = view.findViewById(R.id.tab_tittle)
            val mTabCount: TextView = view.findViewById(R.id.tab_applied_filter_count)
            mTabTitle.text = title
            // The index follows the page order set in loadContestPages: 0 ongoing, 1 upcoming,
            // anything else ended.
            mTabCount.text = when (i) {
                0 -> {
                    ongoingCount.toString()
                }
                1 -> {
                    upcomingCount.toString()
                }
                else -> {
                    endedCount.toString()

                }
            }

            // These are string keys that HDSThemeColorHelper resolves to colours, not colour
            // values.
            val strokeColor = if(i == viewPager.currentItem) getString(R.string.ACCENT_COLOR) else getString(R.string.STATE_DISABLE_50)
            val textColor = if(i == viewPager.currentItem) getString(R.string.TERTIARY_FONT_COLOR) else getString(R.string.STATE_HOVER_95)
            mTabCount.background = HelperFunctionality.getCornerDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    strokeColor
                ),
                    resources.getDimension(R.dimen._500sdp),
                    1,
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    strokeColor
                ),
                    0
            )

            mTabCount.setTextColor(HDSThemeColorHelper.getColorByKey(requireContext(), textColor))
            mTabCount.visibility = View.VISIBLE


            fragmentLayoutBinding.tabLayout.getTabAt(i)!!.customView = view
        }
    }

    /**
     * Builds three ContestListFragment2 pages, each with this fragment as option listener and its
     * status in the "contestStatus" argument. It installs them in the pager, sets up the tabs and
     * page listener, then requests the first page of contests.
     */
    fun loadContestPages() {
        //viewPager
        val list = ArrayList<FragmentWithTitle>()
        list.add(FragmentWithTitle(
                getString(R.string.ONGOING),  ContestListFragment2().apply {
            this.optionListener = this@ContestViewPagerFragment
            arguments = Bundle().apply {
                putString("contestStatus", ContestStatus.ONGOING.toString())
            }
        }
        ))
        list.add(FragmentWithTitle(
                getString(R.string.UPCOMING),   ContestListFragment2().apply {
            this.optionListener = this@ContestViewPagerFragment
            arguments = Bundle().apply {
                putString("contestStatus", ContestStatus.UPCOMING.toString())
            }
        }
        ))
        list.add(FragmentWithTitle(
                getString(R.string.ENDED),    ContestListFragment2().apply {
            this.optionListener = this@ContestViewPagerFragment
            arguments = Bundle().apply {
                putString("contestStatus", ContestStatus.ENDED.toString())
            }
        }
        ))
        fragmentLayoutBinding.viewPager.apply {
            val adapter = TitledFragmentAdapter(childFragmentManager, list)
            this.adapter = adapter
            // With three pages, the limit is 2, so every page stays alive off-screen and no list
            // is destroyed by swiping.
            this.offscreenPageLimit = adapter.count - 1
        }
        setupTabs(fragmentLayoutBinding.viewPager)
        // The listener gets the same list as the adapter, so page indexes line up.
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(ContestTabPageListener(list, this))
        // loader set title
        if (requireActivity() is BaseActivity<*>)
            // Only a BaseActivity supplies a tab name; otherwise the loader title keeps whatever
            // the layout sets.
            fragmentLayoutBinding.loadingInclude.title.text = (requireActivity() as BaseActivity<*>).tabNameOrDefault("ENGAGE")

        //list
        contestViewModel.fetchContests(
            Request(Payload(ContestRequest().apply {
                // The first request asks for page 0 with at most 10 contests.
                limit = 10
                page = 0
            }))
        )
        // Stops a second observer being attached if loadContestPages is called again on the same
        // view.
        if (!observing) {
            observing = true
            contestViewModel.contestLiveData.observe(
                viewLifecycleOwner,
                ResponseObserver(
                    4,
                    this
                )
            )
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and no attach; the fragment manager attaches the returned
        // root.
        fragmentLayoutBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.contest_viewpager_fragment_layout,
                null,
                false
        )
        contextToPass =requireContext()
        // A new Timer for each view creation; onViewCreated depends on it being non-null.
        refreshTimer = Timer()
        return fragmentLayoutBinding.root
    }
}

/** The pager screen's sponsor banner include, its pager and the loader's title, as this screen names them. */
internal val ViewPagerBinding.sponsoredBannerLayout get() = errorInclude
internal val app.databinding.ViewPagerBinding2.viewpagersponsoredBanner get() = viewPager
internal val app.databinding.HeadingFrameBinding.title get() = headingView

/**
 * Shortens the call to getTabNameOrDefault; loadContestPages uses it with "ENGAGE".
 */
private fun BaseActivity<*>.tabNameOrDefault(sectionMetaName: String) = getTabNameOrDefault(sectionMetaName)
