/*
 * Builds a screen whose tabs are agenda, lounge and rooms, chosen from the host activity's
 * state-call web tabs and the viewer's profile, and mounts them in a ViewPager with custom tab
 * views that carry a live tag. Live tags start from stored preference flags. Socket broadcasts
 * delivered over EventBus later update the tags and make the matching child fragment reload. Tab
 * positions are never stored: onViewCreated and the socket handler each recompute a tab's index
 * from hasAgenda, hasLounge and hasRooms, so those rules must match the order in which
 * onViewCreated adds the tabs. EventBus registration follows onStart and onStop, the refresh timer
 * follows the view, and the socket channel handler is created last in onViewCreated.
 */
package ui

import com.torritra.ui.activity.BaseActivity
import adapters.TitledFragmentAdapter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.WebTabItem
import com.torritra.socket.SocketViewModel
import com.torritra.utils.Helper
import com.torritra.viewmodels.statecall.StateCallViewModel
import androidx.core.content.ContextCompat
import config.EventConfig
import app.databinding.TabPagerBinding4 as HappeningNowFragLayoutBinding
import java.util.ArrayList
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.AppPrefs.AppPrefsProvider
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.SocketResponse
import renvator.RenvaTorLoader

/**
 * Holds no tab positions of its own; every index into fragmentList and the tab layout is derived
 * from the three has-flags.
 */
class HappeningNowFragment : HiltFragmentBaseX() {


