/*
 * Shows one attendee's profile in a bottom sheet. onCreateDialog reads the attendee id and list
 * position that newInstance packs, registers observers on the speaker and bookmark view models,
 * then asks for the person's details while a shimmer plays. The bookmark button toggles through
 * the add and remove view models; callback and listener are told at the tap, while only an
 * error-free server reply changes the button. Blocking goes through a confirm dialog whose answer
 * reaches onDismiss2, which stores the person in the local blocked-users table through an Rx
 * chain.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.LoadCallback
import app.databinding.MainScreenBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import app.viewmodel.observers.BlockedUserIdObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import config.EventConfig
import network.NetworkUtils

/**
 * An attendee's profile card, opened from any avatar: the person's details from the server,
 * bookmark, and report or block through the options popup.
 */
class PeopleProfileBottomSheet : ProfileFragmentBase(TAG), View.OnClickListener, LoadCallback {

    /**
     * Told the list position of the person and the new bookmark state.
     */
    interface ItemActionListener {
        /**
         * position is the caller's list index, or whatever was put under "position" in the
         * arguments (0 when absent).
         */
        fun onAction(position: Int, isBookmarked: Boolean)
    }

    /** A people list's callback: the card's bookmark change as onFavChanged. */
    interface PeopleListCallback : ItemActionListener {
        fun onEmptyList()
        fun onFavChanged(isFavorite: Boolean)
        /**
         * The list position is dropped here; only the new bookmark state reaches onFavChanged.
         */
        override fun onAction(position: Int, isBookmarked: Boolean) = onFavChanged(isBookmarked)
    }

    /** A checked-item callback: the card's bookmark change as onItemChecked. */
    interface Callback : ItemActionListener {
        fun onItemChecked(position: Int, isChecked: Boolean)
        /**
         * Forwards both the position and the state, so the checked row can be found in the
         * caller's list.
         */
        override fun onAction(position: Int, isBookmarked: Boolean) = onItemChecked(position, isBookmarked)
    }

    /** A toggle callback: the card's bookmark change as onItemToggled. */
    interface OnItemToggleListener : ItemActionListener {
        fun onItemToggled(position: Int, isChecked: Boolean)
        /**
         * Same mapping as Callback, under the toggle name.
         */
        override fun onAction(position: Int, isBookmarked: Boolean) = onItemToggled(position, isBookmarked)
    }

    /** Set as [listener]: told when the bookmark on the card was taken off. */
    interface BookmarkCallback : (Int, Boolean) -> Unit {
        fun onBookmarkRemoved()
        /**
         * Only a removal (false) reaches onBookmarkRemoved; adding and the position are ignored.
         */
        override fun invoke(position: Int, isBookmarked: Boolean) {
            if (!isBookmarked) onBookmarkRemoved()
        }
    }

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: MainScreenBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Told of every bookmark tap alongside listener; either, both or neither may be set.
     */
    var callback: ItemActionListener? = null
    /**
     * Called with the same position and state as callback, right after it.
     */
    var listener: ((Int, Boolean) -> Unit)? = null
    /**
     * onClick reads its isBookmark to choose remove or add; while it is null every tap adds, and
     * setBookmarked can't record the state here.
     */
    var peopleDetail: PeopleDetailResponse? = null
    var similarProfilesAdapter: adapters.MembersAdapter? = null
    /**
     * Parsed from the saved navigate data; stays null when nothing is saved or the JSON fails to
     * parse.
     */
    var navigateCallResponse: NavigateCallResponse? = null
    /**
     * Filled from the "AttendeeId" argument; it keys the detail request, both bookmark requests
     * and the blocked-user record.
     */
    var attendeeId = ""
    /**
     * Reads attendeeId on every access, so it always matches the current value.
     */
    val attendeeIdForAPI: String get() = attendeeId
    var position = 0
    var fragmentName = ""
    var peopleType = "ATTENDEE"
    var isHybrid = false

    /**
     * All four view models are scoped to this fragment, so they are created with the sheet and
     * kept across its configuration changes.
     */
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()

