/*
 * Shows a bottom-sheet card for one exhibitor booth and lets the user bookmark or unbookmark the
 * booth, open its profile sheet or open its members sheet. onCreateDialog reads the values the
 * factory put in the arguments and binds them to the layout. It sizes the sheet to two thirds of
 * the screen and starts the navigation and team-member loads, whose results are kept in
 * navigateResponse and members for later clicks. onClick sends bookmark requests through the add
 * and remove view models, recolors the bookmark icon when a view model reports success, and passes
 * the new state to listener. Rx subscriptions made here go into disposables, which onDestroy ends,
 * while the view models' own disposables are disposed when the dialog is cancelled or dismissed.
 */
package app.belvavia

import app.ui.HiltFragmentBaseA
import app.ui.HiltFragmentBaseF
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.ObjectCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import config.EventConfig
import app.databinding.ProfileCardBinding5 as DialogFragmentExhibitorBoothViewMoreBinding
import io.reactivex.disposables.CompositeDisposable
import errorhandling.ErrorHandler
import network.NetworkUtils
import org.json.JSONObject
import app.analytics2.AnalyticsTracker

/**
 * Bottom-sheet card for a single booth; create it through a factory so the arguments read in
 * onCreateDialog are present.
 */
class ExhibitorBoothViewMoreDialog :
    HiltFragmentBaseA(ExhibitorBoothViewMoreDialog::class.java.simpleName),
    View.OnClickListener {

    /**
     * Receives the new bookmark state when a bookmark response arrives here or when the profile
     * sheet reports one; it is a plain field, so a recreated instance starts with null.
     */
    var listener: OnBookmarkChangedListener? = null

    /**
     * Disposing the three view models' disposables ends their Rx work for this dialog; dialog and
     * its window must exist here because of the non-null assertions.
     */
    override fun onCancel(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.dispose()
        removeBookmarkViewModel.disposables.dispose()
        teamMemberViewModel.disposables.dispose()

        // The dim flag is set only while the sheet is expanded, so it is cleared before closing.
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    override fun onClick(v: View?) {
        // Only three view ids are handled and any other clicked view does nothing; v must not be
        // null.
        if (v!!.id == R.id.llBookmark) {
            //for analytics
            val bundle = Bundle()
            // The bundle stays empty; the booth details go to the tracker as JSON properties.
            val jsonObject = JSONObject()
            jsonObject.put("source", "booth")
            jsonObject.put("booth id", boothId)
            jsonObject.put("booth name", exhibitor.name)
            jsonObject.put("booth type", exhibitor.boothSize)
            AnalyticsTracker().trackEvent(
                requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "bookmark booth",
                ExhibitorBoothViewMoreDialog::class.java.simpleName,
                bundle,
                jsonObject
            )

            // Blocks repeat taps while a bookmark request is made; it is enabled again when the
            // response arrives.
            fragmentDorteRexViewMoreBinding.detailsLayout.isEnabled = false
            // isBookmarked flips before the request is answered, so the next tap picks the
            // opposite request whatever this one returns.
            if (!isBookmarked) {
                isBookmarked = true
                val request = ExhibitorListRequest().apply {
                    moduleId = boothId.toString()
                    moduleType =
                        resources.getString(R.string.EXHIBITOR_CAPS)
                }
                val payload = Payload(request)
                val body = Request(payload)
                // fromApi reflects network availability at the moment of the tap.
                addBookmarkViewModel.addBookmark(
                    body,
                    fromApi = NetworkUtils.isNetworkAvailable(requireContext()))
                // The response re-enables the details row and reports true to listener; the
                // activity is the lifecycle owner of this observer.
                addBookmarkViewModel.bookmarkResponse.observe(requireActivity(), Observer {
                    fragmentDorteRexViewMoreBinding.detailsLayout.isEnabled = true
                    listener?.onBookmarkChanged(true)
                })
                // Success arrives separately through bookmarked: it tints the icon and name with
                // the accent color and shows a toast, and the subscription goes into disposables
                // so onDestroy ends it.
                addBookmarkViewModel.bookmarked.observable().subscribe {
                    fragmentDorteRexViewMoreBinding.ivBookMark.setDrawableTintColor(
                        resources.getString(R.string.ACCENT_COLOR),
                        true
                    )
                    fragmentDorteRexViewMoreBinding.nameText.setFontColor(
                        resources.getString(R.string.ACCENT_COLOR))
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.successfully_bookmarked),
                        Toast.LENGTH_LONG
                    ).show()
                }.also { disposables.add(it) }
            } else {
                // Mirror of the add path: the flag flips to false before the remove request is
                // sent.
                isBookmarked = false
                val request = ExhibitorListRequest().apply {
                    moduleId = boothId.toString()
                    moduleType =
                        resources.getString(R.string.EXHIBITOR_CAPS)
                }
                val payload = Payload(request)
                val body = Request(payload)
                removeBookmarkViewModel.removeBookmark(
                    body,
                    fromApi = NetworkUtils.isNetworkAvailable(requireContext()))
                // The response re-enables the details row and reports false to listener.
                removeBookmarkViewModel.removeBookmarkResponse.observe(requireActivity(), Observer {
                    fragmentDorteRexViewMoreBinding.detailsLayout.isEnabled = true
                    listener?.onBookmarkChanged(false)
                })
                // On confirmed removal the icon and name go back to the secondary body color, the
                // same color used for an unbookmarked booth in onCreateDialog.
                removeBookmarkViewModel.removed.observable().subscribe {
                    fragmentDorteRexViewMoreBinding.ivBookMark.setDrawableTintColor(
                        resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20),
                        true
                    )
                    fragmentDorteRexViewMoreBinding.nameText.setFontColor(
                        resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.successfully_removed_from_bookmark),
                        Toast.LENGTH_LONG
                    ).show()
                }.also { disposables.add(it) }
            }
        } else if (v.id == R.id.llViewProfile) {
            // The card closes before the profile sheet opens; the sheet is shown on the activity's
            // fragment manager, so it stays up after this dialog is gone.
            dismiss()
            val bottomSheetFragment =
                boothId?.let { id ->
                    DorteRexProfileSheet.Factory.newInstance(exhibitorId =id)
                }
            val fragmentActivity = this.requireActivity()
            bottomSheetFragment?.show(
                fragmentActivity.supportFragmentManager,
                DorteRexProfileSheet.TAG
            )
            // The sheet's callback maps the string BOOKMARK_ADDED to true and any other value,
            // null included, to false before passing it to listener.
            bottomSheetFragment?.bookmarkAddedListener = object : ObjectCallback {
                override fun onValueReceived(`object`: Any?) {
                    listener?.onBookmarkChanged(`object` == "BOOKMARK_ADDED")
                }
            }
            // The share button is disabled for 50 ms and re-enabled by a main-thread post, which
            // blocks a second tap in that window.
            fragmentDorteRexViewMoreBinding.shareButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    fragmentDorteRexViewMoreBinding.shareButton.isEnabled = true
                },
                50
            )
        } else if (v.id == R.id.llMessages) {
            dismiss()
            // members and navigateResponse are read at tap time, so if the team-member or
            // navigation response has not arrived yet the sheet gets an empty list or null; a null
            // name or category becomes an empty string.
            val chatSheet = boothId?.let { id ->
                ExhibitorMembersSheet.Factory.create(members,
                    navigateResponse, id,
                    exhibitor.name?:"",exhibitor.category?:"")
            }
            val fragmentActivity = this.requireActivity()
            chatSheet?.show(fragmentActivity.supportFragmentManager, ExhibitorMembersSheet.TAG)
            // Same short lock as above, here 200 ms on the actions row.
            fragmentDorteRexViewMoreBinding.actionsLayout.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    fragmentDorteRexViewMoreBinding.actionsLayout.isEnabled = true
                },
                200
            )
        }
    }

    /**
     * viewModels() scopes each view model to this fragment, so the add and remove models belong to
     * this dialog instance only.
     */
    private val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    private val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    private val teamMemberViewModel by viewModels<ExhibitorTeamMemberViewModel>()
    private val navigationViewModel by viewModels<NavigationCallViewModel>()

    /**
     * Holds the subscriptions made in this class; once onDestroy disposes it, RxJava disposes
     * anything added afterwards at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentDorteRexViewMoreBinding: DialogFragmentExhibitorBoothViewMoreBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Page size for the team-member request; only page 0 is requested, so at most this many
     * members are loaded.
     */
    private var pageLimit = 10

    /**
     * Stays an empty item until the arguments are read in onCreateDialog.
     */
    private var exhibitor: ExhibitorsItem = ExhibitorsItem()
    /**
     * Replaced with a new list when the team-member response arrives; the members sheet receives
     * whichever list is current when it is opened.
     */
    var members: ArrayList<MembersItem> = arrayListOf()
    var navigateResponse: NavigateCallResponse? = null

    /**
     * Read with getInt, so it is non-null whenever arguments exist and 0 if the key is absent.
     */
    private var boothId: Int? = null
    /**
     * Starts from the argument and flips on every bookmark tap.
     */
    private var isBookmarked: Boolean = false

    interface OnBookmarkChangedListener {
        fun onBookmarkChanged(bookmarked: Boolean)
    }

    companion object {

        /**
         * Puts the three values in the arguments under the keys onCreateDialog reads back; the
         * arguments bundle keeps them when the fragment is recreated.
         */
        object BoothDialogFactory {
            fun newInstance(
                value: ExhibitorsItem,
                boothID: Int,
                isBookmarked: Boolean
            ): ExhibitorBoothViewMoreDialog {

                val args = Bundle()
                args.putSerializable("EXHIBITOR_DATA", value)
                args.putInt("EXHIBITOR_ID", boothID)
                args.putBoolean("isBookMark", isBookmarked)
                val fragment = ExhibitorBoothViewMoreDialog()
                fragment.arguments = args
                return fragment
            }
        }

        /**
         * Tag string for showing this dialog through a fragment manager.
         */
        @JvmField
        val TAG: String = ExhibitorBoothViewMoreDialog::class.java.simpleName

        /** The dialog for a booth card, as the booth lists open it. */
        fun newInstance(value: ExhibitorsItem, boothID: Int, isBookmarked: Boolean) =
            BoothDialogFactory.newInstance(value, boothID, isBookmarked)
    }

    /** The companion's factory, under the dialog's own name as the booth card's click handler calls it. */
    object BoothDialogFactory {
        /**
         * Delegates to the companion's newInstance, which in turn delegates to the nested factory,
         * so every entry point builds the same arguments.
         */
        fun newInstance(value: ExhibitorsItem, boothID: Int, isBookmarked: Boolean) =
            Companion.newInstance(value, boothID, isBookmarked)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to return a BottomSheetDialog; any other dialog type
        // throws here.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens without dimming; onStateChanged adds the dim only in the expanded state.
        bottomSheetDialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        // Inflated without a parent and then set as the dialog's content, which gives root the
        // parent used by BottomSheetBehavior.from.
        fragmentDorteRexViewMoreBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_virtual_booth_view_more,
                null,
                false,
            )

        // Without arguments the fields keep their defaults; with arguments, a missing or null
        // EXHIBITOR_DATA makes the non-null cast throw.
        val args: Bundle? = arguments
        if (args != null) {
            exhibitor = args.getSerializable("EXHIBITOR_DATA") as ExhibitorsItem
            boothId = args.getInt("EXHIBITOR_ID")
            isBookmarked = args.getBoolean("isBookMark")
        }
        bottomSheetDialog.setContentView(fragmentDorteRexViewMoreBinding.root)

        // Fetched each time the dialog is created; the result is kept only for the members sheet.
        navigationViewModel.fetchNavigation()
        navigationViewModel.navigateResponse.observe(this, Observer {
            navigateResponse = it?.success?.data
        })

        // init the bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentDorteRexViewMoreBinding.root.parent as View)

        // Full badge height while collapsed; onSlide shrinks it toward zero as the sheet expands.
        val maxNotchHeight = resources.getDimension(R.dimen._10dp).toInt()

        val params = fragmentDorteRexViewMoreBinding.badgeLayout.layoutParams
        params.height = maxNotchHeight
        fragmentDorteRexViewMoreBinding.badgeLayout.layoutParams = params

        // keyHeight is two thirds of the system display height: for 2400 px, 2400 - 800 = 1600 px.
        val screenHeight =
            Resources.getSystem().displayMetrics.heightPixels
        val statusBarHeight: Int = Resources.getSystem().displayMetrics.heightPixels / 3
        val keyHeight = screenHeight - statusBarHeight

        // Peek height and minimum height are both keyHeight, so the collapsed sheet shows two
        // thirds of the screen.
        bottomSheetBehavior.peekHeight = keyHeight
        fragmentDorteRexViewMoreBinding.root.minimumHeight = keyHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // set callback for changes
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0 occur between collapsed and hidden and are skipped, leaving
                // alpha and badge height unchanged.
                if (slideOffset in 0.0..1.0) {
                    fragmentDorteRexViewMoreBinding.rootView.alpha = slideOffset
                    val reverseOffset = 1 - slideOffset
                    val params = fragmentDorteRexViewMoreBinding.badgeLayout.layoutParams
                    // Badge height shrinks with the offset: if maxNotchHeight is 30 px, an offset
                    // of 0.25 gives 30 * 0.75 = 22 px, and full expansion gives 0.
                    params.height = (maxNotchHeight * reverseOffset).toInt()
                    fragmentDorteRexViewMoreBinding.badgeLayout.layoutParams = params
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dims behind only when fully expanded; every other state clears the dim.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheetDialog.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                } else bottomSheetDialog.window!!.clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND
                )
                // Dragging the sheet away dismisses the dialog, which runs onDismiss.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })
        // These listeners send taps to onClick, which chooses its action by view id.
        fragmentDorteRexViewMoreBinding.detailsLayout.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.shareButton.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.actionsLayout.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.titleText.text = exhibitor.name

        // A non-empty profile image is shown as a cover on the primary color; otherwise the small
        // avatar shows the default exhibitor image.
        if (exhibitor.profileImg != null && exhibitor.profileImg!!.isNotEmpty()) {
            fragmentDorteRexViewMoreBinding.coverAvatar.setBackgroundColor(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.PRIMARY_COLOR)
                )
            )
            fragmentDorteRexViewMoreBinding.coverAvatar.visibility = View.VISIBLE
            fragmentDorteRexViewMoreBinding.avatarImage.visibility = View.GONE
            // Image path built from the CDN base, the event id, the fixed 300 segment and the
            // exhibitor's image name.
            val imageUrl = Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" +
                exhibitor.profileImg
            val coverAvatar = fragmentDorteRexViewMoreBinding.coverAvatar
            val coverContext = coverAvatar.context
            // Glide is bound to the view's own context, and every fetched image is cached on disk.
            if (coverContext != null) {
                Glide.with(coverContext).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(coverAvatar)
            }
        } else {
            fragmentDorteRexViewMoreBinding.coverAvatar.visibility = View.GONE
            fragmentDorteRexViewMoreBinding.avatarImage.visibility = View.VISIBLE
            val avatarImage = fragmentDorteRexViewMoreBinding.avatarImage
            val avatarContext = avatarImage.context
            val imageUrl = Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
            if (avatarContext != null) {
                Glide.with(avatarContext).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatarImage)
            }
        }

        // The bookmark icon goes at the end position; its tint is set below.
        fragmentDorteRexViewMoreBinding.ivBookMark.setIconOnStartOrEnd(
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
        )

        // Initial colors follow the bookmark argument: accent when bookmarked, secondary body
        // color when not.
        if (!isBookmarked) {
            fragmentDorteRexViewMoreBinding.ivBookMark.setDrawableTintColor(
                resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )
            fragmentDorteRexViewMoreBinding.nameText.setFontColor(
                resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )
        } else {
            fragmentDorteRexViewMoreBinding.ivBookMark.setDrawableTintColor(
                resources.getString(R.string.ACCENT_COLOR)
            )
            fragmentDorteRexViewMoreBinding.nameText.setFontColor(
                resources.getString(R.string.ACCENT_COLOR)
            )
        }

        //fetches members of the booth
        val activity = activity
        // The members request runs only while the fragment is attached to an activity.
        if (this.isAdded && activity != null) {
            val request = ExhibitorListRequest().apply {
                exhibitorId = boothId
                // First page only, sized by pageLimit.
                currentPage = 0
                limit = pageLimit
            }
            val payload = Payload(request)
            val body = Request(payload)
            teamMemberViewModel.loadTeamMembers(body,
                NetworkUtils.isNetworkAvailable(requireContext()))
            // Observers with this fragment as owner are removed first; the observer below is
            // attached to this fragment, so it is removed when this dialog is gone.
            teamMemberViewModel.teamMemberResponse.removeObservers(this)
            teamMemberViewModel.teamMemberResponse.observe(
                this,
                Observer {
                    // The list is cleared first, so a response without members leaves it empty
                    // rather than holding stale entries.
                    members.clear()
                    if (it?.success?.data?.members != null) {
                        members = ArrayList(it.success?.data?.members.orEmpty())
                    }
                }
            )
            // Errors from the team-member load are shown as a dialog; the subscription is added to
            // disposables so onDestroy ends it.
            teamMemberViewModel.refreshEvent.observable().subscribe {
                ErrorHandler.showDialog(requireContext(), it, null)
            }.also { disposables.add(it) }

        }
        return bottomSheetDialog
    }

    /**
     * Repeats onCancel's cleanup for every way the dialog closes, including dismiss() from clicks
     * and from the hidden state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.dispose()
        removeBookmarkViewModel.disposables.dispose()
        teamMemberViewModel.disposables.dispose()

        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // Subscriptions end on destroy, so a bookmark result that arrives after that point no longer
        // updates the view or shows a toast.
        disposables.dispose()
        // super.onDestroy runs after the subscriptions are disposed.
        super.onDestroy()
    }
}
