/*
 * Shows a room's people in a tabbed pager with Participants and Spectators, plus Raise Hands when
 * the room marks the user as moderator. Each page is a RoomParticipantFragment built with the room
 * id, channel id, moderator flag and a camefrom label. onCreateView reads the newInstance
 * arguments, builds TabPagerAdapter and gives each tab a custom title view that the selection
 * listener restyles. Between onStart and onStop the fragment listens on EventBus. Each socket
 * broadcast is parsed with Gson and turned into add or remove calls on the page lists, found by
 * title through the adapter.
 */
package ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.ChatScreenBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.socket.BroadcastEvent
import app.socket.SocketResponse
import events.SocketEventManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParticipantTabsFragment : Fragment() {



    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ChatScreenBinding
    private val arrayList = ArrayList<Any>()
    /**
     * Deserialized from ROOM_DATA. onCreateView reads its isModerator through !!, so a room must
     * be present before the view is built.
     */
    private var room: RoomsItem? = null
    private var roomId: String = ""
    private var channelId: String = ""
    /**
     * True only when room.isModerator equals YES, ignoring case. It decides whether the third tab
     * exists and is passed to every page.
     */
    private var isModerator: Boolean = false

    /**
     * Null until onCreateView builds it. The join and request branch of onSocketRecieveEvent
     * checks it before use.
     */
    var tabAdapter: TabPagerAdapter? = null
    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun newInstance(roomId: String, channelId: String, room: RoomsItem?) = ParticipantTabsFragment().apply {
            arguments = Bundle().apply {
                putString("ROOM_ID", roomId)
                putString("ROOM_CHANNEL_ID", channelId)
                putSerializable("ROOM_DATA", room)
            }
        }
    }


    var tabIndex: Int = 0
    /**
     * Filled in onCreateView in page order, so tabTitles[i] names page i for both getPageTitle and
     * the custom tab views.
     */
    var tabTitles: Array<String> = arrayOf()
    @JvmName("getBindingFn") // the property of this name has the plain JVM getter/setter
    private fun getBinding() = binding

    /**
     * Looks up the child fragment under the tag FragmentPagerAdapter gives its pages,
     * android:switcher:<pager id>:<position>. This means a page restored by the child fragment
     * manager is reused, and only a newly made RoomParticipantFragment receives args.
     */
    private fun pageFragment(position: Int, args: Bundle): Fragment =
        childFragmentManager.findFragmentByTag("android:switcher:${getBinding().moderateSpeakerViewPager.id}:$position")
            ?: RoomParticipantFragment().apply { arguments = args }


    /**
     * Picks the drawable shape from the position. With three tabs, 0 is FIRST, 1 is MIDDLE and 2
     * is LAST; with two tabs, index 1 is LAST because 1 < 2 - 1 fails. Selected tabs use
     * ACCENT_COLOR_PRESSED_10 and unselected ones PRIMARY_COLOR as the first color, both with
     * ACCENT_COLOR as the second. The tab count must already match the pager, so this is only
     * called after setupWithViewPager.
     */
    fun styleTab(tvTitle: TextView, index: Int, isSelected: Boolean) {
        val selectorType = when {
            index == 0 -> HelperFunctionality.SelectorType.FIRST
            index < getBinding().tabLayout.tabCount - 1 -> HelperFunctionality.SelectorType.MIDDLE
            else -> HelperFunctionality.SelectorType.LAST
        }
        if (isSelected) {
            tvTitle.background=  HelperFunctionality.createSelectorDrawable(
                HDSThemeColorHelper.instance.getColorByKey(requireContext(),
                    getString(R.string.ACCENT_COLOR_PRESSED_10)), HDSThemeColorHelper.instance.getColorByKey(requireContext()
                    , getString(R.string.ACCENT_COLOR)), selectorType)
            // selected tab
        } else {
            tvTitle.background=  HelperFunctionality.createSelectorDrawable(HDSThemeColorHelper.instance.getColorByKey(requireContext()
                , getString(R.string.PRIMARY_COLOR)),  HDSThemeColorHelper.instance.getColorByKey(requireContext()
                , getString(R.string.ACCENT_COLOR)), selectorType)      // unselected tab
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_lounge_chat_participate, null, false, null)
        val bundle = this@ParticipantTabsFragment.arguments
        if (bundle != null) {
            if(bundle.get("camefrom") != null){
                if(bundle.getString("camefrom","").length>0){
                    val myObject = bundle.getString("camefrom","")
                }
            }
            // The cast throws if ROOM_DATA holds anything but a RoomsItem.
            if (bundle.containsKey("ROOM_DATA")) room =
                bundle.getSerializable("ROOM_DATA") as RoomsItem
            if (bundle.containsKey("ROOM_ID")) roomId = bundle.getString("ROOM_ID", "")
            if (bundle.containsKey("ROOM_CHANNEL_ID")) channelId =
                bundle.getString("ROOM_CHANNEL_ID", "")
        }

        getBinding().footerButton3.visibility=View.GONE
        // The comparison ignores case, so yes or Yes also make the user a moderator.
        if(room!!.isModerator.equals("YES",true)){
            isModerator = true
        }


        tabTitles = arrayOf(resources.getString(R.string.PARTICIPANTS), resources.getString(R.string.SPECTATORS), resources.getString(R.string.RAISED_HANDS))
        getBinding().linearLayout4.visibility=View.VISIBLE
        getBinding().shimmerList2.visibility=View.GONE
        getBinding().themeLinearLayout.visibility=View.GONE
        // Two tabs for everyone, three for moderators. The same count sizes the adapter and drives
        // the loop below, so getCount matches mFragmentList.
        var tabCount = 0
        if(isModerator){
            tabCount = 3
        }else{
            tabCount = 2
        }
        tabAdapter = TabPagerAdapter(childFragmentManager, tabCount)

        // Each index adds one page in order, so mFragmentList positions 0, 1 and 2 are
        // Participants, Spectators and Raise Hands. findFragmentByTitle relies on these fixed
        // positions. Only the camefrom value differs between pages; the other three arguments are
        // the same for all.
        for (i in 0 until tabCount){

            when (i){

                0-> {
                    tabAdapter?.let {
                        val intent = Bundle().apply {
                            putString("camefrom", "Participants")
                            putString("ROOM_ID", roomId)
                            putString("ROOM_CHANNEL_ID", channelId)
                            putBoolean("ROOM_IS_MODERATOR", isModerator)
                        }
                        val frg = pageFragment(i, intent)
                        it.mFragmentList.add(frg)
                    }
                }
                1-> {
                    tabAdapter?.let {
                        val intent = Bundle().apply {
                            putString("camefrom", "Spectators")
                            putString("ROOM_ID", roomId)
                            putString("ROOM_CHANNEL_ID", channelId)
                            putBoolean("ROOM_IS_MODERATOR", isModerator)
                        }
                        val frg = pageFragment(i, intent)
                        it.mFragmentList.add(frg)
                    }
                }

                else->{
                    if(isModerator){
                        tabAdapter?.let {
                            val intent = Bundle().apply {
                                putString("camefrom", "Raise Hands")
                                putString("ROOM_ID", roomId)
                                putString("ROOM_CHANNEL_ID", channelId)
                                putBoolean("ROOM_IS_MODERATOR", isModerator)
                            }
                            val frg = pageFragment(i, intent)
                            it.mFragmentList.add(frg)
                        }
                    }
                }

            }
        }

        binding.moderateSpeakerViewPager.adapter = tabAdapter
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so the tabs
        // exist before the custom views below are attached.
        binding.tabLayout.setupWithViewPager(binding.moderateSpeakerViewPager)

        binding.moderateSpeakerViewPager.apply {
            val pager = this
            try {
                val count: Int = pager.adapter?.count ?: 0
                // The loop runs to the adapter count of two or three, which stays within the three
                // entries of tabTitles.
                for (i in 0 until count) {

                    val tabTitle = tabTitles[i]
                    val tabView =
                        layoutInflater.inflate(R.layout.layout_tab_session_status_bottomsheet, null)
                    val tvTitle = tabView.findViewById<View>(R.id.tvTabTitle) as TextView
                    tvTitle.text = tabTitle
                    tvTitle.background = null
                    tvTitle.setTextColor(HDSThemeColorHelper.instance.getColorByKey(requireContext(), getString(R.string.ACCENT_COLOR)))
                    // Only tab 0 is styled as selected here. The tab selection listener below
                    // restyles the tabs when the selection changes.
                    styleTab(tvTitle, i, i == 0)
                    binding.tabLayout.getTabAt(i)?.customView = tabView   // Set the custom view to the tab

                }
            }catch (e:Exception){

            }
        }


        binding.viewPager.addOnPageChangeListener(ViewPager.SimpleOnPageChangeListener())

        // Restyles only the tab whose state changed. Tabs without the custom title view are left
        // as they are.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTabTitle) ?: return
                styleTab(tvTitle, tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTabTitle) ?: return
                styleTab(tvTitle, tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        return getBinding().getRoot()
    }


    /**
     * EventBus delivers this on the main thread, and only while the fragment is registered between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        val response = event?.data
        if (response != null) {

            println("Socket RoomParticipantFragment response = " + response)
            // The broadcast payload is turned into its string form and parsed as JSON. A null
            // result or null data ends the handling.
            val socketData = Gson().fromJson(response.toString(), SocketResponse::class.java)
            if (socketData != null) {
                SocketEventManager.getInstance()
                val chat = socketData.data
                if (chat != null) {


                    // Missing fields get defaults. An empty section or action matches no branch
                    // below, and a spectator with no raise-hand status is handled as
                    // NOT_REQUESTED.
                    val sectionStatus = ""
                    var section = chat.section ?: sectionStatus
                    if (section.isEmpty())
                        section = sectionStatus
                    val action = chat.payload?.action ?: ""

                    val joinAsHandStatus = chat.payload?.data?.userJoinAs ?: ""
                    val raiseHandStatus = chat.payload?.data?.raiseHandStatus ?: "NOT_REQUESTED"
                    val avStatus = chat.payload?.data?.avStatus ?: "NOT_REQUESTED"
                    // Section and action are compared ignoring case, but avStatus and
                    // raiseHandStatus must match exactly. For example, a moderator receiving
                    // section sendRHRequest, action USERUPDATED, join mode SPECTATOR and status
                    // PENDING gets the user added to Raise Hands; a lowercase pending changes no
                    // list.
                    if (section.equals("JOIN", true) || section.equals("ACCEPTRHREQUEST", true)
                        || section.equals("SENDRHREQUEST", true) || section.equals("SENDAVREQUEST", true)) {

                        if ((action.equals("USERADDED", true) || action.equals("USERUPDATED", true)) && tabAdapter!=null) {

                            // An ACTIVE avStatus is checked before the join mode, moving the user
                            // from Spectators to Participants whatever the raise-hand status is.
                            if (avStatus == "ACTIVE") {
                                val spectatorFragment = tabAdapter?.findFragmentByTitle("Spectators") as RoomParticipantFragment
                                spectatorFragment.removeParticipant(chat.payload?.data)

                                val participantsFragment = tabAdapter?.findFragmentByTitle("Participants") as RoomParticipantFragment
                                participantsFragment.addParticipant(chat.payload?.data)
                            }else if (joinAsHandStatus.equals("SPECTATOR", true)) {

                                // NOT_REQUESTED and REJECT both add the user to Spectators, and
                                // APPROVED moves them to Participants. PENDING goes to Raise Hands
                                // only when the third tab exists, since findFragmentByTitle would
                                // index past a two-page list.
                                when (raiseHandStatus) {
                                    "NOT_REQUESTED" -> {
                                        val participantsFragment = tabAdapter?.findFragmentByTitle("Spectators") as RoomParticipantFragment
                                        participantsFragment.addParticipant(chat.payload?.data)
                                    }
                                    "REJECT" -> {

                                        val spectatorFragment = tabAdapter?.findFragmentByTitle("Spectators") as RoomParticipantFragment
                                        spectatorFragment.addParticipant(chat.payload?.data)
                                    }
                                    "PENDING" -> {
                                        if ((tabAdapter?.tabCount ?: 0) > 2) {
                                            val participantsFragment = tabAdapter?.findFragmentByTitle("Raise Hands") as RoomParticipantFragment
                                            participantsFragment.addParticipant(chat.payload?.data)
                                        }
                                    }
                                    "APPROVED" -> {

                                        val spectatorFragment = tabAdapter?.findFragmentByTitle("Spectators") as RoomParticipantFragment
                                        spectatorFragment.removeParticipant(chat.payload?.data)

                                        val participantsFragment = tabAdapter?.findFragmentByTitle("Participants") as RoomParticipantFragment
                                        participantsFragment.addParticipant(chat.payload?.data)
                                    }
                                }

                            }

                            // The badge refresh runs for every added or updated user in these
                            // sections, even when neither status branch changed a list.
                            if(requireActivity() is VideoCallActivity){
                                (requireActivity() as VideoCallActivity).updateTabBadges(resources.getString(R.string.PEOPLE))
                            }

                        }
                    }  else if(section.equals("LEAVE", true) || section.equals("OFFAV", true)){
                        // On LEAVE or OFFAV, a removed spectator leaves Spectators and any other
                        // removed user leaves Participants. An update only removes the user from
                        // Participants.
                        if(action.equals("USERREMOVED", true)){
                            if(joinAsHandStatus.equals("SPECTATOR", true)){
                                val spectatorFragment = tabAdapter?.findFragmentByTitle("Spectators") as RoomParticipantFragment
                                spectatorFragment.removeParticipant(chat.payload?.data)
                            }else{
                                val participantsFragment = tabAdapter?.findFragmentByTitle("Participants") as RoomParticipantFragment
                                participantsFragment.removeParticipant(chat.payload?.data)
                            }
                        }   else if(action.equals("USERUPDATED", true)){
                            val participantsFragment = tabAdapter?.findFragmentByTitle("Participants") as RoomParticipantFragment
                            participantsFragment.removeParticipant(chat.payload?.data)
                        }
                    }
                }

            }
        }
    }




    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep register and unregister paired, since EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       val isPortrait = resources.getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT

    }


    /**
     * The adapter is inner so getPageTitle can read the fragment's tabTitles. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, while the others
     * stay started.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        manager: FragmentManager?,
        var tabCount: Int
    ) :
        FragmentPagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        val mFragmentList = ArrayList<Fragment>()
        override fun getCount(): Int {
            // Returns the count given at construction, not mFragmentList.size. onCreateView adds
            // exactly tabCount fragments, so the two agree.
            return tabCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment = mFragmentList[position]
        /**
         * Maps a title, ignoring case, to a fixed list position, and unknown titles give null.
         * Raise Hands needs three pages, or the lookup throws IndexOutOfBoundsException.
         */
        fun findFragmentByTitle(title: String): Fragment? {

          return if(title.equals("Participants",true)) {
              mFragmentList[0]
            }else if(title.equals("Spectators",true)){
                mFragmentList[1]
            }else if(title.equals("Raise Hands",true)){
              mFragmentList[2]
          }else{
              null
          }
        }
    }

}
