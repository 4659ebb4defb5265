/*
 * Hosts a tab strip and ViewPager2 of DorteRexFragment list pages, plus a search field that acts
 * as a click-only launcher, a filter badge and an ad loader. onCreateView inflates the layout and
 * creates the Timer. onViewCreated then reads the arguments and tints the search background. It
 * builds fragmentTabs as either one page, when opened from ViewAllNavigationActivity, or one page
 * per tab name and subsection of the hosting BaseActivity. Finally it wires the adapter, tab
 * titles, custom tab views and listeners, and passes the Timer to the ad loader. Child pages
 * report tags and categories back through TagsListener, and onPause clears subscriptions and
 * cancels the Timer.
 */
package dorterex

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import app.databinding.FragmentCalendarSyncBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.FragmentWithTitle
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.ui.activity.BaseActivity
import com.torritra.viewmodels.statecall.StateCallViewModel

import adapters.FilterAdapter
import app.click.ClickDispatcher
import renvator.RenvaTorLoader

import java.util.ArrayList
import java.util.Timer

/**
 * Each child page gets this fragment as its filterListener, so the pages call back into
 * onTagsLoaded and onCategoriesLoaded.
 */
class DorteRexFragment2 : BaseSectionFragment(), DorteRexFragment.TagsListener {
    private val viewModel: StateCallViewModel by viewModels()
    private lateinit var fragmentLayoutBinding: FragmentCalendarSyncBinding
    /**
     * Created in onCreateView, handed to the ad loader in onViewCreated and cancelled in onPause.
     */
    private var timer: Timer? = null
    /**
     * Taken from the "CategoryList" argument and forwarded only to the single page built in
     * ViewAllNavigationActivity mode.
     */
    private var categoryList = ArrayList<String>()

    val binding get() = fragmentLayoutBinding

    /**
     * Read from the "camefrom" argument; the value "ViewAllNavigationActivity" selects single-page
     * mode in onViewCreated.
     */
    var cameFrom = ""
    /**
     * Used as the title of the single page in that mode, read from "TITLE".
     */
    private var title = ""

    var pageIndex = 0
    lateinit var adapter: FilterAdapter
    var categoryNames = ArrayList<String>()
    var tagNames = ArrayList<String>()
    var categories = ArrayList<Tags>()
    var tags = ArrayList<Tags>()
    var sectionNames = ArrayList<String>()
    var subsectionNames = ArrayList<String>()
    /**
     * The pages and their titles in tab order. FilterAdapter receives this list, and the tab title
     * callback reads it by position.
     */
    val fragmentTabs = ArrayList<FragmentWithTitle>()
    /**
     * Cleared in onPause; clear disposes the held subscriptions but leaves the container usable
     * for new ones.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * The subsections that produced a tab, in the same order as the tabs; cleared together with
     * fragmentTabs.
     */
    var subsections = ArrayList<EventSubsectionsItem>()

    // Shows the number of applied filters on the filter button, or hides the badge when none
    fun showFilterCount(count: Int) {
        // A count of 3 shows the badge with text "3"; zero or a negative count hides it.
        if (count > 0) {
            binding.includedBanner.linFilterSelectedCount.visibility = View.VISIBLE
            binding.includedBanner.tvFilterCount.text = count.toString()
        } else {
            binding.includedBanner.linFilterSelectedCount.visibility = View.GONE
        }
    }

    /**
     * Copies into the existing list rather than replacing it, so the field keeps the same list
     * object.
     */
    override fun onTagsLoaded(tags: ArrayList<Tags>) {
        this.tags.clear()
        this.tags.addAll(tags)
    }

    /**
     * Same copy-in-place handling as onTagsLoaded, for categories.
     */
    override fun onCategoriesLoaded(categories: ArrayList<Tags>) {
        this.categories.clear()
        this.categories.addAll(categories)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent and without attaching; the fragment framework attaches the
        // returned root itself.
        fragmentLayoutBinding =
            DataBindingUtil
                .inflate(inflater, R.layout.fragment_layout, null, false)

        // The layout holds both a ViewPager and a ViewPager2, and only ViewPager2 is shown and
        // used.
        binding.viewPager.visibility = View.GONE
        binding.viewPager2.visibility = View.VISIBLE


        // Fresh lists for each new view, so tags and categories from an earlier view are dropped.
        tags = ArrayList()
        categories = ArrayList()
        // Must run before onViewCreated, which passes this Timer to the ad loader with !!.
        timer = Timer()

        return binding.root
    }