    lateinit var fragmentLayoutBinding: HappeningNowFragLayoutBinding
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private var refreshTimer: Timer? = null
    /**
     * The order is agenda, then lounge, then rooms, with absent tabs skipped. The socket handler
     * casts entries by position, so this order and the index rules must change together.
     */
    var fragmentList: ArrayList<FragmentWithTitle> = ArrayList()
    /**
     * The three has-flags are reset at the start of onViewCreated and set only when the matching
     * web tab exists and is visible to the profile.
     */
    var hasAgenda: Boolean = false
    var hasLounge: Boolean = false
    var hasRooms: Boolean = false
    /**
     * Stays null until the end of onViewCreated, so onDetach leaves a channel only if a view was
     * created.
     */
    private var socketHandler: ChannelSocketHandler? = null
    private val socketViewModel: SocketViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.happening_now_frag_layout,
                null,
                false
            )
        // A new timer is made on every view creation because onDestroyView cancels it, and a
        // cancelled Timer cannot be scheduled again.
        refreshTimer = Timer()

        return fragmentLayoutBinding.root
    }

    /**
     * Unregisters from EventBus, pairing with the registration in onStart.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Leaves the socket channel here, and unregisters from EventBus if still registered.
     */
    override fun onDetach() {
        super.onDetach()
        if (socketHandler != null) {
            socketHandler!!.leaveChannel()
        }
        // onStop normally unregisters first, so this check makes the call a no-op in the usual
        // order.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any work the banner loader scheduled on this timer, so it does not keep running
        // after the view's bindings are gone.
        refreshTimer?.cancel()
    }

    /**
     * Runs on the main thread, so it can change tab views directly. It acts only on messages sent
     * to this event's global config channel whose section is session, room or lounge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(recieve: BroadcastEvent?) {

        if (recieve == null || recieve.data == null) return

        println("Socket response Happening -> ${recieve.data}")
        // The broadcast data is serialised to a string and parsed again. Input that is not valid
        // JSON makes Gson throw here instead of returning null.
        val data: SocketResponse? = Gson().fromJson(recieve.data.toString(),SocketResponse::class.java)

         if (data == null) return

        // For example, if eventId is 42 the target must be exactly "globalConfig_42"; messages for
        // any other target are ignored.
        val to: String = "globalConfig_" + EventConfig.eventId
        if (data.to != null && data.to == to) {
            if (data.data != null) {

                if (data.data.section.equals("session", ignoreCase = true)) {

                    // If the live value is missing, this cast throws, because null cannot be cast
                    // to a non-null Boolean.
                    val event = data.data.payload?.data?.live as Boolean

                      // The agenda tab is always added first, so when it exists it is at index 0.
                      if (hasAgenda) {
                        if (event) {
                            //live
                            fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility = View.VISIBLE
                        } else {
                            //no
                            fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility = View.GONE
                        }

                        // Index 0 holds a SessionHappeningNowFragment whenever hasAgenda is true,
                        // so the cast matches what onViewCreated added.
                        val sessionFragment = fragmentList[0].fragment as SessionHappeningNowFragment

                        // Clears the list and marks a first load before fetching, so the new
                        // results replace the old items instead of being appended to them.
                        sessionFragment.agendaItems.clear()
                        sessionFragment.isFirstLoad = true
                        sessionFragment.fetchSessions("", "YES")

                    }
                } else if (data.data.section.equals("room", ignoreCase = true)) {

                    val liveRoom = data.data.payload?.data?.live as Boolean

                    // Rooms come after every other present tab. With all three tabs, the index is
                    // 2. With only one of agenda or lounge, it is 1. With rooms alone, it is 0.
                    val roomsIndex = when {
                        hasRooms == false -> -1
                        hasAgenda == true && hasLounge == true && hasRooms == true -> 2
                        (hasAgenda == false && hasLounge == true && hasRooms == true) ||
                                (hasAgenda == true && hasLounge == false && hasRooms == true) -> 1
                        else -> 0
                    }
                    // No rooms tab exists, so there is no tag to change and no fragment to reload.
                    if (roomsIndex == -1) return

                    if (liveRoom) {
                        //live
                        fragmentLayoutBinding.tabLayout.getTabAt(roomsIndex)?.customView?.findViewById<LinearLayout>(  R.id.liveTagIcon)?.visibility = View.VISIBLE
                    } else {
                        //no
                        fragmentLayoutBinding.tabLayout.getTabAt(roomsIndex)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility = View.GONE
                    }

                    val roomsFragment = fragmentList[roomsIndex].fragment as RoomsFragment

                    // Resets paging to page 1 with an empty list before fetching, so the reload
                    // starts from scratch.
                    roomsFragment.currentPage = 1
                    roomsFragment.totalPages = 0
                    roomsFragment.rooms.clear()
                    roomsFragment.isLastPage = false
                    roomsFragment.isLoading = true

                    // Compares against the same simple class name that onViewCreated stores under
                    // "camefrom" for the rooms tab.
                    if ( roomsFragment.cameFrom == HappeningNowFragment::class.java.simpleName) {
                        roomsFragment.fetchRooms()
                    } else {
                        roomsFragment.fetchLiveRooms()
                        roomsFragment.fetchPagedRooms()
                    }
                    // Turns off any swipe-refresh spinner, since this reload was not started by a
                    // swipe.
                    roomsFragment.binding.layoutSwipeRefresh.isRefreshing = false
                }
                else if (data.data.section.equals("lounge", ignoreCase = true)) {

                    val liveLounge = data.data.payload?.data?.live as Boolean

                     // Lounge sits second when agenda is present and first otherwise. Rooms never
                     // affect it, so the two cases that return 1 give the same result. Example:
                     // agenda and lounge only gives 1; lounge and rooms gives 0.
                     val loungeIndex = when {
                        hasLounge == false -> -1
                        hasAgenda == true && hasRooms == true -> 1
                        hasAgenda == false && hasRooms == true -> 0
                        hasAgenda == true && hasRooms == false -> 1
                        else -> 0
                    }
                    if (loungeIndex == -1) return

                    if (liveLounge) {
                        //live
                        fragmentLayoutBinding.tabLayout.getTabAt(loungeIndex)?.customView?.findViewById<LinearLayout>(  R.id.liveTagIcon)?.visibility = View.VISIBLE
                    } else {
                        //no
                        fragmentLayoutBinding.tabLayout.getTabAt(loungeIndex)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility = View.GONE
                    }

                    val fragment = fragmentList[loungeIndex].fragment as LoungeFragment

                    // Resets paging and filter state so loadLounges starts again from the first
                    // page.
                    fragment.currentPage = 1
                    fragment.totalPages = 0
                    fragment.isLoading = false
                    fragment.hasMorePages = false
                    fragment.isFiltering = false

                    if (fragment.cameFrom == HappeningNowFragment::class.java.simpleName) {
                        // When the tab was opened from this screen, the lounge header stays hidden
                        // on reload.
                        fragment.isHeaderHidden = true
                    }
                    fragment.loadLounges(fragment.isHeaderHidden)
                    fragment.binding.layoutSwipeRefresh.isRefreshing = false
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The guard stops a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

         // Starts from an empty list and cleared flags, so a recreated view does not add tabs on
         // top of the old ones.
         fragmentList = arrayListOf<FragmentWithTitle>()
        hasAgenda = false
        hasLounge = false
        hasRooms = false
        var webTabs: List<WebTabItem?>? = emptyList()

        var profile: Profile? = null
        // If the host is not a BaseActivity, no tabs are added and the pager is given an empty
        // adapter.
        if (requireActivity() is BaseActivity<*>) {
            val stateCallResponse = (requireActivity() as BaseActivity<*>).stateCallResponse
            val prefs = AppPrefsProvider.getInstance(requireContext())
            // A stored profile JSON is turned into a Profile. An empty string leaves the profile
            // null, and that null is passed into each visibility check.
            val profileJson =
                prefs?.buildAndFormat("NAVIGATE_NEW_DATA_", "").orEmpty()
            profile = if (profileJson.isNotEmpty()) {
                Helper.convertJsonStringToNavigateNewProfileModel(profileJson)
            } else {
                null
            }
            if (stateCallResponse != null) {

                hasAgenda = false

                webTabs = (requireActivity() as BaseActivity<*>).getWebTabs(stateCallResponse)
                // singleOrNull returns null both when no tab matches and when more than one does,
                // so a duplicated section is treated as missing.
                val sessionTab =
                    webTabs?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
                // The screen title comes from the HAPPENING_NOW web tab's label. It is blank when
                // that tab is missing or duplicated.
                val sessionTitle = webTabs?.singleOrNull { it?.eventSectionMetaName == "HAPPENING_NOW" }?.label ?: ""
                fragmentLayoutBinding.titleLayout.tabContent.text = sessionTitle
                sessionTab?.let {
                    // A tab shows only if the section exists and hasVisibleGroup accepts its
                    // visibleTo for this profile.
                    hasAgenda = (requireActivity() as BaseActivity<*>).hasVisibleGroup(it.visibleTo, profile)
                }
                var loungeTab: WebTabItem? = null
                if (webTabs != null) {
                    loungeTab =
                        webTabs.singleOrNull { it?.eventSectionMetaName == "LOUNGE" }
                    loungeTab?.let {
                        hasLounge = (requireActivity() as BaseActivity<*>).hasVisibleGroup(it.visibleTo, profile)
                    }
                }

                var roomsTab: WebTabItem? = null
                if (webTabs != null) {
                    roomsTab =
                        webTabs.singleOrNull { it?.eventSectionMetaName == "ROOMS" }
                    roomsTab?.let {
                        hasRooms = (requireActivity() as BaseActivity<*>).hasVisibleGroup(it.visibleTo, profile)
                    }
                }

                // The order in which tabs are added here sets the positions that the index rules
                // in this class rely on.
                if (hasAgenda) {
                    fragmentList.add(
                        FragmentWithTitle(
                            (requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA"),
                            SessionHappeningNowFragment()
                        )
                    )
                }

                if (hasLounge) {
                    val bundle = Bundle()
                    bundle.putInt("arg_id", 1)
                    bundle.putString("camefrom",HappeningNowFragment::class.simpleName.toString())
                    fragmentList.add(
                        FragmentWithTitle(
                            (requireActivity() as BaseActivity<*>).getTabNameOrDefault("LOUNGE"),
                            LoungeFragment().also {
                                it.arguments = bundle
                            })
                    )
                }

                if (hasRooms) {
                    val bundle = Bundle()
                    bundle.putString("camefrom",HappeningNowFragment::class.simpleName.toString())
                    fragmentList.add(
                        FragmentWithTitle(
                            (requireActivity() as BaseActivity<*>).getTabNameOrDefault("ROOMS"),
                            RoomsFragment().also {
                                it.arguments = bundle
                            })
                    )
                }

                // With no visible section, the tab container is shown and the tabs, divider, pager
                // and toolbar are hidden.
                if (hasRooms == false && hasLounge == false && hasAgenda == false) {
                    fragmentLayoutBinding.tabContainer.visibility = View.VISIBLE
                    fragmentLayoutBinding.tabLayout.visibility = View.GONE
                    fragmentLayoutBinding.dividerLine.visibility = View.GONE
                    fragmentLayoutBinding.viewPager.visibility = View.GONE
                    fragmentLayoutBinding.toolbarLayout.toolbar.visibility = View.GONE
                }
            }
        }

        val adapter = TitledFragmentAdapter(childFragmentManager, fragmentList)


        fragmentLayoutBinding.viewPager.adapter = adapter

        // Sets the page limit to count minus 1 so every child fragment stays alive and the socket
        // handler can reach it. Example: three tabs gives a limit of 2. With zero tabs this gives
        // -1, which ViewPager raises to its default.
        fragmentLayoutBinding.viewPager.offscreenPageLimit = adapter.count - 1
        fragmentLayoutBinding.tabLayout.setupWithViewPager(fragmentLayoutBinding.viewPager)

        // Iterate over all tabs and set the custom view
        var customview: LinearLayout
        // Runs after setupWithViewPager, so each page already has a tab whose text can be copied
        // into the custom view.
        fragmentLayoutBinding.viewPager.adapter?.let { totalTabs ->
            for (i in 0 until totalTabs.count) {

                val nameTab = fragmentLayoutBinding.tabLayout.getTabAt(i)?.text
                // Create a custom view
                val v: View = layoutInflater.inflate(
                    R.layout.session_tab_custom_textview,
                    null
                )
                val tab1 = v.findViewById<TextView>(R.id.tab_tittle)

                // The tab's custom view is this inner container, not the inflated root. Later
                // lookups of the live tag go through this container.
                customview = v.findViewById(R.id.linearContainer)

                tab1.text = nameTab

                // Tint the live tag's background
                val background = v.findViewById<LinearLayout>(R.id.liveTagIcon).background as GradientDrawable
                // Fills the live tag shape with the same color as its stroke.
                val bgShapeColor = ContextCompat.getColor(requireContext(), R.color.color_ff0002)
                background.setColor(bgShapeColor)  // Set desired background color
                background.setStroke(0, ContextCompat.getColor(requireContext(), R.color.color_ff0002))

                // setupWithViewPager creates one tab per page, so an index below the adapter count
                // has a tab.
                fragmentLayoutBinding.tabLayout.getTabAt(i)!!.customView = customview
            }
        }
        // Listen for page changes
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // refreshTimer was set in onCreateView before this callback, so the non-null assertion
        // holds during normal view creation.
        RenvaTorLoader().loadRenvaTor( viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "HAPPENING_NOW", fragmentLayoutBinding.renvaTorBinding.viewpagersponsoredBanner, refreshTimer!!)

        val prefs = AppPrefsProvider.getInstance(requireContext())
        // These stored flags set the initial live tags. After that, socket broadcasts update the
        // tags through onSocketRecieveEvent.
        val agendaIsLive = prefs?.getBoolean("AGENDA_IS_LIVE", false) ?: false
        val roomIsLive = prefs?.getBoolean("ROOM_IS_LIVE", false) ?: false
        val loungeIsLive = prefs?.getBoolean("LOUNGE_IS_LIVE", false) ?: false

        if (hasAgenda) {
            if (agendaIsLive) {
                //live
                fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility = View.VISIBLE
            } else {
                //no
                fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility = View.GONE
            }
        }

        //for lounge
        val loungeIndex = when {
            hasLounge == false -> -1
            hasAgenda == true && hasRooms == true -> 1
            hasAgenda == false && hasRooms == true -> 0
            hasAgenda == true && hasRooms == false -> 1
            else -> 0
        }
        // Uses the same lounge index rule as the socket handler; -1 means there is no lounge tab
        // to mark.
        if (loungeIndex != -1) {
            if (loungeIsLive) {
                //live
                fragmentLayoutBinding.tabLayout.getTabAt(loungeIndex)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility =View.VISIBLE
            } else {
                //no
                fragmentLayoutBinding.tabLayout.getTabAt(loungeIndex)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility = View.GONE
            }
        }

        //for rooms
        val roomsIndex = when {
            hasRooms == false -> -1
            hasAgenda == true && hasLounge == true && hasRooms == true -> 2
            (hasAgenda == false && hasLounge == true && hasRooms == true) ||
                    (hasAgenda == true && hasLounge == false && hasRooms == true) -> 1
            else -> 0
        }
        // Uses the same rooms index rule as the socket handler; -1 means there is no rooms tab to
        // mark.
        if (roomsIndex != -1) {
            if (roomIsLive) {
                //live
                fragmentLayoutBinding.tabLayout.getTabAt(roomsIndex)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility =
                    View.VISIBLE
            } else {
                //no
                fragmentLayoutBinding.tabLayout.getTabAt(roomsIndex)?.customView?.findViewById<LinearLayout>( R.id.liveTagIcon)?.visibility =
                    View.GONE
            }
        }
        // Asserts that the view model's socket is non-null. onDetach later uses this handler to
        // leave its channel.
        socketHandler = ChannelSocketHandler(socketViewModel.socket!!, "loungepage", "")
    }



}
