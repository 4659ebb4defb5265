/*
 * Builds a bookmarks screen with tabs for speakers, attendees and booths, each shown only when its
 * per-event visibility flag in AppPrefs is true. Tab labels come from AppPrefs first and fall back
 * to string resources; the booth label can also come from the activity's web tabs. The chosen tabs
 * go, in that fixed order, to a TitledFragmentAdapter on the view pager. The tab layout is then
 * linked to the pager, and each tab's title is copied into a custom text view. The speaker and
 * attendee tabs share BookmarksDelegateFragment and differ only by their "book_mark_type"
 * argument.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import config.EventConfig
import app.databinding.TabPagerBinding5 as FragmentBookmarksBinding
import app.listeners2.BaseBindingActivity
import app.util2.AppPrefs
import app.util2.AppPrefs.AppPrefsProvider
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import adapters.TitledFragmentAdapter

class BookmarksFragment : HiltFragmentB() {

    lateinit var binding: FragmentBookmarksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and no attachment, because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_bookmarks, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appPrefs: AppPrefs? = AppPrefsProvider.getInstance(requireContext())
        val stringList = ArrayList<FragmentWithTitle>()

        // An empty default marks the label as unset, so both an empty stored value and a missing
        // AppPrefs (null) fall through to the resource string.
        var speakerTabName = appPrefs?.getString(
            "SPEAKERS" + EventConfig.eventId, ""
        )

        if (speakerTabName.isNullOrEmpty()) {
            speakerTabName = resources?.getString(R.string.SPEAKERS)
        }
        var delegateTabName = appPrefs?.getString(
            "ATTENDEES" + EventConfig.eventId, ""
        )
        if (delegateTabName.isNullOrEmpty()) {
            delegateTabName = resources?.getString(R.string.DELEGATES)
        }
        // The visibility flags and the labels are both keyed by the event id.
        var accessSpeakers: Boolean? = appPrefs?.getBoolean(
            "SPEAKERS_TAB_VISIBILITY" + EventConfig.currentEventId(), false
        )
        // Defaults to false, and a null AppPrefs yields null. The later `== true` checks treat
        // both as hidden, so without prefs no tab is added.
        var accessDelegates: Boolean? = appPrefs?.getBoolean(
            "ATTENDEES_TAB_VISIBILITY" + EventConfig.currentEventId(), false
        )


        var boothTabName = appPrefs?.getString(
            "VIRTUAL_BOOTH" + EventConfig.eventId, ""
        )
        // The web-tab lookup uses singleOrNull, so a label is taken only when exactly one
        // VIRTUAL_BOOTH entry exists. With none or two matches, the BOOTH resource is used, and ""
        // if resources are null.
        if (boothTabName.isNullOrEmpty()) {
            var boothName = ""

            (requireActivity() as BaseBindingActivity<*>).getWebTabs((requireActivity() as BaseBindingActivity<*>).stateCallResponse)
                ?.singleOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }?.label?.let {
                    boothName = it
                }
            if (boothName.isEmpty()) {
                boothName = resources?.getString(R.string.BOOTH) ?: ""
            }
            boothTabName = boothName
        }
        var accessBooths: Boolean? = appPrefs?.getBoolean(
            "BOOTHS_TAB_VISIBILITY" + EventConfig.currentEventId(), false
        )


        // The order of these checks fixes tab order: speakers, then attendees, then booths.
        if (accessSpeakers == true) {
            val boothFragment = BookmarksDelegateFragment()
            boothFragment.arguments = bundleOf("book_mark_type" to "SPEAKER")
            stringList.add(FragmentWithTitle(speakerTabName.orEmpty(), boothFragment))
        }

        if (accessDelegates == true) {
            val boothFragment = BookmarksDelegateFragment()
            boothFragment.arguments = bundleOf("book_mark_type" to "ATTENDEE")
            stringList.add(FragmentWithTitle(delegateTabName.orEmpty(), boothFragment))
        }

        if (accessBooths == true) {
            val boothFragment = BookmarksBoothTabFragment()
            stringList.add(FragmentWithTitle(boothTabName, boothFragment))
        }


        val adapter = TitledFragmentAdapter(childFragmentManager, stringList)
        binding.viewPager.adapter = adapter
        // A limit of count - 1 keeps every page in memory, e.g. 3 tabs give a limit of 2, so
        // switching tabs does not recreate pages.
        binding.viewPager.offscreenPageLimit = adapter.count - 1

        val viewPager = binding.viewPager
        // Creates the tabs from the adapter's page titles, so it must run after the adapter is
        // set. The loop below reads those titles.
        binding.tabLayout.setupWithViewPager(viewPager)


        // set categories name as a tab item
        for (i in 0 until viewPager.adapter!!.count) {
            // Wrap-content width sizes each tab to its own label instead of splitting the width
            // evenly.
            binding.tabLayout.getTabAt(i)!!.view.layoutParams.width =
                ViewGroup.LayoutParams.WRAP_CONTENT

            // The title is read before customView replaces what the tab displays.
            val tabName = binding.tabLayout.getTabAt(i)!!.text

            // Inflating the custom tab view
            val customTab =
                layoutInflater.inflate(R.layout.tab_custom_textview, null)
            val tabTv_1 = customTab.findViewById<View>(R.id.tab_tittle) as TextView
            tabTv_1.text = tabName

            binding.tabLayout.getTabAt(i)!!.customView = tabTv_1
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }


}