    /**
     * setCallback would clash on the JVM with the setter generated for the callback property, so
     * this one is renamed.
     */
    @JvmName("setCallbackFn") // the property of this name has the plain JVM getter/setter
    fun setCallback(callback: ItemActionListener) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated without a parent; setContentView below attaches it into the dialog's sheet
        // container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_people_profile, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // setContentView must run first, because the behaviour is looked up on the container that
        // now holds root.
        @Suppress("UNCHECKED_CAST")
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        // The card peeks at two thirds of the screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Integer arithmetic: a 2400 px screen peeks 2400 - 800 = 1600 px, and a 2000 px screen
        // peeks 2000 - 666 = 1334 px.
        bottomSheetBehavior.peekHeight = screenHeight - screenHeight / 3
        // Opening collapsed shows the sheet at the peek height rather than fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Without arguments the defaults stay: an empty id, position 0 and an empty fragment name.
        arguments?.let {
            attendeeId = it.getString("AttendeeId", "")
            position = it.getInt("position", 0)
            fragmentName = it.getString("fragmentName", "")
        }
        val prefs = AppPrefs.getInstance(requireContext())
        // The navigate data is stored per event id; a null prefs instance gives null and skips
        // parsing.
        val navigateData = prefs?.getString("NAVIGATE_NEW_API_DATA_" + EventConfig.eventId, "")
        if (!navigateData.isNullOrEmpty()) {
            // Malformed JSON is swallowed and leaves navigateCallResponse null instead of crashing
            // the sheet.
            navigateCallResponse = try {
                Gson().fromJson(navigateData, NavigateCallResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
        initializeViews()
        // The shimmer shows, and the content stays hidden, until the detail request answers.
        layoutBottomSheetBinding.shimmerLayout.visibility = View.VISIBLE
        layoutBottomSheetBinding.eighthLinearLayout.visibility = View.GONE

        // Observers use this fragment as lifecycle owner, so they stop delivering once it is
        // destroyed; a result hides the shimmer, shows the content and hands the detail to
        // ProfileLoadCallback.
        speakerViewModel.peopleDetailResult.observe(this, Observer {
            layoutBottomSheetBinding.shimmerLayout.visibility = View.GONE
            layoutBottomSheetBinding.eighthLinearLayout.visibility = View.VISIBLE
            ProfileLoadCallback(this).invoke(it)
        })
        // An error hides the shimmer but leaves the content hidden. The toast is drawn in the
        // dialog's own decor view for 3000 ms, falling back to SOMETHING_WENT_WRONG when there is
        // no message.
        speakerViewModel.speakerError.observe(this) {
            layoutBottomSheetBinding.shimmerLayout.visibility = View.GONE
            AppHelper.showToastDefault(requireActivity(), it?.message ?: getString(R.string.SOMETHING_WENT_WRONG),
                bottomSheet.window?.decorView as android.view.ViewGroup, 3000)
        }
        // Only an error-free reply marks the button; callback and listener were already told at
        // the tap, so a failed call leaves them ahead of the button.
        addBookmarkViewModel.bookmarkResponse.observe(this) { response ->
            if (response.error == null) setBookmarked(true)
        }
        removeBookmarkViewModel.removeBookmarkResponse.observe(this) { response ->
            if (response.error == null) setBookmarked(false)
        }
        // The request goes out after the observers are in place, once per dialog creation.
        speakerViewModel.loadNotes(Payload(PeopleDetailResponse()), attendeeId, true)
        return bottomSheet
    }

    /**
     * The click targets of the card; the options popup offers report and block.
     */
    fun initializeViews() {
        layoutBottomSheetBinding.frameContainer.setOnClickListener(this)
        layoutBottomSheetBinding.sixthButton.setOnClickListener(this)
        // The report option may be absent from the layout, in which case no listener is set.
        reportOption()?.setOnClickListener(this)
    }

    private fun reportOption(): View? = layoutBottomSheetBinding.root.findViewById(R.id.ivReportOption)

    /**
     * Shows the person's details; the access flags come from the navigate settings of the
     * viewer's groups.
     */
    fun bindUserDetails(detail: PeopleDetailResponse, isFullAccess: Int, isFullAccessHybrid: Int) {
        val user = detail.userInfo
        // Null name parts are dropped before joining, so a first name alone gives just that name
        // with no trailing space, and no names give an empty heading.
        layoutBottomSheetBinding.fourthHeadingText.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        layoutBottomSheetBinding.bodyText.text = layoutBottomSheetBinding.fourthHeadingText.text
        layoutBottomSheetBinding.firstCaptionText.text = user?.designation ?: ""
        layoutBottomSheetBinding.secondCaptionText.text = user?.organisationName ?: ""
        layoutBottomSheetBinding.secondBodyText.text = user?.about ?: ""
        GlideHelper.loadImage(layoutBottomSheetBinding.avatarImage, requireContext(), user?.profilePictures?.orignal, null)
        // Full access shows the bookmark and chat actions; otherwise only the public details.
        val actions = if (isFullAccess == 1 || isFullAccessHybrid == 1) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.firstLinearLayout.visibility = actions
        // The person counts as bookmarked if either the response or its userInfo says true; null
        // counts as false.
        setBookmarked(detail.isBookmark == true || user?.isBookmark == true)
        // Compares the shown id with the signed-in user's stored id to detect the viewer's own
        // profile; a missing prefs instance compares against an empty string.
        val own = attendeeId == (AppPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "") ?: "")
        // INVISIBLE rather than GONE hides the option on the viewer's own card while keeping its
        // space in the layout.
        reportOption()?.visibility = if (own) View.INVISIBLE else View.VISIBLE
    }

    private fun setBookmarked(bookmarked: Boolean) {
        // peopleDetail is updated too, so the next tap in onClick picks the opposite action.
        peopleDetail?.isBookmark = bookmarked
        // The button shows its selected state while the person is bookmarked.
        layoutBottomSheetBinding.sixthButton.text = getString(R.string.BOOKMARK)
        layoutBottomSheetBinding.sixthButton.isSelected = bookmarked
    }

    fun refreshRecommendations(attendeeId: String) {
        speakerViewModel.loadSimilarProfiles(attendeeId)
    }

    fun addBookmark(position: Int, attendeeId: String, isBookmarked: Boolean) {
        // The request carries whether the network is up now, and the listeners below are told at
        // once, without waiting for the reply.
        addBookmarkViewModel.addBookmark(bookmarkRequest(attendeeId), NetworkUtils.isNetworkAvailable(requireContext()))
        callback?.onAction(position, isBookmarked)
        listener?.invoke(position, isBookmarked)
    }

    fun removeBookmark(position: Int, attendeeId: String, isBookmarked: Boolean) {
        removeBookmarkViewModel.removeBookmark(bookmarkRequest(attendeeId), NetworkUtils.isNetworkAvailable(requireContext()))
        callback?.onAction(position, isBookmarked)
        listener?.invoke(position, isBookmarked)
    }

    private fun bookmarkRequest(attendeeId: String): Request<ExhibitorListRequest> {
        val request = ExhibitorListRequest()
        request.moduleId = attendeeId
        // The module type is always "ATTENDEE", whatever peopleType holds.
        request.moduleType = "ATTENDEE"
        return Request(Payload(request))
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; a null view matches no branch and does nothing.
        when (v?.id) {
            // Tapping the frame container closes the sheet.
            layoutBottomSheetBinding.frameContainer.id -> dismiss()
            layoutBottomSheetBinding.sixthButton.id -> {
                // Toggles by the stored state: bookmarked removes and reports false, anything else
                // adds and reports true.
                if (peopleDetail?.isBookmark == true) removeBookmark(position, attendeeId, false)
                else addBookmark(position, attendeeId, true)
            }
            R.id.ivReportOption -> showOptions(v)
        }
    }

    /**
     * Report opens the report sheet; block asks first.
     */
    private fun showOptions(anchor: View) {
        val content = android.widget.LinearLayout(requireContext())
        content.orientation = android.widget.LinearLayout.VERTICAL
        // A focusable popup takes input focus, so a touch outside it closes it.
        val popup = PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val report = TextView(requireContext()).apply { text = getString(R.string.REPORT) }
        report.setOnClickListener {
            popup.dismiss()
            // The report sheet gets this person's id and is shown by the parent's fragment
            // manager, beside this sheet rather than inside it.
            AttendeeReportSheet().apply { attendeeId = this@PeopleProfileBottomSheet.attendeeIdForAPI }
                .show(parentFragmentManager, AttendeeReportSheet.TAG)
        }
        val block = TextView(requireContext()).apply { text = getString(R.string.BLOCK_UPPERCASE) }
        block.setOnClickListener {
            popup.dismiss()
            // This sheet is passed as the dialog's LoadCallback; confirming block ends in
            // onDismiss2.
            AppHelper.showConfirmDialog(requireActivity(), getString(R.string.BLOCK_UPPERCASE),
                getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION), getString(R.string.BLOCK_UPPERCASE), getString(R.string.CANCEL), this)
        }
        content.addView(report)
        content.addView(block)
        popup.showAsDropDown(anchor)
    }

