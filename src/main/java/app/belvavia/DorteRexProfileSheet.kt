/*
 * Shows one exhibitor booth's profile in a bottom-sheet dialog whose inner collapsible sheet holds
 * a tab pager picked by three 0/1 mode fields. newInstance sets exhibitorId; onCreateDialog
 * inflates the layout and captures activity and context, onCreateView rebinds it and wires
 * listeners, and onViewCreated requests the profile. The setup methods read the list fields and
 * exhibitorProfileResponse, so these must be filled first. Profile, team, bookmark and rating
 * calls go through view models with activity-owned LiveData observers, and their Rx error
 * observers gather in disposables that onPause clears. EventBus socket events, registered in
 * onStart, put notifier dots on tabs.
 */
package app.belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.theme.views.CustomThemeTabLayout
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.utils.BottomSheetViewPager
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import adapters.MembersAdapter
import adapters.ProductFilesAdapter
import adapters.RoomsAdapter
import app.databinding.SessionDetailsBinding
import app.analytics2.AnalyticsTracker
import app.torritra.callbacks.CommonHelpers
import app.torritra.callbacks.MultiCallback
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import network.NetworkUtils
import app.callback.ObjectCallback
import app.socket.BroadcastEvent
import app.socket.SocketResponse
import dorterex.TeamMemberFragment
import video.fullscreen.VideoChromeClient
import app.hilt.BaseBottomSheetFragment
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaParticipateFragment
import belvavia.ProductAdapter
import belvavia.ProductVideoAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.regex.Pattern
import io.reactivex.internal.functions.Functions

/**
 * The base class gets this class's simple name. The sheet is its own click listener, and onClick
 * tells the many wired views apart only by view id.
 */
