/*
 * Builds a tabbed screen whose set of tabs depends on two integer flags read from AppPrefs.
 * onCreateView first picks an array of tab titles, then builds a matching list of child fragments
 * in the same order and hands it to ExhibitorPagerAdapter. It then links the TabLayout to the
 * ViewPager and gives each tab a custom TextView. tabTitles is shared state: the adapter's page
 * titles and the custom tab views both index into it, so its length must equal the adapter's page
 * count. An optional "EC_NAVIGATION_PAGE" argument then chooses which page is shown.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.TabPagerBinding7
import app.util2.AppPrefs
import com.torritra.geckocon24.R

class WeldeTecFragment : HiltActivityFragmentK() {

    /**
     * Assigned at the start of onCreateView; applyNavigationPage reads it, so that method must not
     * run before the view is created.
     */
    lateinit var binding:TabPagerBinding7
    /**
     * Compared only against 0 and 1 below, and so is showAnalytics. Any pair other than the three
     * tested ones, such as 1 and 1 or a value like 2, falls to the six-tab case.
     */
    var manageProfile: Int = 0
    var showAnalytics: Int = 0
    var tabTitles: Array<String> = arrayOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.fragment_exhibitor_central, null, false
            )

        manageProfile = AppPrefs.getInstance(requireContext())!!.getInt(0, "isManageProfile")
        showAnalytics = AppPrefs.getInstance(requireContext())!!.getInt(0, "isShowAnalytics")

        // The four branches give 2, 1, 5 or 6 titles. The adapter branches below test the same
        // conditions in the same order, so each title array lines up with its fragment list. For
        // example, manageProfile 1 and showAnalytics 0 give five tabs, with edit profile first and
        // engagement last.
        if (manageProfile == 0 && showAnalytics == 1) {
            tabTitles = arrayOf(
                resources.getString(R.string.ANALYTICS),
                resources.getString(R.string.TEAM_MEMBERS)
            )
        } else if (manageProfile == 0 && showAnalytics == 0) {
            tabTitles = arrayOf(
                resources.getString(R.string.TEAM_MEMBERS)
            )
        } else if (manageProfile == 1 && showAnalytics == 0) {
            tabTitles = arrayOf(
                resources.getString(R.string.EDIT_PROFILE),
                resources.getString(R.string.TEAM_MEMBERS),
                resources.getString(R.string.PRODUCT_AND_SERVICES),
                resources.getString(R.string.PRODUCT_VIDEOS),
                resources.getString(R.string.ENGAGEMENT)
            )
        } else {
            tabTitles = arrayOf(
                resources.getString(R.string.ANALYTICS),
                resources.getString(R.string.EDIT_PROFILE),
                resources.getString(R.string.TEAM_MEMBERS),
                resources.getString(R.string.PRODUCT_AND_SERVICES),
                resources.getString(R.string.PRODUCT_VIDEOS),
                resources.getString(R.string.ENGAGEMENT)
            )
        }

        val pager = binding.pager
        val tabLayout = binding.tabs

        // Set Adapter
        if (manageProfile == 0 && showAnalytics == 1) {
            val tabPagerAdapter = ExhibitorPagerAdapter(childFragmentManager,2)
            for (i in 0 until 2) {
                val fragment: Fragment = if (i == 0) WeldeTecAnalyticsFragment()
                else ExhibitorTeamMemberFragment()
                tabPagerAdapter.mFragmentList.add(fragment)
            }
            pager.adapter = tabPagerAdapter
        } else if (manageProfile == 0 && showAnalytics == 0) {
            val tabPagerAdapter = ExhibitorPagerAdapter(childFragmentManager,1)
            val fragment: Fragment = ExhibitorTeamMemberFragment()
            tabPagerAdapter.mFragmentList.add(fragment)
            pager.adapter = tabPagerAdapter
        } else if (manageProfile == 1 && showAnalytics == 0) {
            val tabPagerAdapter = ExhibitorPagerAdapter(childFragmentManager, 5)
            for (i in 0 until 5) {
                val fragment: Fragment
                if (i == 0) {
                    fragment = WeldeTecEditProfileFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 1) {
                    fragment = ExhibitorTeamMemberFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 2) {
                    fragment = WeldeTecProductAndServiceFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 3) {
                    fragment = WeldeTecProductVideosFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else {
                    fragment = WeldeTecEngagementFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                }
            }

            pager.adapter = tabPagerAdapter

        } else {
            val tabPagerAdapter = ExhibitorPagerAdapter(childFragmentManager, 6)
            for (i in 0 until 6) {
                val fragment: Fragment
                if (i == 0) {
                    fragment = WeldeTecAnalyticsFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 1) {
                    fragment = WeldeTecEditProfileFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 2) {
                    fragment = ExhibitorTeamMemberFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 3) {
                    fragment = WeldeTecProductAndServiceFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 4) {
                    fragment = WeldeTecProductVideosFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                } else {
                    fragment = WeldeTecEngagementFragment()
                    tabPagerAdapter.mFragmentList.add(fragment)
                }
            }
            pager.adapter = tabPagerAdapter
        }

        // Linking rebuilds the tabs from the adapter's getPageTitle, so the custom tab views set
        // below must come after this call.
        tabLayout.setupWithViewPager(binding.pager)
        tabLayout.setupWithViewPager(pager)

        // Iterates over the adapter's count and reads tabTitles by the same index. This stays in
        // range only because every branch builds exactly count titles.
        val pagerAdapter = pager.adapter!!
        for (i in 0 until pagerAdapter.count) {
            val customTitle = tabTitles[i]
            val viewCustomTitle: View = layoutInflater.inflate(R.layout.tab_custom_textview, null)
            (viewCustomTitle.findViewById<View>(R.id.tab_tittle) as TextView).text =
                customTitle
            // getTabAt returns null for an index with no tab; such a tab keeps its default view.
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(viewCustomTitle)
            }
        }

        // Set this on your ViewPager
        pager.currentItem = 0
        pager.addOnPageChangeListener(NoOpPageChangeListener())

        // Set this on your TabLayout
        tabLayout.addOnTabSelectedListener(TabTitleSyncListener(tabLayout, this))
        // Also called again from onViewCreated; both calls read the same argument, so the pager
        // ends on the same page.
        applyNavigationPage()
        return binding.root
    }

    fun applyNavigationPage() {
        // The containsKey check makes getInt return the stored value rather than a default.
        // Without the key, navigationPage and the current page (0) stay as they are.
        if (arguments != null && requireArguments().containsKey("EC_NAVIGATION_PAGE")) {
            navigationPage = arguments?.getInt("EC_NAVIGATION_PAGE")!!
            binding.pager.setCurrentItem(navigationPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyNavigationPage()
    }

    /*initViewPager*/
    inner class ExhibitorPagerAdapter(
        fragmentManager: androidx.fragment.app.FragmentManager,
        var pageCount: Int,
    ) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {


        /**
         * Filled by onCreateView before the adapter is attached; getItem returns these exact
         * instances by position, so the list needs at least pageCount entries.
         */
        val mFragmentList = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment = mFragmentList[position]

        /**
         * Taken from the constructor argument, not from mFragmentList.size.
         */
        override fun getCount(): Int = pageCount

        /**
         * Reads the outer fragment's tabTitles, so positions map to the same order as the
         * fragments.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }

    /**
     * Holds the page index last taken from the "EC_NAVIGATION_PAGE" argument; it stays 0 when that
     * key is absent.
     */
    var navigationPage = 0
}
