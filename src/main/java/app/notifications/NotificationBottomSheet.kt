/*
 * onCreateDialog builds the whole sheet: it inflates the shared list layout, leaves only its left
 * panel showing, wires the result and error LiveData to NotificationListHandler and
 * NotificationErrorHandler, and asks for the first page. The paging state lives in the public
 * fields, which NotificationListHandler moves on. fetchPage sends currentPage + 1 and raises
 * isRefreshing, and the scroll listener asks again only while that flag is down. markShownRead
 * runs after every page result, but it calls the server at most once per sheet.
 */
package app.notifications

import adapters.NotificationAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.ListScreenBinding2
import app.ui.HiltFragmentBaseC
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import network.NetworkUtils

/**
 * The user's notifications, a page at a time, opened from the bell of the main screen or by a push
 * message. Once the first page is shown the notifications are marked read on the server, and the
 * main screen reads its badge again when the sheet closes.
 */
class NotificationBottomSheet : HiltFragmentBaseC(TAG) {

    companion object {
        /**
         * JvmField lets Java callers read TAG as a plain static field; it also names this fragment
         * to its base class.
         */
        @JvmField
        val TAG: String = NotificationBottomSheet::class.java.simpleName
        /**
         * Sent as the limit of every page request.
         */
        const val PAGE_SIZE = 10

        /**
         * The origin is kept in the arguments Bundle under "camefrom", which the fragment
         * framework restores when the fragment is re-created, and onCreateDialog reads it back.
         */
        @JvmStatic
        fun newInstance(cameFrom: String): NotificationBottomSheet =
            NotificationBottomSheet().apply { arguments = Bundle().apply { putString("camefrom", cameFrom) } }
    }

    /** Hands a LiveData value to one of the handlers of this package. */
    class ObserverAdapter(private val handler: (Any?) -> Unit) : Observer<Any?> {
        /**
         * Lets plain functions, such as the handler classes, act as LiveData observers of any
         * value type.
         */
        override fun onChanged(value: Any?) = handler(value)
    }

    lateinit var layoutBottomSheetBinding: ListScreenBinding2
    val notificationViewModel: NotificationViewModel by viewModels()
    val markReadViewModel: NotificationMarkReadViewModel by viewModels()
    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()
    val feedViewModel: Lazy<FeedViewModel> = activityViewModels()

    val notifications = ArrayList<ListItem?>()
    var adapter: NotificationAdapter? = null
    var cameFrom = ""
    /**
     * fetchPage asks for currentPage + 1, so with 0 here the first request asks for page 1.
     */
    var currentPage = 0
    var pageOffset = 0
    /**
     * Raised by fetchPage; while it is up, reaching the bottom sends no further request.
     */
    var isRefreshing = false
    var isFirstPage = true
    var isLoadingMore = false
    var totalNotificationCount = 0
    /**
     * Both counts go out unchanged with every page request.
     */
    var userNotCount = 0
    var orgNotCount = 0
    /**
     * Guards markShownRead so the mark-read call goes out at most once per sheet instance.
     */
    private var isMarkedRead = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class returning a BottomSheetDialog; any other dialog throws
        // here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        cameFrom = arguments?.getString("camefrom").orEmpty()
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext), R.layout.fragment_notification_list_bottom_sheet, null, false
        )
        dialog.setContentView(layoutBottomSheetBinding.root)
        // Opening fully expanded and skipping the collapsed state means a downward drag hides the
        // sheet instead of stopping at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        // A tap on the frame closes the sheet.
        layoutBottomSheetBinding.frameLayout.setOnClickListener { dismiss() }
        // Of the layout's panels only leftRelative shows at first; the bottom bar, the scroll view
        // and the centre panel start hidden.
        layoutBottomSheetBinding.bottomLinear.visibility = View.GONE
        layoutBottomSheetBinding.scrollView.visibility = View.GONE
        layoutBottomSheetBinding.centerRelative.visibility = View.GONE
        layoutBottomSheetBinding.leftRelative.visibility = View.VISIBLE

        // The fragment itself owns these observers, not a view lifecycle, because the dialog's
        // views are made here and not in onCreateView. A new NotificationListHandler handles each
        // page before the read check runs.
        notificationViewModel.notificationResult.observe(this, ObserverAdapter { page ->
            NotificationListHandler(this)(page)
            markShownRead()
        })
        notificationViewModel.error.observe(this, ObserverAdapter(NotificationErrorHandler(this)))
        layoutBottomSheetBinding.scrollView.setOnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, _: Int ->
            val content = (v as androidx.core.widget.NestedScrollView).getChildAt(0)
            // The end counts as reached when the scroll offset plus the visible height meets the
            // content height: content 2000 px, view 800 px and scrollY 1200 ask for the next page.
            // With no child, nothing is asked.
            if (content != null && scrollY + v.height >= content.height && !isRefreshing) fetchPage()
        }
        // The first page is asked for as soon as the sheet is built.
        fetchPage()
        return dialog
    }

    /** Asks for the next page; NotificationListHandler moves currentPage on and says when the last came. */
    fun fetchPage() {
        // Raised before the call, so scroll events that arrive during it do not send the same page
        // twice.
        isRefreshing = true
        // Whether the network is up goes along with the request.
        notificationViewModel.fetchNotifications(Request(Payload(NotificationRequest(
            userNotCount = userNotCount, limit = PAGE_SIZE, currentPage = currentPage + 1, orgNotCount = orgNotCount
        ))), NetworkUtils.isNetworkAvailable(requireContext()))
    }

    /** The notifications are read once they are shown: all of them are marked read on the server, once. */
    private fun markShownRead() {
        // An empty list has no unread item and returns here, which leaves the mark for a later
        // page. A null entry counts as unread, since its read flag is not true.
        if (isMarkedRead || notifications.none { it?.isRead != true }) return
        isMarkedRead = true
        // The body is an empty map, so no notification ids are sent.
        markReadViewModel.markRead(Request(Payload(HashMap<String, Any>())))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only a MainActivity host is told that the sheet closed; any other host is left alone.
        super.onDismiss(dialog)
        (activity as? MainActivity)?.onNotificationsClosed()
    }
}