class DorteRexProfileSheet : BaseBottomSheetFragment(DorteRexProfileSheet::class.java.simpleName),
    View.OnClickListener {

    /**
     * Every view model here is created lazily by viewModels() and scoped to this fragment. Their
     * LiveData, though, are observed with the activity as lifecycle owner, so onDestroyView must
     * remove those observers by that same owner.
     */
    val profileModelDelegate: ExhibitorProfileViewModel by viewModels()
    val addBookmarkModelDelegate: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkModelDelegate: ExhibitorRemoveBookMarkViewModel by viewModels()
    val ratingModelDelegate: ExhibitorRatingViewModel by viewModels()
    val teamMemberModelDelegate: ExhibitorTeamMemberViewModel by viewModels()
    val filesModelDelegate: FilesActionViewModel by viewModels()
    /**
     * Returns the same instance as filesModelDelegate; both names reach one view model.
     */
    val filesViewModel get() = filesModelDelegate
    /** Set once the file-download observer is registered, so later file actions reuse it. */
    var isSeeking = false
    /**
     * Its disposables are cleared on cancel and dismiss, and its updateResult and error LiveData
     * lose their activity-owned observers in onDestroyView.
     */
    val centralModelDelegate: WeldeTecViewModel by viewModels()
    private val navigationModelDelegate: NavigationCallViewModel by viewModels()

    /**
     * Both are assigned in onCreateDialog, and reading either earlier throws
     * UninitializedPropertyAccessException. The behavior belongs to the parent of the dialog
     * content view, which is the outer sheet.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var viewProfileBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var fragmentDorteRexViewProfileBinding: SessionDetailsBinding
    /**
     * Behavior of the inner toolbar sheet that holds the tabs. It is set in onCreateView and
     * starts collapsed; showTabNotifier and the profileLayout click read its state.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Captured in onCreateDialog from requireActivity and requireContext. The dialog is created
     * before onCreateView, which already uses contextToPass for preferences and colors.
     */
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context

    /** The image targets' names for the sheet's context and binding. */
    val hostContext: Context get() = contextToPass
    val binding: SessionDetailsBinding get() = fragmentDorteRexViewProfileBinding

    /**
     * Only newInstance sets this. A non-empty value keeps the shimmer placeholder visible and
     * animating in onCreateView, and an empty one hides it.
     */
    private var expoFpUrl: String = ""
    /**
     * Reused buffer that resolveAttribute fills with the action bar size attribute in
     * onCreateView.
     */
    private val actionBarValue = TypedValue()
    /**
     * Indexed by pager position in getPageTitle and configureTabs, so it needs at least as many
     * entries as the chosen page count, up to four. A shorter array throws
     * ArrayIndexOutOfBoundsException when the tabs are built.
     */
    var tabTitles = arrayOf<String>()
    private var categoryList = ArrayList<String>()
    /**
     * Each list is passed as the data argument of one adapter in the setup methods: fileList,
     * imageList, videoList and roomList. teamMembers goes to the members sheet opened from
     * onClick.
     */
    var teamMembers = ArrayList<MembersItem>()
    var roomList = ArrayList<RoomsItem>()
    var fileList = ArrayList<ProductFilesModel>()
    var videoList = ArrayList<ProductVideoModel>()
    var imageList = ArrayList<ProductImagesModel>()
    /**
     * Only the first Vimeo embed call posts VideoEmbedLoader. After that the flag is false, and
     * later calls just hide the small progress bar.
     */
    var isFirstVimeoLoad = true
    /**
     * Four icons, one per possible tab slot. configureTabs picks them by position, not by which
     * fragment sits there, so in a two-page layout the second tab always gets the second icon.
     */
    var tabIcons = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question
    )
    /**
     * filesAdapter is set by setupFilesRecycler and stays null until then, so callers must
     * null-check it.
     */
    var filesAdapter: ProductFilesAdapter? = null
    var teamMemberAdapter: MembersAdapter? = null
    var totalPages = 0
    var totalCount = 0
    var hasErrorObserver = false
    val emptyListMarker = "[[]]"

    /**
     * Collects every Rx error observer this sheet subscribes. onPause clears it, which disposes
     * them all, so those error streams are no longer watched after a pause.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Page size sent as limit in every team member page request, alongside currentPage.
     */
    private var pageLimit = 10
    /**
     * Tag source passed to newInstance. When it is non-empty, the bookmark analytics event reports
     * source tag with this value; otherwise it reports source booth.
     */
    var taggedSource: String = ""

    /**
     * Height of emptyLayout after its first layout pass, written by a one-shot global layout
     * listener in onCreateView; zero until then.
     */
    @JvmField
    var contentHeight: Int = 0
    /**
     * Set in onCreateView from a dimension resource. Together with headerOffset it is subtracted
     * from the screen height to size the coordinator layout.
     */
    @JvmField
    var imageHeight: Int = 0
    /**
     * Footer height taken after its first layout. onSlide scales the bottom divider up to this
     * height, so before that measurement the divider stays at zero height.
     */
    private var profileBgHeight: Int = 0
    private var headerOffset: Int = 0

    /**
     * Scratch values that the paging scroll listener refreshes from linearLayoutManager at each
     * drag start before testing whether the end is reached.
     */
    private var visibleItemCount = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Team member paging state. currentPage is incremented before each further request,
     * isLoadingMore blocks a second request while one is pending, and hasMorePages must be true to
     * fetch more. requestBoothProfile does not reset isLoadingMore, so the scroll listener asks
     * for no further page until something else clears it.
     */
    var currentPage: Int = 0
    var hasMorePages = true
    var isLoadingMore = false
    /**
     * Set true by both onCancel and onDismiss; nothing in this class sets it back.
     */
    private var isDismissed: Boolean = false
    /**
     * Reset to false in onCreateDialog. It picks the share action in onClick: true opens the
     * options popup, and false shows the consent dialog instead.
     */
    var canShareDetails: Boolean = false
    /**
     * Points at this sheet from onCreateView onward.
     */
    var currentInstance: DorteRexProfileSheet? = null
    var exhibitorId: Int = 0
    /**
     * Each of mainTabMode, secondTabMode and thirdTabMode is expected to be 0 or 1, and
     * configureTabs handles all eight combinations. qnaMode is passed to the Q&A fragment; when it
     * is 1, it limits which Q&A socket events raise a notifier for visitors.
     */
    var mainTabMode: Int = 0
    var secondTabMode: Int = 0
    var qnaMode: Int = 0
    var thirdTabMode: Int = 0
    /**
     * Profile details, null until loaded. Most readers go through ?. and fall back to an empty
     * name, but some onClick branches dereference fields with !!.
     */
    var exhibitorProfileResponse: ExhibitorDetailResponse? = null
    private var navigateResponse: NavigateCallResponse? = null
    /**
     * Public accessor backed by navigateResponse, which onClick passes to the members sheet.
     */
    var navigateCallResponse: NavigateCallResponse? get() = navigateResponse; set(v) { navigateResponse = v }

    /**
     * Last state given to updatePlaybackState. The play button treats 1 as playing and pauses; any
     * other value makes it call play.
     */
    private var playbackState = 0
    /**
     * Gates the overlay and play button clicks; until it is true, those taps do nothing.
     */
    private var videoReady = false
    /**
     * Set to 2 when the user drags the seek bar.
     */
    private var seekSource = 0
    /**
     * Length used to turn the seek bar's 0 to 100 percent into a position in the same unit.
     */
    private var videoDuration = 0
    private var pendingPage: Int = 0
    var videoUrl = ""
    var videoSource = ""
    var descriptionText = ""
    var aboutText = ""
    var tagsCsv = ""
    /**
     * Chooses what a bookmark targets. True sends attendeeId as an attendee module; false sends
     * exhibitorId as an exhibitor module and restyles joinButton. beforeAdd always sets it to
     * false first.
     */
    var isHostView = false
    var attendeeId = ""
    /**
     * True when exhibitorId equals the stored PartnerId. It is passed as IS_HOST to every tab
     * fragment and decides which Q&A socket events show a notifier.
     */
    private var isOwnBooth: Boolean = false
    /**
     * Integer rating last sent; a change to the same whole number is not sent again.
     */
    private var currentRating = 0
    var isVideoLoaded = false
    var isHost = false
    var isPlaybackMode = false
    var curTime = 0
    var bufferTime = 0
    /**
     * One-shot guards, so the profile and team member LiveData and error streams are subscribed at
     * most once per sheet instance, even when onViewCreated or requestBoothProfile run again.
     */
    private var hasObservedProfile = false
    private var hasObservedProfileError = false
    private var hasObservedTeamMembers = false
    private var hasObservedTeamMembersError = false
    /**
     * Layout manager of sponsorsList, kept so the paging listener can read child count, item count
     * and first visible position.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Maps each tab title to its pager position. showTabNotifier looks up socket sections by the
     * LIVE_CHAT, QNA and POLLS strings, so tab titles must equal those strings for dots to appear.
     * A repeated title keeps the later position.
     */
    private val tabIndexByTitle = HashMap<String, Int>()
    var answerFlag: String = "NO"

    /**
     * toggleControls uses handler and hideOverlayRunnable with !!, so both must be assigned before
     * it runs, or it throws NullPointerException.
     */
    private var handler: Handler? = null
    private var hideOverlayRunnable: Runnable? = null
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null

    /**
     * Receives BOOKMARK_ADDED or BOOKMARK_REMOVED after a bookmark call succeeds outside host
     * view; callback is another name for the same field.
     */
    var bookmarkAddedListener: ObjectCallback? = null
    var callback: ObjectCallback? get() = bookmarkAddedListener; set(v) { bookmarkAddedListener = v }

    /** A bookmark change told as a flag: true once the booth is bookmarked, false once it is removed. */
    interface BookmarkAddedListener {
        fun bookmarkAdded(value: Boolean)
    }

    /**
     * Wraps the typed listener in an ObjectCallback, replacing any earlier one. The flag is true
     * only for the exact value BOOKMARK_ADDED; BOOKMARK_REMOVED, null or anything else gives
     * false.
     */
    fun setBookmarkAddedListener(listener: BookmarkAddedListener) {
        bookmarkAddedListener = object : ObjectCallback {
            override fun onValueReceived(value: Any?) = listener.bookmarkAdded(value == "BOOKMARK_ADDED")
        }
    }

    companion object Factory {
        @JvmField
        val TAG: String = DorteRexProfileSheet::class.java.simpleName

        /**
         * Values land in fields, not in the arguments bundle, which is left empty. Example:
         * newInstance(42) gives exhibitorId 42 with an empty tag source and an empty expo URL.
         */
        @JvmStatic
        fun newInstance(
            exhibitorId: Int,
            taggedEntitySourceVB: String = "",
            expoFpUrl: String = ""
        ): DorteRexProfileSheet {
            val fragment = DorteRexProfileSheet()
            fragment.exhibitorId = exhibitorId
            fragment.taggedSource = taggedEntitySourceVB
            fragment.expoFpUrl = expoFpUrl
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Fixed-count pager whose pages come from mFragmentList. configureTabs fills that list with
     * exactly pageCount fragments before setting the adapter, since getItem indexes it directly. A
     * null manager throws at construction through !!.
     */
    @SuppressLint("WrongConstant")
    inner class ProfilePagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        FragmentPagerAdapter(manager!!) {
        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * Does nothing, so any saved pager state passed in is not applied.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    // Builds the bottom tabs: live chat, team members, poll and Q&A, depending on the enabled modes
    fun configureTabs(viewPager: BottomSheetViewPager, tabLayout: CustomThemeTabLayout) {
        // Picks pages from the three modes. A chat tab comes first when mainTabMode is 1, team
        // members is always present, a poll tab follows when thirdTabMode is 1, and Q&A comes last
        // when secondTabMode is 1. Example: modes 1, 1, 0 give three pages: chat, team members and
        // Q&A. A value other than 0 or 1 matches no branch, so no new adapter is set.
        if (mainTabMode == 0 && secondTabMode == 0 && thirdTabMode == 0) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 1)
            val exhibitorArg: Int = exhibitorId
            val isHostArg: Boolean = isOwnBooth
            val fragment = TeamMemberFragment()
            // Team member pages get the exhibitor id as an Int under EXHIBITOR_ID, while poll
            // pages get it as a String under the same key, so each fragment reads its own type.
            fragment.arguments = Bundle().apply {
                putInt("EXHIBITOR_ID", exhibitorArg)
                putBoolean("IS_HOST", isHostArg)
            }
            sectionPagerAdapter.mFragmentList.add(fragment)
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 1 && secondTabMode == 0 && thirdTabMode == 0) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 2)
            for (i in 0..1) {
                if (i == 0) {
                    val camefrom = DorteRexProfileSheet::class.java.simpleName
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = GroupChatFragment()
                    // Chat pages also receive this class's simple name as camefrom, plus the booth
                    // name, which is empty if the profile is not yet loaded.
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("camefrom", camefrom)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                }
            }
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 1 && secondTabMode == 1 && thirdTabMode == 0) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 3)
            for (i in 0..2) {
                if (i == 0) {
                    val camefrom = DorteRexProfileSheet::class.java.simpleName
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = GroupChatFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("camefrom", camefrom)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 1) {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val itemId: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    // Q&A pages come from the factory with the exhibitor id as a string, the booth
                    // name, qnaMode and isOwnBooth. The other literal arguments are the same in
                    // every branch.
                    val fragment = QnaParticipateFragment.QnaFragmentFactory.newInstance(
                        "SessionQnA", itemId, "", exhibitorNameArg, qnaMode, isHostArg, false
                    )
                    sectionPagerAdapter.mFragmentList.add(fragment)
                }
            }
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 0 && secondTabMode == 1 && thirdTabMode == 0) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 2)
            for (i in 0..1) {
                if (i == 0) {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val itemId: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment1 = QnaParticipateFragment.QnaFragmentFactory.newInstance(
                        "SessionQnA", itemId, "", exhibitorNameArg, qnaMode, isHostArg, false
                    )
                    sectionPagerAdapter.mFragmentList.add(fragment1)
                }
            }
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 0 && secondTabMode == 1 && thirdTabMode == 1) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 3)
            for (i in 0..2) {
                if (i == 0) {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 1) {
                    val exhibitorIdArg: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = PollFragment()
                    fragment.arguments = Bundle().apply {
                        putString("EXHIBITOR_ID", exhibitorIdArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val itemId: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = QnaParticipateFragment.QnaFragmentFactory.newInstance(
                        "SessionQnA", itemId, "", exhibitorNameArg, qnaMode, isHostArg, false
                    )
                    sectionPagerAdapter.mFragmentList.add(fragment)
                }
            }
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 0 && secondTabMode == 0 && thirdTabMode == 1) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 2)
            for (i in 0..1) {
                if (i == 0) {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val exhibitorIdArg: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = PollFragment()
                    fragment.arguments = Bundle().apply {
                        putString("EXHIBITOR_ID", exhibitorIdArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                }
            }
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 1 && secondTabMode == 0 && thirdTabMode == 1) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 3)
            for (i in 0..2) {
                if (i == 0) {
                    val camefrom = DorteRexProfileSheet::class.java.simpleName
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = GroupChatFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("camefrom", camefrom)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 1) {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val exhibitorIdArg: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = PollFragment()
                    fragment.arguments = Bundle().apply {
                        putString("EXHIBITOR_ID", exhibitorIdArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                }
            }
            viewPager.adapter = sectionPagerAdapter

        } else if (mainTabMode == 1 && secondTabMode == 1 && thirdTabMode == 1) {
            val sectionPagerAdapter = ProfilePagerAdapter(childFragmentManager, 4)
            for (i in 0..3) {
                if (i == 0) {
                    val camefrom = DorteRexProfileSheet::class.java.simpleName
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = GroupChatFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("camefrom", camefrom)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 1) {
                    val exhibitorArg: Int = exhibitorId
                    val isHostArg: Boolean = isOwnBooth
                    val fragment = TeamMemberFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("EXHIBITOR_ID", exhibitorArg)
                        putBoolean("IS_HOST", isHostArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else if (i == 2) {
                    val exhibitorIdArg: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = PollFragment()
                    fragment.arguments = Bundle().apply {
                        putString("EXHIBITOR_ID", exhibitorIdArg)
                        putBoolean("IS_HOST", isHostArg)
                        putString("ExhibitorName", exhibitorNameArg)
                    }
                    sectionPagerAdapter.mFragmentList.add(fragment)
                } else {
                    val itemId: String = exhibitorId.toString()
                    val isHostArg: Boolean = isOwnBooth
                    val exhibitorNameArg: String = exhibitorProfileResponse?.name ?: ""
                    val fragment = QnaParticipateFragment.QnaFragmentFactory.newInstance(
                        "SessionQnA", itemId, "", exhibitorNameArg, qnaMode, isHostArg, false
                    )
                    sectionPagerAdapter.mFragmentList.add(fragment)
                }
            }
            viewPager.adapter = sectionPagerAdapter
        }
        // setupWithViewPager rebinds on each call, so the second call, with viewPager, is the
        // binding that stays.
        tabLayout.setupWithViewPager(fragmentDorteRexViewProfileBinding.toolbarLayout.viewPager)
        tabLayout.setupWithViewPager(viewPager)

        // Replaces each tab's view with an inflated custom view holding the title, the icon and
        // the notifier dot, and records title positions for showTabNotifier. The tabs exist here
        // because setupWithViewPager created one per adapter page.
        if (viewPager.adapter != null) {
            val adapter = viewPager.adapter!!
            for (count in 0 until adapter.count) {
                val tabTitle = tabTitles[count]
                tabIndexByTitle[tabTitles[count]] = count
                val view: View = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                val tvTabTitle = view.findViewById<View>(R.id.tvTabTitle) as TextView
                val ivTabImage = view.findViewById<View>(R.id.ivTabImage) as ImageView
                ivTabImage.setImageResource(tabIcons[count])
                tvTabTitle.text = tabTitle
                tvTabTitle.gravity = Gravity.CENTER
                tvTabTitle.setTextColor(
                    HDSThemeColorHelper.getThemeColor(
                        contextToPass,
                        getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                )
                ivTabImage.setColorFilter(
                    HDSThemeColorHelper.getThemeColor(
                        contextToPass,
                        getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    )
                )
                tabLayout.getTabAt(count)!!.setCustomView(view)
            }
        }
        // Each call adds another page listener and tab listener, so calling configureTabs more
        // than once stacks them.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(ProfilePageChangeListener(this))
        tabLayout.addOnTabSelectedListener(TabTextColorListener(this, tabLayout))
    }

    /**
     * Sets the bar and label from a rating string; a value that is not a number leaves the bar
     * unchanged and the parse error is swallowed. Example: "3" puts 3.0 on the bar with the
     * YOU_RATED_US text, "0" gives RATE_US, and "4.5" moves the bar but leaves the label as it
     * was.
     */
    fun updateRatingLabel(rating: String) {
        try {
            fragmentDorteRexViewProfileBinding.ratingBar.setRating(rating.toFloat())
        } catch (e: Exception) {
        }

        when (rating) {
            "0" -> fragmentDorteRexViewProfileBinding.titleAttendees.text =
                resources.getString(R.string.RATE_US)

            "1", "2", "3", "4", "5" -> fragmentDorteRexViewProfileBinding.titleAttendees.text =
                resources.getString(R.string.YOU_RATED_US)
        }
    }

    /**
     * Lists the booth files vertically in speakersList with ProductFilesAdapter. It passes
     * BriefcaseFileActionListener for file actions and the id as a string, and keeps the adapter
     * in filesAdapter.
     */
    fun setupFilesRecycler() {
        val linearLayoutManagerspeakers =
            LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)

        fragmentDorteRexViewProfileBinding.speakersList.layoutManager = linearLayoutManagerspeakers
        val adapter = ProductFilesAdapter(
            fileList,
            requireActivity(),
            contextToPass,
            "ViewProfileScreen",
            null,
            ProductFilesNoOpCallback,
            BriefcaseFileActionListener(this),
            exhibitorId.toString()
        )
        filesAdapter = adapter
        fragmentDorteRexViewProfileBinding.speakersList.adapter = adapter
    }

    /**
     * Shows imageList in a horizontal list. The booth name is empty if the profile is still null,
     * and requireActivity throws if the sheet is detached.
     */
    fun setupImagesRecycler() {
        val linearLayoutManagerattendees =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        fragmentDorteRexViewProfileBinding.attendeesList.layoutManager = linearLayoutManagerattendees
        fragmentDorteRexViewProfileBinding.attendeesList.adapter = ProductAdapter(
            exhibitorId,
            requireActivity(),
            activityToPass, exhibitorProfileResponse?.name ?: "",
            imageList
        )
    }

    /**
     * Shows videoList in a horizontal sessionsList.
     */
    fun setupVideosRecycler() {
        val linearLayoutManagersessions =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentDorteRexViewProfileBinding.sessionsList.layoutManager =
            linearLayoutManagersessions
        exhibitorProfileResponse?.name
        fragmentDorteRexViewProfileBinding.sessionsList.adapter =
            ProductVideoAdapter(
                exhibitorId, requireActivity(), activityToPass, videoList
            )
    }

    /**
     * Shows roomList horizontally. requireActivity and requireContext throw if the sheet is
     * detached, so call it only while added.
     */
    fun setupRoomsRecycler() {
        val linearLayoutManagerrelated =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        fragmentDorteRexViewProfileBinding.relatedList.layoutManager = linearLayoutManagerrelated
        fragmentDorteRexViewProfileBinding.relatedList.adapter = RoomsAdapter(
            roomList,
            requireActivity(),
            requireContext(),
            DorteRexProfileSheet::class.java.simpleName
        )
    }

    /**
     * Adds one checkbox chip per comma-separated tag to tagsFlow, with each label trimmed. An
     * empty tagsCsv still yields one chip with empty text, because splitting an empty string
     * returns a single empty part. Example: "AI, Cloud ,IoT" gives chips AI, Cloud and IoT with
     * ids 1, 2 and 3. Chips are appended, so a second call adds duplicates.
     */
    fun setupTagChips() {
        val labels = tagsCsv.split(",").map { it.trim() }

        // The default and selected text colors come from the same theme key, so checked and
        // unchecked chips show the same text color.
        val defaultFontColor = HDSThemeColorHelper.getThemeColor(
            requireContext(),
            resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
        )
        val hoverFontColor = HDSThemeColorHelper.getThemeColor(
            requireContext(),
            resources.getString(R.string.STATE_HOVER_90)
        )
        val selectedFontColor = HDSThemeColorHelper.getThemeColor(
            requireContext(),
            resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
        )

        for (index in labels.indices) {
            val label = labels[index]
            val cb = CheckBox(contextToPass)
            cb.id = index + 1
            cb.setIncludeFontPadding(false)

            // A StateListDrawable uses the first entry whose states match, so the empty state set
            // is added last as the fallback. All four entries here use the hover color, so the
            // background looks the same in every state.
            val drawable = StateListDrawable()

            drawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                HelperFunctionality.getCornerDrawable(hoverFontColor, resources.getDimension(R.dimen._4sdp), 0, hoverFontColor, 0)
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_focused),
                HelperFunctionality.getCornerDrawable(hoverFontColor, resources.getDimension(R.dimen._4sdp), 0, hoverFontColor, 0)
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_checked),
                HelperFunctionality.getCornerDrawable(hoverFontColor, resources.getDimension(R.dimen._4sdp), 0, hoverFontColor, 0)
            )
            drawable.addState(
                intArrayOf(),
                HelperFunctionality.getCornerDrawable(hoverFontColor, resources.getDimension(R.dimen._4sdp), 0, hoverFontColor, 0)
            )

            // A ColorStateList also takes the first match: checked wins, then pressed, and the
            // not-pressed entry catches every other case.
            val states: Array<IntArray> = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            )
            val colors = intArrayOf(
                selectedFontColor,
                defaultFontColor,
                defaultFontColor
            )

            val colorStates = ColorStateList(states, colors)

            // With the button drawable removed, no check box square is drawn, so only the labeled
            // background remains.
            cb.buttonDrawable = null
            cb.text = label
            cb.gravity = Gravity.CENTER
            cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // compoundDrawablePadding is in raw pixels, unlike the sdp-based padding set below.
            cb.compoundDrawablePadding = 14
            cb.setTypeface(
                ResourcesCompat.getFont(
                    requireContext(), R.font.cc_poppins_regular_400
                )
            )
            cb.background = drawable
            cb.setTextColor(colorStates)

            val paddingH = resources.getDimension(R.dimen._12sdp).toInt()
            val paddingV = resources.getDimension(R.dimen._2sdp).toInt()
            cb.setPadding(paddingH, paddingV, paddingH, paddingV)
            cb.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            fragmentDorteRexViewProfileBinding.tagsFlow.addView(cb)
        }
    }

    /**
     * Embeds a Youku video by id in secondaryWeb. It hides the cover and frame, shows the small
     * progress bar and the offline layout, and gives that progress bar to the WebView client from
     * BranoTecActivity.
     */
    fun loadYoukuPlayer(vId: String) {
        fragmentDorteRexViewProfileBinding.frameContainer.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.coverImage.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.coverImage.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressBarSmall.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.offlineLayout.visibility = View.VISIBLE
        val webView: WebView = fragmentDorteRexViewProfileBinding.secondaryWeb
        val progressBar: ProgressBar = fragmentDorteRexViewProfileBinding.progressBarSmall
        webView.webViewClient = BranoTecActivity.YoukuWebViewClient(progressBar, webView)
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.setBackgroundColor(resources.getColor(android.R.color.black))
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.webChromeClient = VideoChromeClient(activityToPass)
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // JavaScript is on for the player script the page loads, and caching is off, so each load
        // fetches fresh content.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // The id is HTML-escaped before it goes into the iframe source, so quotes or angle
        // brackets in it cannot break the markup. The page is loaded with the service's site as
        // base URL, which sets the page's origin.
        webView.loadDataWithBaseURL(
            "https://www.youku.com/",
            "<!doctype html><html class=\"no-js\" lang=\"\"><head>    <meta charset=\"utf-8\">    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">    <meta name=\"description\" content=\"\"><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style><script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script></head><body><div class=\"video\"><iframe id=\"test\" src=\"https://player.youku.com/embed/"
                    + TextUtils.htmlEncode(vId)
                    + "\" frameborder=\"0\"allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div></body></html>",
            "text/html", "utf-8", null
        )
    }

    /** An error answer leaves the sheet with nothing to show, so its content is hidden. */
    fun hideMainView() {
        fragmentDorteRexViewProfileBinding.footerContainer.visibility = View.GONE
    }

    /** A YouTube spotlight shows its thumbnail with the play button over it. */
    fun showSpotlightVideo() {
        fragmentDorteRexViewProfileBinding.frameContainer.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.thumbnail.visibility = View.VISIBLE
    }

    /**
     * Embeds a Vimeo video from a link. Links matching the live event pattern go to the status
     * branch. Other links yield a numeric id, or else their last path segment, for the player
     * address.
     */
    fun loadVimeoPlayer(videoLink: String) {
        fragmentDorteRexViewProfileBinding.frameContainer.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.coverImage.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.coverImage.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressBarSmall.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.offlineLayout.visibility = View.VISIBLE
        val parts = videoLink.split("/")
        if (parts.isNotEmpty()) {
            // Matches links of the form vimeo.com/name/digits/embed; group 3 holds the digits.
            // Example: a link ending in vimeo.com/event/4567/embed yields 4567.
            val matcher = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)").matcher(videoLink)
            var videoId: String
            if (matcher.find()) {
                videoId = matcher.group(3)
            } else {
                videoId = ""
            }
            if (videoId.length > 0) {
                val statusUrl = "https://vimeo.com/live_event/" + videoId + "/status"
                // The status request is built but never queued
                StringRequest(com.android.volley.Request.Method.GET, statusUrl, { }, { })
            } else {
                // The second pattern is vimeo.com/digits/embed, with the digits in group 2.
                // Example: vimeo.com/4567/embed yields 4567.
                val matcherNumber = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)").matcher(videoLink)
                if (matcherNumber.find()) {
                    videoId = matcherNumber.group(2)
                }
                // With no id found, the text after the last slash is used. A link ending in 4567
                // gives that value, and one ending in a slash gives an empty segment.
                val playerUrl = if (videoId.length > 0)
                    "https://player.vimeo.com/video/" + videoId
                else
                    "https://player.vimeo.com/video/" + parts[parts.size - 1]
                // Only the first call posts the loader on the UI thread. activity is null when the
                // sheet is detached, and then nothing runs.
                if (isFirstVimeoLoad) {
                    isFirstVimeoLoad = false
                    activity?.runOnUiThread(VideoEmbedLoader(this, playerUrl))
                } else {
                    fragmentDorteRexViewProfileBinding.progressBarSmall.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Requests one page of team members for this booth, sending exhibitorId, currentPage and
     * pageLimit wrapped in Payload and Request, along with whether the network is up. The response
     * LiveData and the error stream are subscribed only on the first call, so later pages reuse
     * ExhibitorTeamMembersCallback and GenericErrorToastCallback.
     */
    fun requestBoothProfile() {
        val requestAdd = ExhibitorListRequest()
        requestAdd.exhibitorId = exhibitorId
        requestAdd.currentPage = currentPage
        requestAdd.limit = pageLimit
        val payload = Payload(requestAdd)
        val jsonAdd = Request(payload)
        teamMemberModelDelegate.loadTeamMembers(
            jsonAdd,
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        if (!hasObservedTeamMembers) {
            hasObservedTeamMembers = true
            teamMemberModelDelegate.teamMemberResponse.observe(
                requireActivity(),
                Observer(ExhibitorTeamMembersCallback(this))
            )
        }

        if (!hasObservedTeamMembersError) {
            hasObservedTeamMembersError = true
            val errorObservable = teamMemberModelDelegate.refreshEvent.observable()
            val errorHandler = GenericErrorToastCallback(this)
            // ON_ERROR_MISSING means an error signal on this stream is not handled here; it goes
            // to RxJava's global error handler as OnErrorNotImplementedException.
            val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({ errorHandler(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            errorObservable.subscribe(errorObserver)
            // Added to disposables so that onPause disposes it.
            disposables.add(errorObserver)
        }
    }

    /**
     * EventBus calls this on the main thread for every BroadcastEvent while the sheet is
     * registered, from onStart until onDestroyView. The event data is parsed with Gson into a
     * SocketResponse, and only messages addressed to this booth go on to the section checks that
     * raise notifier dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        var pollStatus: String? = null
        if (event?.data != null) {
            val data: SocketResponse? =
                Gson().fromJson(event.data.toString(), SocketResponse::class.java)
            if (data != null) {
                // The target is booth_ plus a second underscore and the id. For exhibitorId 42
                // that is booth__42, and any other to value is ignored.
                val builder = StringBuilder("booth_")
                builder.append('_')
                val toId = builder.append(exhibitorId).toString()
                val to = data.to
                if (to != null && to == toId) {
                    val eventData = data.data
                    if (eventData != null) {
                        val section: String = if (eventData.section.isNullOrEmpty()) "" else data.data.section
                        var action = ""
                        val payload = data.data.payload
                        if (payload != null && !payload.action.isNullOrEmpty()) {
                            action = data.data.payload.action
                        }

                        // Section and action are matched ignoring case. A CHAT MESSAGE or DELETE
                        // marks the live chat tab.
                        if (!section.isNullOrEmpty() && section.equals("CHAT", ignoreCase = true)) {
                            if (action.equals("MESSAGE", ignoreCase = true)) {
                                val selectedTabName = resources.getString(R.string.LIVE_CHAT)
                                showTabNotifier(selectedTabName)
                            } else if (action.equals("DELETE", ignoreCase = true)) {
                                val selectedTabName = resources.getString(R.string.LIVE_CHAT)
                                showTabNotifier(selectedTabName)
                            }
                        }
                        // For an ASK, visitors with qnaMode 1 are notified only when answerStatus
                        // is 1, and visitors with another qnaMode always are. The booth owner is
                        // always notified, since isOwnBooth makes the test true. An accept
                        // notifies only visitors with qnaMode 1.
                        if (!section.isNullOrEmpty() && section.equals("QNA", ignoreCase = true)) {
                            if (action.equals("ASK", ignoreCase = true)) {
                                if (!isOwnBooth) {
                                    if (qnaMode == 1) {
                                        val answered = data.data.payload?.data?.answerStatus == 1
                                        if (answered) {
                                            val selectedTabName = resources.getString(R.string.QNA)
                                            showTabNotifier(selectedTabName)
                                        }
                                    } else {
                                        val selectedTabName = resources.getString(R.string.QNA)
                                        showTabNotifier(selectedTabName)
                                    }
                                } else {
                                    val answered = data.data.payload?.data?.answerStatus == 1
                                    if (answered || isOwnBooth) {
                                        val selectedTabName = resources.getString(R.string.QNA)
                                        showTabNotifier(selectedTabName)
                                    }
                                }
                            } else if (action.equals("accept", ignoreCase = true) && !isOwnBooth && qnaMode == 1) {
                                val selectedTabName = resources.getString(R.string.QNA)
                                showTabNotifier(selectedTabName)
                            }
                        }
                        // A poll notifies only when pollStatus equals LIVE exactly; this
                        // comparison is case-sensitive.
                        if (!section.isNullOrEmpty() && section.equals("POLL", ignoreCase = true)) {
                            pollStatus = data.data.payload?.data?.pollStatus
                            if (pollStatus == "LIVE") {
                                val selectedTabName = resources.getString(R.string.POLLS)
                                showTabNotifier(selectedTabName)
                            }
                        }
                    }
                }
            }
        }
    }

    // Shows the notifier dot on a tab that is not currently visible
    fun showTabNotifier(tabName: String) {
        // Finds the tab by title and shows its dot when that tab is not the current page, or when
        // the inner sheet is collapsed even if the tab is current. Unknown titles and tabs without
        // a viewNotifier view are skipped. The dot gets an accent fill and stroke with a large
        // corner radius, and nothing here hides it again.
        if (tabIndexByTitle.isNotEmpty()) {
            val tabIndex = tabIndexByTitle[tabName]
            if (tabIndex != null && tabIndex != -1) {
                if (fragmentDorteRexViewProfileBinding.toolbarLayout.viewPager.currentItem != tabIndex ||
                    bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                ) {
                    var tabNotifier: View? = null
                    val tab: TabLayout.Tab? = fragmentDorteRexViewProfileBinding.toolbarLayout.tabLayout.getTabAt(tabIndex)
                    val customView = tab?.customView
                    if (customView != null) {
                        tabNotifier = customView.findViewById(R.id.viewNotifier)
                    }
                    if (tabNotifier != null) {
                        val fillColor = HDSThemeColorHelper.getThemeColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        val strokeColor = HDSThemeColorHelper.getThemeColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        tabNotifier.background = HelperFunctionality.getCornerDrawable(
                            fillColor,
                            resources.getDimension(R.dimen._500sdp),
                            0,
                            strokeColor,
                            1
                        )
                    }
                    if (tabNotifier != null) {
                        tabNotifier.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the loadingLayout controls with slide animations. Any pending auto-hide is
     * cancelled first, so showing restarts the 3000 ms timer and hiding leaves none pending. An
     * INVISIBLE layout matches neither branch, and the call then only cancels the timer.
     */
    fun toggleControls() {
        handler!!.removeCallbacks(hideOverlayRunnable!!)
        if (fragmentDorteRexViewProfileBinding.loadingLayout.visibility == View.VISIBLE) {
            fragmentDorteRexViewProfileBinding.loadingLayout.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.loadingLayout.startAnimation(slideOutAnimation)
        } else if (fragmentDorteRexViewProfileBinding.loadingLayout.visibility == View.GONE) {
            fragmentDorteRexViewProfileBinding.loadingLayout.startAnimation(slideInAnimation)
            fragmentDorteRexViewProfileBinding.loadingLayout.visibility = View.VISIBLE
            handler!!.postDelayed(hideOverlayRunnable!!, 3000L)
        }
    }

    /**
     * Sends the bookmark request, then replaces any activity-owned observer on bookmarkResponse
     * with a new one. On success outside host view, it styles joinButton with accent colors and
     * reports BOOKMARK_ADDED; on error, it shows the server message for 3000 ms. Either way,
     * joinButton, which beforeAdd disabled, is enabled again outside host view.
     */
    fun addBookmark() {
        val request = ExhibitorListRequest()
        if (isHostView) {
            request.moduleId = attendeeId
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            request.moduleId = exhibitorId.toString()
            request.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(request)
        val json = Request(payload)

        addBookmarkModelDelegate.addBookmark(json, NetworkUtils.isNetworkAvailable(requireContext()))
        addBookmarkModelDelegate.bookmarkResponse.removeObservers(requireActivity())
        addBookmarkModelDelegate.bookmarkResponse.observe(requireActivity(), Observer { response ->
            if (isAdded) {
                if (response.error == null) {
                    if (!isHostView) {
                        fragmentDorteRexViewProfileBinding.joinButton.setButtonBgAndBorder(
                            0,
                            getString(R.string.ACCENT_COLOR),
                            getString(R.string.ACCENT_COLOR)
                        )
                        fragmentDorteRexViewProfileBinding.joinButton.setDrawableTintColor(
                            getString(R.string.TERTIARY_FONT_COLOR)
                        )
                        fragmentDorteRexViewProfileBinding.joinButton.setFontAndTextOpacityColor(getString(R.string.TERTIARY_FONT_COLOR))
                        bookmarkAddedListener?.onValueReceived("BOOKMARK_ADDED")
                    }
                } else {
                    // A null error message becomes an empty snackbar text.
                    val message = response.error.message ?: ""
                    AppHelper.showSnackbar(
                        requireActivity(),
                        message,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                if (!isHostView) {
                    fragmentDorteRexViewProfileBinding.joinButton.isEnabled = true
                }
            }
        })

        // A signal on the bookmarked stream is taken as a failure: joinButton comes back and a
        // generic error snackbar shows. A new observer is subscribed on every call and kept in
        // disposables until onPause.
        val errorObservable = addBookmarkModelDelegate.bookmarked.observable()
        val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({ _ ->
            if (!isHostView) {
                fragmentDorteRexViewProfileBinding.joinButton.isEnabled = true
            }
            val it1 = requireActivity()
            AppHelper.showSnackbar(
                it1,
                getString(R.string.SOMETHING_WENT_WRONG),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        errorObservable.subscribe(errorObserver)
        disposables.add(errorObserver)
    }

    /**
     * Mirrors addBookmark for removal. Success restyles joinButton with style 2 and primary colors
     * and reports BOOKMARK_REMOVED; errors and the removed stream are handled the same way.
     */
    fun removeBookmark() {
        val request = ExhibitorListRequest()
        if (isHostView) {
            request.moduleId = attendeeId
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            request.moduleId = exhibitorId.toString()
            request.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(request)
        val json = Request(payload)

        removeBookmarkModelDelegate.removeBookmark(json, NetworkUtils.isNetworkAvailable(requireContext()))
        removeBookmarkModelDelegate.removeBookmarkResponse.removeObservers(requireActivity())
        removeBookmarkModelDelegate.removeBookmarkResponse.observe(requireActivity(), Observer { response ->
            if (isAdded) {
                if (response.error == null) {
                    if (!isHostView) {
                        fragmentDorteRexViewProfileBinding.joinButton.setButtonBgAndBorder(
                            2,
                            getString(R.string.PRIMARY_COLOR),
                            getString(R.string.PRIMARY_COLOR)
                        )
                        fragmentDorteRexViewProfileBinding.joinButton.setDrawableTintColor(
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                        fragmentDorteRexViewProfileBinding.joinButton.setFontAndTextOpacityColor(getString(R.string.PRIMARY_FONT_COLOR))
                        bookmarkAddedListener?.onValueReceived("BOOKMARK_REMOVED")
                    }
                } else {
                    val message = response.error.message ?: ""
                    AppHelper.showSnackbar(
                        requireActivity(),
                        message,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                if (!isHostView) {
                    fragmentDorteRexViewProfileBinding.joinButton.isEnabled = true
                }
            }
        })

        val errorObservable = removeBookmarkModelDelegate.removed.observable()
        val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({ _ ->
            if (!isHostView) {
                fragmentDorteRexViewProfileBinding.joinButton.isEnabled = true
            }
            val it1 = requireActivity()
            AppHelper.showSnackbar(
                it1,
                getString(R.string.SOMETHING_WENT_WRONG),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        errorObservable.subscribe(errorObserver)
        disposables.add(errorObserver)
    }

    /**
     * Stores the state and sets the button icon and spinner. State 1 hides the spinner and shows
     * the pause icon, 3 shows the spinner with the pause icon, and any other value hides the
     * spinner and shows the play icon.
     */
    fun updatePlaybackState(state: Int) {
        playbackState = state
        if (state == 1) {
            if (fragmentDorteRexViewProfileBinding.progressBar.visibility == View.VISIBLE) {
                fragmentDorteRexViewProfileBinding.progressBar.visibility = View.GONE
            }
            fragmentDorteRexViewProfileBinding.thumbnail.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), android.R.drawable.ic_media_pause)
            )
        } else if (state == 3) {
            if (fragmentDorteRexViewProfileBinding.progressBar.visibility == View.GONE) {
                fragmentDorteRexViewProfileBinding.progressBar.visibility = View.VISIBLE
            }
            fragmentDorteRexViewProfileBinding.thumbnail.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), android.R.drawable.ic_media_pause)
            )
        } else {
            if (fragmentDorteRexViewProfileBinding.progressBar.visibility == View.VISIBLE) {
                fragmentDorteRexViewProfileBinding.progressBar.visibility = View.GONE
            }
            fragmentDorteRexViewProfileBinding.thumbnail.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), android.R.drawable.ic_media_play)
            )
        }
    }

    /**
     * Logs a social link tap for this exhibitor, with the account name, in TORRITRA analytics
     * mode, with an empty event name and empty attributes.
     */
    fun logSocialClick(socialAccount: String) {
        val analyticBundle = Bundle()
        analyticBundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.SOCIAL_LINK.toString())
        analyticBundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
        analyticBundle.putString("TYPE_ID", exhibitorId.toString())
        analyticBundle.putString("SOCIAL_ACCOUNT", socialAccount)

        val attrs = JSONObject()
        AnalyticsTracker().trackEvent(
            activityToPass,
            AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
            "",
            DorteRexProfileSheet::class.java.simpleName,
            analyticBundle,
            attrs
        )
    }

    /**
     * Sets the seek bar to current as a percentage of duration. Example: duration "120" and
     * current "30" give 3000 / 120 = 25. A null argument throws through !!, and text that is not a
     * number throws NumberFormatException. A zero duration gives infinity, which toInt turns into
     * Int.MAX_VALUE, or NaN, which becomes 0, when current is also zero.
     */
    fun updateSeekProgress(duration: String?, current: String?) {
        val status = current!!.toFloat() * 100
        val per: Float = status / duration!!.toFloat()
        fragmentDorteRexViewProfileBinding.progressSeek.progress = per.toInt()
    }

    /**
     * Clears every view model's disposables, drops the dim flag, then lets the base class cancel.
     * Both the dialog and its window are required here through !!.
     */
    override fun onCancel(dialog: DialogInterface) {
        isDismissed = true
        profileModelDelegate.disposables.clear()
        addBookmarkModelDelegate.disposables.clear()
        removeBookmarkModelDelegate.disposables.clear()
        ratingModelDelegate.disposables.clear()
        teamMemberModelDelegate.disposables.clear()
        filesModelDelegate.disposables.clear()
        centralModelDelegate.disposables.clear()
        val window = this.dialog!!.window!!
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    /**
     * Dispatches on the clicked view's id, and a null view throws through !!. The branches open
     * sheets, calls, mail, links and the CTA, toggle the bookmark, drive video playback, handle
     * sharing and collapse the inner sheet.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.llChat) {
            // Opens the members sheet with the current team list and navigation response. It then
            // disables leaveButton for 200 ms and re-enables it on the main looper.
            val tag = ExhibitorMembersSheet.TAG
            ExhibitorMembersSheet.Factory.create(
                teamMembers,
                navigateResponse,
                exhibitorId,
                exhibitorProfileResponse?.name ?: "",
                exhibitorProfileResponse?.category ?: ""
            ).show(
                (activityToPass as FragmentActivity).supportFragmentManager,
                tag
            )

            fragmentDorteRexViewProfileBinding.leaveButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                fragmentDorteRexViewProfileBinding.leaveButton.isEnabled = true
            }, 200L)
        } else if (view.id == R.id.llCall) {
            // Builds a tel URI from the phone code, a space and the phone; a null part is written
            // as the text null. Example: +44 and 12345 give tel:+44 12345. Without CALL_PHONE
            // permission, it requests the permission with code 1 and places no call on this tap.
            val dialIntent = Intent(Intent.ACTION_CALL)
            dialIntent.data =
                Uri.parse("tel:" + exhibitorProfileResponse?.phoneCode + ' ' + exhibitorProfileResponse?.phone)
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.CALL_PHONE"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(dialIntent)
            } else {
                requestPermissions(arrayOf("android.permission.CALL_PHONE"), 1)
            }
        } else if (view.id == R.id.llEmail) {
            val analyticBundle = Bundle()
            analyticBundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.EMAIL_ID.toString())
            analyticBundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
            analyticBundle.putString("TYPE_ID", exhibitorId.toString())

            val attrs = JSONObject()
            AnalyticsTracker().trackEvent(
                activityToPass,
                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                "",
                DorteRexProfileSheet::class.java.simpleName,
                analyticBundle,
                attrs
            )

            // The message/rfc822 type narrows the chooser to mail apps.
            val email = Intent(Intent.ACTION_SEND)
            email.putExtra(Intent.EXTRA_EMAIL, exhibitorProfileResponse?.email)
            email.type = "message/rfc822"

            // createChooser always shows the picker rather than going straight to a default app.
            startActivity(Intent.createChooser(email, "Choose an Email client :"))
        } else if (view.id == R.id.llVisitWebsite) {
            logSocialClick(AnalyticsEnum.TorritraSocialAccountsEnum.WEBSITE.toString())
            if (!exhibitorProfileResponse?.websiteUrl.isNullOrEmpty()) {
                var websiteUrl = Uri.parse(exhibitorProfileResponse?.websiteUrl)
                if (!exhibitorProfileResponse?.websiteUrl!!.startsWith("http://") &&
                    !exhibitorProfileResponse?.websiteUrl!!.startsWith("https://")
                ) {
                    websiteUrl = Uri.parse("http://" + exhibitorProfileResponse?.websiteUrl)
                }
                val urlIntent = Intent(Intent.ACTION_VIEW).setData(websiteUrl)
                startActivity(urlIntent)
            }
        } else if (view.id == R.id.llFacebook) {
            logSocialClick(AnalyticsEnum.TorritraSocialAccountsEnum.FACEBOOK.toString())
            if (!exhibitorProfileResponse?.fbUrl.isNullOrEmpty()) {
                var facebookUrl = Uri.parse(exhibitorProfileResponse?.fbUrl)
                if (!exhibitorProfileResponse?.fbUrl!!.startsWith("http://") &&
                    !exhibitorProfileResponse?.fbUrl!!.startsWith("https://")
                ) {
                    facebookUrl = Uri.parse("http://" + exhibitorProfileResponse?.fbUrl)
                }
                val urlIntent = Intent(Intent.ACTION_VIEW).setData(facebookUrl)
                startActivity(urlIntent)
            }
        } else if (view.id == R.id.llTwitter) {
            logSocialClick(AnalyticsEnum.TorritraSocialAccountsEnum.TWITTER.toString())
            if (!exhibitorProfileResponse?.twitterUrl.isNullOrEmpty()) {
                var twitterUrl = Uri.parse(exhibitorProfileResponse?.twitterUrl)
                if (!exhibitorProfileResponse?.twitterUrl!!.startsWith("http://") &&
                    !exhibitorProfileResponse?.twitterUrl!!.startsWith("https://")
                ) {
                    twitterUrl = Uri.parse("http://" + exhibitorProfileResponse?.twitterUrl)
                }
                val urlIntent = Intent(Intent.ACTION_VIEW).setData(twitterUrl)
                startActivity(urlIntent)
            }
        } else if (view.id == R.id.llLinkdin) {
            logSocialClick(AnalyticsEnum.TorritraSocialAccountsEnum.LINKEDIN.toString())
            // Here the prefix step runs before the empty check and uses !!. A null linkedUrl
            // throws NullPointerException, and an empty one is prefixed and then not opened. The
            // Instagram branch below follows the same order.
            var linkdInUrl = Uri.parse(exhibitorProfileResponse?.linkedUrl)
            if (!exhibitorProfileResponse?.linkedUrl!!.startsWith("http://") &&
                !exhibitorProfileResponse?.linkedUrl!!.startsWith("https://")
            ) {
                linkdInUrl = Uri.parse("http://" + exhibitorProfileResponse?.linkedUrl)
            }
            if (!exhibitorProfileResponse?.linkedUrl.isNullOrEmpty()) {
                val urlIntent = Intent(Intent.ACTION_VIEW).setData(linkdInUrl)
                startActivity(urlIntent)
            }
        } else if (view.id == R.id.llInstagram) {
            logSocialClick(AnalyticsEnum.TorritraSocialAccountsEnum.INSTAGRAM.toString())
            var instaGram = Uri.parse(exhibitorProfileResponse?.instagramUrl)
            if (!exhibitorProfileResponse?.instagramUrl!!.startsWith("http://") &&
                !exhibitorProfileResponse?.instagramUrl!!.startsWith("https://")
            ) {
                instaGram = Uri.parse("http://" + exhibitorProfileResponse?.instagramUrl)
            }
            if (!exhibitorProfileResponse?.instagramUrl.isNullOrEmpty()) {
                val urlIntent = Intent(Intent.ACTION_VIEW).setData(instaGram)
                startActivity(urlIntent)
            }
        } else if (view.id == R.id.llWhatsApp) {
            logSocialClick(AnalyticsEnum.TorritraSocialAccountsEnum.WHATSAPP.toString())
            // Checks whether WhatsApp is installed by asking for its package info;
            // NameNotFoundException means it is not. If installed, the send link with the number
            // opens in that app only when an activity resolves. Otherwise, it opens in whatever
            // app handles the link.
            if (exhibitorProfileResponse?.whatsappNo != null) {
                if (!exhibitorProfileResponse?.whatsappNo.isNullOrEmpty()) {
                    val pm: PackageManager = contextToPass.packageManager
                    var appInstalled = false
                    try {
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        appInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    if (appInstalled) {
                        val context = contextToPass
                        val number = exhibitorProfileResponse?.whatsappNo ?: ""
                        val packageManager: PackageManager = context.packageManager
                        val i = Intent(Intent.ACTION_VIEW)
                        try {
                            val url = "https://api.whatsapp.com/send?phone=" + number
                            i.setPackage("com.whatsapp")
                            i.setData(Uri.parse(url))
                            if (i.resolveActivity(packageManager) != null) {
                                context.startActivity(i)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val phone =
                            "https://api.whatsapp.com/send?phone=" + exhibitorProfileResponse?.whatsappNo
                        val urlIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(phone))
                        startActivity(urlIntent)
                    }
                }
            }
        } else if (view.id == R.id.tvCtaLabel) {
            val analyticBundle = Bundle()
            analyticBundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.CTA_CLICK.toString())
            analyticBundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
            analyticBundle.putString("TYPE_ID", exhibitorId.toString())

            val attrs = JSONObject()
            AnalyticsTracker().trackEvent(
                activityToPass,
                AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                "",
                DorteRexProfileSheet::class.java.simpleName,
                analyticBundle,
                attrs
            )
            // A CTA link without a scheme is prefixed and written back into the profile, so later
            // taps reuse the prefixed value.
            if (!exhibitorProfileResponse?.ctaLink.isNullOrEmpty()) {
                if (!exhibitorProfileResponse?.ctaLink!!.startsWith("http://") &&
                    !exhibitorProfileResponse?.ctaLink!!.startsWith("https://")
                ) {
                    val ctaLink = "http://" + exhibitorProfileResponse?.ctaLink
                    exhibitorProfileResponse?.ctaLink = ctaLink
                }
                val urlIntent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(exhibitorProfileResponse?.ctaLink))
                startActivity(urlIntent)
            }
        } else if (view.id == R.id.llBack) {
            dismiss()
        } else if (view.id == R.id.llBookMark) {
            beforeAdd()
        } else if (view.id == R.id.overlayWebView) {
            // Overlay taps and play taps act only once videoReady is true.
            if (videoReady) {
                toggleControls()
            }
        } else if (view.id == R.id.play) {
            if (videoReady) {
                val analyticBundle = Bundle()
                // Play taps are logged as a watch video event with the booth id and name before
                // playback changes.
                val attrs = CommonHelpers.createJsonObject("section", "booth")
                attrs.put("booth id", exhibitorId)
                attrs.put("booth name", exhibitorProfileResponse?.name)
                val tracker = AnalyticsTracker()
                tracker.trackEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "watch video",
                    DorteRexProfileSheet::class.java.simpleName,
                    analyticBundle,
                    attrs
                )

                // When playing, the page's pause() script is called and the controls are shown and
                // left up. Otherwise, play() is called and toggleControls flips the controls,
                // scheduling a hide if it shows them.
                if (playbackState == 1) {
                    fragmentDorteRexViewProfileBinding.descriptionWeb.loadUrl("javascript:pause();")
                    if (fragmentDorteRexViewProfileBinding.loadingLayout.visibility == View.GONE) {
                        fragmentDorteRexViewProfileBinding.loadingLayout.startAnimation(slideInAnimation)
                        fragmentDorteRexViewProfileBinding.loadingLayout.visibility = View.VISIBLE
                    }
                } else {
                    fragmentDorteRexViewProfileBinding.descriptionWeb.loadUrl("javascript:play();")
                    toggleControls()
                }
            }
        } else if (view.id == R.id.llShareDetails) {
            // With sharing allowed, a popup menu opens anchored on rsvpButton, using the
            // five-argument constructor that needs API 22; its item click listener consumes taps
            // without acting. Otherwise, a proceed or decline dialog asks for consent through
            // SponsorConsentListener.
            if (canShareDetails) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val optionsMenu = PopupMenu(
                        requireActivity(),
                        fragmentDorteRexViewProfileBinding.rsvpButton,
                        Gravity.START,
                        1,
                        R.style.PopupMenu
                    )

                    optionsMenu.inflate(R.menu.vb_detail_menu_option)
                    optionsMenu.setOnMenuItemClickListener { true }
                    optionsMenu.show()
                }
            } else {
                // The title and description embed the booth name; a null profile formats as the
                // text null.
                val title = resources.getString(R.string.SHARE_WITH, exhibitorProfileResponse?.name)
                val description = resources.getString(R.string.SHARE_WITH_DESC, exhibitorProfileResponse?.name)
                val proceed = resources.getString(R.string.PROCEED)
                val decline = resources.getString(R.string.DECLINE)
                AppHelper.showAlertDialog(
                    requireActivity(), title, description,
                    proceed, decline, SponsorConsentListener(this, true)
                )
            }
        } else if (view.id == R.id.profileLayout && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Logs the bookmark analytics event, then flips the bookmark state before the request: true
     * calls removeBookmark, and anything else calls addBookmark. A null profile leaves isBookmark
     * null and still adds. isHostView is forced to false, so the request targets this exhibitor,
     * and joinButton stays disabled until a response arrives.
     */
    private fun beforeAdd() {
        val analyticBundle = Bundle()

        val attrs = JSONObject()
        // A non-empty taggedSource reports source tag along with the tag source; otherwise the
        // source is booth.
        if (taggedSource.length > 0) {
            attrs.put("source", "tag")
            attrs.put("tag source", taggedSource)
        } else {
            attrs.put("source", "booth")
        }

        attrs.put("booth id", exhibitorId)
        attrs.put("booth name", exhibitorProfileResponse?.name)
        attrs.put("booth type", exhibitorProfileResponse?.category)

        val tracker = AnalyticsTracker()
        tracker.trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "bookmark booth",
            DorteRexProfileSheet::class.java.simpleName,
            analyticBundle,
            attrs
        )
        isHostView = false
        fragmentDorteRexViewProfileBinding.joinButton.isEnabled = false
        if (exhibitorProfileResponse?.isBookmark == true) {
            exhibitorProfileResponse?.isBookmark = false
            removeBookmark()
        } else {
            exhibitorProfileResponse?.isBookmark = true
            addBookmark()
        }
    }

    /**
     * Called only if the activity handles orientation changes itself. Landscape makes the activity
     * window fullscreen and hides the footer, header, divider and coordinator; portrait undoes
     * both.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activityToPass.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Code for landscape mode
            fragmentDorteRexViewProfileBinding.bottomDivider.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.footerContainer.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.headerLayout.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.coordinatorLayout.visibility = View.GONE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Code for portrait mode
            activityToPass.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            fragmentDorteRexViewProfileBinding.bottomDivider.visibility = View.VISIBLE
            fragmentDorteRexViewProfileBinding.footerContainer.visibility = View.VISIBLE
            fragmentDorteRexViewProfileBinding.headerLayout.visibility = View.VISIBLE
            fragmentDorteRexViewProfileBinding.coordinatorLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * Creates the outer sheet dialog, inflates the profile layout as its content and captures the
     * activity and context for the other methods. It also fetches navigation data, sets the peek
     * height and wires the slide and state callback, then starts collapsed.
     */
    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog; the cast throws if the base class returns
        // another dialog type.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet starts without dim; onStateChanged adds the dim only while the sheet is
        // expanded.
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        fragmentDorteRexViewProfileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false
        )
        bottomSheet.setContentView(fragmentDorteRexViewProfileBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        canShareDetails = false
        fragmentDorteRexViewProfileBinding.shimmerLayout.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.loadingLayout.visibility = View.GONE

        // Navigation data is fetched each time the dialog is created. Its activity-owned observer
        // hands results to NavigateResponseHandler and is removed in onDestroyView.
        navigationModelDelegate.fetchNavigation()
        navigationModelDelegate.navigateResponse.observe(
            requireActivity(),
            Observer(NavigateResponseHandler(this))
        )

        // The content's parent is the sheet container that setContentView set up;
        // BottomSheetBehavior.from throws if that parent has no bottom sheet behavior.
        val parent = fragmentDorteRexViewProfileBinding.root.parent as View
        viewProfileBottomSheetBehavior = BottomSheetBehavior.from(parent)

        // Notch strip height. errorLayout starts at this height and bottomDivider at zero, and
        // onSlide then drives both.
        val relNotchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        fragmentDorteRexViewProfileBinding.errorLayout.updateLayoutParams { height = relNotchHeight }
        fragmentDorteRexViewProfileBinding.bottomDivider.updateLayoutParams { height = 0 }
        // Peek at two thirds of the screen height
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels -
                Resources.getSystem().displayMetrics.heightPixels / 3
        // Example: on a 2400 px display the peek is 2400 - 800 = 1600 px; because of integer
        // division, a 2401 px display gives 1601.
        viewProfileBottomSheetBehavior.peekHeight = peekHeight
        // Fit-to-contents uses the MATCH_PARENT constant as minimum height; otherwise the root is
        // at least the peek height.
        fragmentDorteRexViewProfileBinding.root.minimumHeight =
            if (viewProfileBottomSheetBehavior.isFitToContents) ViewGroup.LayoutParams.MATCH_PARENT else viewProfileBottomSheetBehavior.peekHeight
        viewProfileBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Offsets from 0 (collapsed) to 1 (expanded) are handled, and negative ones, toward
            // hidden, are ignored. Footer and cover fade in with the offset, errorLayout shrinks
            // from relNotchHeight to 0, and bottomDivider grows to profileBgHeight. Example: a 30
            // px notch, a 400 px footer and offset 0.25 give 22 px and 100 px.
            override fun onSlide(view: View, slideOffset: Float) {
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    fragmentDorteRexViewProfileBinding.footerContainer.alpha = slideOffset
                    fragmentDorteRexViewProfileBinding.coverImage.alpha = slideOffset
                    fragmentDorteRexViewProfileBinding.bottomDivider.visibility = View.VISIBLE
                    val remaining = 1 - slideOffset
                    fragmentDorteRexViewProfileBinding.errorLayout.updateLayoutParams {
                        height = (remaining * relNotchHeight).toInt()
                    }
                    val fullHeight = profileBgHeight
                    fragmentDorteRexViewProfileBinding.bottomDivider.updateLayoutParams {
                        height = (slideOffset * fullHeight).toInt()
                    }
                }
            }

            // The dim shows only while the sheet is expanded; reaching the hidden state dismisses
            // the sheet.
            override fun onStateChanged(view: View, state: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == state) {
                    bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == state) {
                    dismiss()
                }
            }
        })

        // Opens at the peek height rather than expanded.
        viewProfileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return bottomSheet
    }

    /**
     * Inflates the layout again and stores it in the binding field, so later methods work on this
     * inflation, the view returned here. It reads PartnerId for isOwnBooth, routes clicks to
     * onClick and handles user ratings. It also sets up the inner tab sheet, header sizes, the
     * seek bar and team paging, and starts the shimmer when an expo URL was given.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        currentInstance = this
        fragmentDorteRexViewProfileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false
        )
        // contextToPass is already set because the dialog is created before onCreateView; a null
        // preferences instance throws through !!.
        val prefs = AppPrefsProvider.getInstance(contextToPass)!!
        val partnerId = prefs.getInt(0, "PartnerId")
        isOwnBooth = exhibitorId == partnerId
        fragmentDorteRexViewProfileBinding.toolbarLayout.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Every listener is this sheet, and onClick decides by view id, so a view reacts only if
        // its id is one that onClick checks.
        fragmentDorteRexViewProfileBinding.leaveButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.infoLayout.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.detailsLayout.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.chatButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.registerButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.shareButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.cancelButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.saveButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.liveButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.followButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.mediaFrame.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.joinButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.divider.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.thumbnail.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.rsvpButton.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.emptyLayout.setOnClickListener(this)
        fragmentDorteRexViewProfileBinding.ratingBar.setOnHDSRatingBarChangeListener(object :
            HDSRatingBar.OnRatingChangeListener {
            // Only user changes are sent, and the rating is first cut to a whole number. Moving
            // from 3 to 4.5 sends 4, and a later 4.0 sends nothing, since it equals currentRating.
            // Each send logs analytics and posts the rating for this exhibitor.
            override fun onRatingChanged(rating: Float, fromUser: Boolean) {
                println("user - " + fromUser)
                if (fromUser) {
                    if (currentRating != rating.toInt()) {
                        currentRating = rating.toInt()
                        val analyticBundle = Bundle()
                        val attrs: JSONObject =
                            CommonHelpers.createJsonObject("source", "booth")
                        attrs.put("booth id", exhibitorId)
                        attrs.put("booth name", exhibitorProfileResponse?.name)
                        attrs.put("booth type", exhibitorProfileResponse?.category)
                        attrs.put("rating", currentRating)
                        val tracker = AnalyticsTracker()
                        tracker.trackEvent(
                            requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "rate booth",
                            DorteRexProfileSheet::class.java.simpleName,
                            analyticBundle,
                            attrs
                        )

                        val request = ExhibitorListRequest()
                        request.rating = currentRating
                        request.type = resources.getString(R.string.EXHIBITOR_CAPS)
                        request.typeId = exhibitorId.toString()
                        val payload = Payload(request)
                        val json = Request(payload)
                        ratingModelDelegate.submitRating(
                            json,
                            NetworkUtils.isNetworkAvailable(requireContext())
                        )

                        // Old observers are removed before a new one is added so each rating
                        // change is answered once. Removal and the new observer both use the
                        // activity as owner.
                        ratingModelDelegate.ratingResponse.removeObservers(requireActivity())
                        ratingModelDelegate.ratingResponse.observe(
                            requireActivity(),
                            Observer(RatingResultCallback(this@DorteRexProfileSheet))
                        )

                        // A signal on the rated stream goes to ErrorToastHandler; a new observer
                        // is added for each sent rating and kept until onPause.
                        val errorObservable = ratingModelDelegate.rated.observable()
                        val errorHandler = ErrorToastHandler(this@DorteRexProfileSheet)
                        val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({ errorHandler(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                        errorObservable.subscribe(errorObserver)
                        disposables.add(errorObserver)
                    }
                }
                println("Checking rating bar - $rating")
            }
        })

        fragmentDorteRexViewProfileBinding.statusText.text = "00:00"
        fragmentDorteRexViewProfileBinding.durationText.text = "00:00"
        // The inner sheet is the tab toolbar's root, and from throws if that view has no bottom
        // sheet behavior. TabSheetCallback, added below, follows its moves.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentDorteRexViewProfileBinding.toolbarLayout.root as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val handleColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        val handleStrokeColor = ContextCompat.getColor(contextToPass, R.color.color_e0e0e0)
        // Draws the grey rounded drag handle on the inner sheet.
        fragmentDorteRexViewProfileBinding.toolbarLayout.view1.background = HelperFunctionality.getCornerDrawable(
            handleColor,
            resources.getDimension(R.dimen._12sdp),
            0,
            handleStrokeColor,
            0
        )

        if (requireActivity().theme.resolveAttribute(
                androidx.appcompat.R.attr.actionBarSize,
                actionBarValue,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(
                actionBarValue.data,
                resources.displayMetrics
            )
        }

        bottomSheetBehavior.addBottomSheetCallback(TabSheetCallback(this))

        val relNotchHeight = resources.getDimension(R.dimen._10dp).toInt()
        // Header and image sizes come from dimension resources and feed the coordinator sizing
        // below; the cover image takes headerOffset as its height.
        headerOffset = resources.getDimension(R.dimen._155sdp).toInt()
        imageHeight = resources.getDimension(R.dimen._35sdp).toInt()

        // The inner sheet's top strip gets the fixed notch height.
        fragmentDorteRexViewProfileBinding.toolbarLayout.relativeLayout.updateLayoutParams { height = relNotchHeight }
        fragmentDorteRexViewProfileBinding.coverImage.updateLayoutParams { height = headerOffset }

        fragmentDorteRexViewProfileBinding.emptyLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: the listener removes itself on the first layout, then records
            // emptyLayout's measured height.
            override fun onGlobalLayout() {
                try {
                    fragmentDorteRexViewProfileBinding.emptyLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                contentHeight = fragmentDorteRexViewProfileBinding.emptyLayout.height
            }
        })

        fragmentDorteRexViewProfileBinding.scrollView.setOnScrollChangeListener(
            MultiCallback(1, this@DorteRexProfileSheet)
        )

        // The tab coordinator fills what is left of the display below the header and image.
        // Example: a 2400 px display with a 465 px header and a 105 px image gives 1830 px.
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        val coordinatorParams = fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams
        coordinatorParams.height = heightPixels - (headerOffset + imageHeight)
        fragmentDorteRexViewProfileBinding.coordinatorLayout.layoutParams = coordinatorParams

        // The selected tab underline uses the theme accent color.
        fragmentDorteRexViewProfileBinding.toolbarLayout.tabLayout.setSelectedTabIndicatorColor(
            HDSThemeColorHelper.getThemeColor(
                contextToPass,
                getString(R.string.ACCENT_COLOR)
            )
        )

        fragmentDorteRexViewProfileBinding.footerContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Same one-shot pattern, here for the footer height that onSlide scales the divider
            // to.
            override fun onGlobalLayout() {
                try {
                    fragmentDorteRexViewProfileBinding.footerContainer.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                profileBgHeight = fragmentDorteRexViewProfileBinding.footerContainer.height
            }
        })

        fragmentDorteRexViewProfileBinding.progressSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Reacts only while the bar is pressed, so progress set from code does not seek. The
            // percent is turned into a position: progress 25 with videoDuration 240 gives 60.0,
            // which is shown in statusText and passed to the page's seek() script. activity!!
            // throws if the sheet is detached.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (seekBar.isPressed) {
                    seekSource = 2
                    val duration = ("" + videoDuration).toFloat()
                    val seekPosition = ("" + progress).toFloat() / 100 * duration
                    val currentActivity = activity!!
                    AppHelper.setDurationText(
                        currentActivity,
                        seekPosition.toInt(),
                        fragmentDorteRexViewProfileBinding.statusText
                    )
                    fragmentDorteRexViewProfileBinding.descriptionWeb.loadUrl("javascript:seek($seekPosition);")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // sponsorsList uses a horizontal manager, kept in linearLayoutManager for the paging
        // checks below.
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager = manager
        fragmentDorteRexViewProfileBinding.sponsorsList.layoutManager = manager
        // Loads the next page of team members when the end of the list is dragged
        fragmentDorteRexViewProfileBinding.sponsorsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // For this horizontal list, canScrollVertically(1) is false, so the test passes at
                // every drag start and the item counts decide. Example: 10 items, with item 7
                // first visible and 3 visible, give 10 ≥ 10. If no load is pending and more pages
                // exist, currentPage then goes up and the next page is requested.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    visibleItemCount = linearLayoutManager?.childCount ?: 0
                    totalItemCount = linearLayoutManager?.itemCount ?: 0
                    firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                    if (!isLoadingMore && (visibleItemCount + firstVisibleItem) >= totalItemCount && hasMorePages) {
                        isLoadingMore = true
                        currentPage++
                        requestBoothProfile()
                    }
                }
            }
        })

        // A non-empty expo URL keeps the shimmer placeholder running; otherwise it is hidden.
        if (expoFpUrl.length > 0) {
            fragmentDorteRexViewProfileBinding.shimmerLayout.visibility = View.VISIBLE
            fragmentDorteRexViewProfileBinding.shimmerLayout.startShimmerAnimation()
        } else {
            fragmentDorteRexViewProfileBinding.shimmerLayout.visibility = View.GONE
        }

        return fragmentDorteRexViewProfileBinding.root
    }

    /**
     * Removes the activity-owned observers this sheet added and unregisters from EventBus.
     * requireActivity throws if the fragment is already detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        navigationModelDelegate.navigateResponse.removeObservers(requireActivity())
        teamMemberModelDelegate.teamMemberResponse.removeObservers(requireActivity())
        filesModelDelegate.actionResult.removeObservers(requireActivity())
        centralModelDelegate.updateResult.removeObservers(requireActivity())
        centralModelDelegate.error.removeObservers(requireActivity())
        profileModelDelegate.profileResponse.removeObservers(requireActivity())
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Same cleanup as onCancel, run on every dismissal, including dismiss calls from onClick and
     * from the hidden state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isDismissed = true
        profileModelDelegate.disposables.clear()
        addBookmarkModelDelegate.disposables.clear()
        removeBookmarkModelDelegate.disposables.clear()
        ratingModelDelegate.disposables.clear()
        teamMemberModelDelegate.disposables.clear()
        filesModelDelegate.disposables.clear()
        centralModelDelegate.disposables.clear()
        val window = this.dialog!!.window!!
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Disposes all Rx error observers collected in disposables.
        disposables.clear()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Registers for socket events on start. The isRegistered check keeps a second start from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Requests the profile for exhibitorId with categoryList once the view exists. The profile
     * LiveData and its error stream are subscribed only the first time, so ExhibitorDetailCallback
     * and FragmentErrorToastCallback handle every later load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentActivity = activity
        // The request goes out only while the fragment is added and its activity is non-null.
        if (isAdded && currentActivity != null) {
            val request = ExhibitorListRequest()
            request.exhibitorId = exhibitorId
            request.categoryList = categoryList
            val payload = Payload(request)
            val json = Request(payload)
            val model = profileModelDelegate
            val networkAvailable = NetworkUtils.isNetworkAvailable(requireContext())
            model.loadProfile(exhibitorId, json, networkAvailable)
            if (!hasObservedProfile) {
                hasObservedProfile = true
                profileModelDelegate.profileResponse.observe(
                    requireActivity(),
                    Observer(ExhibitorDetailCallback(this))
                )
            }
            if (!hasObservedProfileError) {
                hasObservedProfileError = true
                val errorObservable = profileModelDelegate.profileUpdated.observable()
                val errorHandler = FragmentErrorToastCallback(this)
                val errorObserver = io.reactivex.internal.observers.LambdaObserver<Boolean> ({ errorHandler(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                errorObservable.subscribe(errorObserver)
                disposables.add(errorObserver)
            }
        }
    }
}