    override fun onComplete() {}

    /** The dialog's Block: the person is kept in this device's blocked users, which the chat and settings read. */
    override fun onDismiss2() {
        val user = peopleDetail?.userInfo
        // Missing profile fields are stored as empty strings. The insert runs on the io scheduler,
        // its result is delivered on the main thread to BlockedUserIdObserver, and the
        // subscription is added to the view model's disposables.
        blockedUsersViewModel.disposables.add(blockedUsersViewModel.useCase.service.insertBlockedUser(BlockedUsers(attendeeId, user?.profilePictures?.orignal ?: "",
            user?.firstName ?: "", user?.lastName ?: "", user?.designation ?: "", user?.organisationName ?: ""))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BlockedUserIdObserver(blockedUsersViewModel)))
        // The sheet closes right away, without waiting for the insert to finish.
        dismiss()
    }

    companion object Factory {
        /**
         * The class's simple name, used as the fragment tag when showing the sheet.
         */
        val TAG: String = PeopleProfileBottomSheet::class.java.simpleName

        /**
         * The bundle keys here are the ones onCreateDialog reads; "source" is packed alongside
         * them.
         */
        fun newInstance(fragmentName: String, position: Int, source: String, attendeeId: String): PeopleProfileBottomSheet {
            val sheet = PeopleProfileBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("fragmentName", fragmentName)
                putInt("position", position)
                putString("source", source)
                putString("AttendeeId", attendeeId)
            }
            return sheet
        }
    }
}