    /**
     * Stops the subscriptions and the Timer's scheduled tasks when the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        disposables.clear()
        timer?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key is read only when present; getString falls back to an empty string when it
        // returns null.
        arguments?.let {
            if (it.get("camefrom") != null) {
                cameFrom = it.getString("camefrom") ?: ""
            }
            if (it.get("TITLE") != null) {
                title = it.getString("TITLE") ?: ""
            }
            if (it.get("CategoryList") != null) {
                categoryList = it.getStringArrayList("CategoryList") ?: arrayListOf()
            }
        }

        val context = requireContext()

        val type = "VIRTUAL_BOOTH"

        val search = binding.includedBanner.edtTxtSearch
        val drawable: Drawable? = search?.background
        val themeColor = HDSThemeColorHelper.getThemeColor(
            context,
            context.getString(R.string.PRIMARY_COLOR)
        )

        // The background is tinted with the theme primary color in the way each drawable class
        // supports, and any other drawable class is left as it is.
        if (drawable is ShapeDrawable) {
            drawable.paint.color = themeColor
        } else if (drawable is GradientDrawable) {
            drawable.setColor(themeColor)
        } else if (drawable is ColorDrawable) {
            drawable.color = themeColor
        }

        // The search field is not editable here; it only reacts to clicks
        binding.includedBanner.edtTxtSearch.searchViewEditText?.setOnClickListener {
            // A click opens another screen instead of taking typed text.
            ActivityStarter.setVVactivity(context)
        }
        binding.includedBanner.edtTxtSearch.searchViewEditText?.setText("")
        // Turning off both focus modes keeps the keyboard from opening, while the view stays
        // enabled and clickable for the listener above.
        binding.includedBanner.edtTxtSearch.searchViewEditText?.isFocusable = false
        binding.includedBanner.edtTxtSearch.searchViewEditText?.isFocusableInTouchMode = false
        binding.includedBanner.edtTxtSearch.searchViewEditText?.isEnabled = true
        binding.includedBanner.edtTxtSearch.searchViewEditText?.isClickable = true

        // Cleared first so a recreated view does not add duplicate tabs.
        fragmentTabs.clear()
        subsections.clear()
        // Single-page mode hides the tab strip and takes the ids straight from the arguments.
        if (cameFrom == "ViewAllNavigationActivity") {
            binding.tabLayout.visibility = View.GONE
            // A missing key gives DEFAULT_VALUE, which is 0, and a present key gives its stored
            // int.
            val sectionId = if (arguments?.containsKey("EVENT_SECTION_ID") == true)
                arguments?.getInt("EVENT_SECTION_ID") ?: -1
            else DEFAULT_VALUE
            val subSectionId = if (arguments?.containsKey("EVENT_SUB_SECTION_ID") == true)
                arguments?.getInt("EVENT_SUB_SECTION_ID") ?: -1
            else DEFAULT_VALUE

            val categoryList = this.categoryList
            // Pass these ids to the list fragment through its arguments.
            val bundle = Bundle()
            bundle.putInt("EVENT_SUB_SECTION_ID", subSectionId)
            bundle.putInt("EVENT_SECTION_ID", sectionId)
            bundle.putStringArrayList("CategoryList", categoryList)
            val dorteRexFragment = DorteRexFragment()
            dorteRexFragment.arguments = bundle
            // Lets this fragment receive the child's tags and categories.
            dorteRexFragment.filterListener = this
            fragmentTabs.add(FragmentWithTitle(title, dorteRexFragment))
        } else {
            // Tab names and eventSubsections are paired by index, and an index with no subsection
            // or a null subsection gets no tab. For example, 4 names with 3 subsections give at
            // most 3 tabs.
            if (activity is BaseActivity<*>) {
                val baseBindingActivity = activity as BaseActivity<*>
                if (!baseBindingActivity.dorteRexTabList.isNullOrEmpty()) {
                    for (item in 0..<baseBindingActivity.dorteRexTabList.size) {
                        val categories = ArrayList<String>()
                        if (!baseBindingActivity.eventSubsections.isNullOrEmpty()
                            && (baseBindingActivity.eventSubsections?.size ?: 0) > item
                        ) {
                            baseBindingActivity.eventSubsections?.get(item)?.let { subSection ->
                                subsections.add(subSection)
                                // Collects each category's exhibitorCategoryName in order and uses
                                // an empty string for a null entry or name; a null categoryList
                                // adds nothing.
                                categories.addAll(
                                    (baseBindingActivity.eventSubsections?.get(item)?.categoryList?.indices
                                        ?: arrayListOf())
                                        .map {
                                            baseBindingActivity.eventSubsections?.get(item)?.categoryList?.get(
                                                it
                                            )?.exhibitorCategoryName
                                                ?: ""
                                        })

                                // Both ids come only from the first category, at index
                                // DEFAULT_VALUE (0). An empty or null categoryList, or a null id,
                                // is stored as -1.
                                val subSectionId =
                                    if (subSection.categoryList.isNullOrEmpty())
                                        null
                                    else subSection.categoryList?.get(DEFAULT_VALUE)?.eventSubsectionId?.toInt()
                                val sectionId =
                                    if (subSection.categoryList.isNullOrEmpty())
                                        null
                                    else subSection.categoryList?.get(DEFAULT_VALUE)?.eventSectionId?.toInt()

                                // Pass these ids to the list fragment through its arguments.
                                val bundle = Bundle()
                                bundle.putInt(
                                    "EVENT_SUB_SECTION_ID",
                                    subSectionId ?: -1
                                )

                                bundle.putInt(
                                    "EVENT_SECTION_ID",
                                    sectionId ?: -1
                                )
                                bundle.putStringArrayList("CategoryList", categories)
                                val dorteRexFragment = DorteRexFragment()
                                dorteRexFragment.arguments = bundle
                                dorteRexFragment.filterListener = this
                                // The tab title is the dorteRexTabList entry at the same index as
                                // its subsection.
                                fragmentTabs.add(
                                    FragmentWithTitle(
                                        baseBindingActivity.dorteRexTabList[item],
                                        dorteRexFragment
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Built before TabLayoutMediator.attach, which throws when the pager has no adapter.
        adapter =
            FilterAdapter(
                this@DorteRexFragment2.childFragmentManager,
                this@DorteRexFragment2.lifecycle,
                fragmentTabs
            )
        binding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager2.adapter = adapter
        // attach makes one tab per adapter item and titles each one from fragmentTabs at the same
        // position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position -> tab.text = fragmentTabs[position].title }.attach()

        // Now inflating custom text view
        binding.viewPager2.adapter?.let { pagerAdapter ->
            for (i in 0..<pagerAdapter.itemCount) {
                // Runs after attach so the tabs exist, then copies each tab's text into a custom
                // view inflated from tab_custom_textview.
                val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                val title: CharSequence? = tab?.text
                val tabView = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                val tabTextView: TextView = tabView.findViewById(R.id.tab_tittle)
                tabTextView.text = title
                binding.tabLayout.getTabAt(i)?.setCustomView(tabTextView)
            }
        }

        binding.viewPager2.registerOnPageChangeCallback(
            PageChangeListener(
                this
            )
        )
        binding.includedBanner.imgFilter.setOnClickListener(ClickDispatcher(20, this))

        // Outside a BaseActivity the heading keeps its layout text.
        if(requireActivity() is BaseActivity<*>) {
            binding.includedToolbar.headingView.text =
                (requireActivity() as BaseActivity<*>).getTabNameOrDefault("VIRTUAL_BOOTH")
        }

        // ads
        RenvaTorLoader()
            .loadRenvaTor(
                viewLifecycleOwner,
                viewModel,
                requireActivity(),
                requireContext(),
                type,
                binding.includedLoader.viewPager,
                timer!!
            )
    }

    companion object {
        /**
         * Serves both as the fallback id in single-page mode and as the index of the first
         * category.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Static entry point that updates the badge on the given fragment.
         */
        @JvmStatic
        fun setBadgeCount(owner: DorteRexFragment2, count: Int) = owner.showFilterCount(count)
    }

}
