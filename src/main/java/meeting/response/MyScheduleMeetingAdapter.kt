package meeting.response

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemClickListener2
import adapters.MeetingActionListener
import app.callback.NoArgCallback
import app.databinding.ItemMeetingBinding
import app.databinding.SessionDetailsBinding2
import app.onboarding.MultiActionClickListener
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import network.NetworkUtils

/**
 * The meetings of the MEETINGS section: when, with whom, where and in which state. A request sent
 * to this user can be accepted or declined, one this user sent withdrawn, an accepted one joined
 * or cancelled with a reason; the row opens the meeting's details, the picture the person's
 * profile. Cancelled and declined meetings leave the list.
 */
class MyScheduleMeetingAdapter(
    val schedules: ArrayList<ListSchedule>,
    val activity: Activity,
    val context: Context,
    val hostCreationList: ArrayList<String>,
    viewModel: MeetingInteractionViewModel?,
    joinViewModel: MeetingJoinViewModel?,
    @JvmField val lifecycleOwner: LifecycleOwner?,
    val callback: NoArgCallback?,
    val sourceFragment: String,
    val emptyStateCallback: () -> Unit
) : RecyclerView.Adapter<MyScheduleMeetingAdapter.MeetingViewHolder>() {

    val interactionViewModel: MeetingInteractionViewModel? = viewModel
    val meetingJoinViewModel: MeetingJoinViewModel? = joinViewModel
    var isJoinObserverAdded = false
    var meetingId = ""
    var meetingData: ListSchedule? = null
    var meetingNote = ""
    private val loggedInUserId: String
        get() = AppPrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "") ?: ""

    class MeetingViewHolder(@JvmField val binding: ItemMeetingBinding, val adapter: MyScheduleMeetingAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The one kind of row this adapter has. */
            @JvmField
            val viewType = 0
            const val NO_POSITION = RecyclerView.NO_POSITION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingViewHolder = MeetingViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_schedule_meeting_list, parent, false), this
    )

    override fun getItemCount() = schedules.size

    override fun onBindViewHolder(holder: MeetingViewHolder, position: Int) {
        val item = schedules[position]
        val isSent = item.requestedBy == loggedInUserId
        val other = if (isSent) item.targetUser?.let { Triple(it.firstName, it.lastName, it.designation) }
        else item.requestedUser?.let { Triple(it.firstName, it.lastName, it.designation) }
        val name = "${other?.first ?: ""} ${other?.second ?: ""}".trim()
        with(holder.binding) {
            noteText.text = name
            hostText.text = other?.third ?: ""
            descriptionText.text = item.message ?: ""
            val pattern = DateTimeUtils.getTimePattern(context)
            titleText.text = item.meetingStartTimeMilli?.let { DateTimeUtils.formatDayLabel(context, "MMM dd, yyyy", java.util.Date(it)) } ?: ""
            capacityText.text = listOfNotNull(item.meetingStartTimeMilli, item.meetingEndTimeMilli)
                .joinToString(" - ") { DateTimeUtils.formatTimestamp(it, context, pattern, false) }
            val place = item.location?.loc ?: item.meetingLocation
            infoLayout.visibility = if (place.isNullOrEmpty()) View.GONE else View.VISIBLE
            priceText.text = place ?: ""
            timeText.visibility = if (item.isOnsite == true) View.GONE else View.VISIBLE
            val picture = if (isSent) item.targetUser?.profilePictures?.thumb else item.requestedUser?.profilePictures?.thumb
            GlideHelper.loadProfileImage(speakerAvatar, context, picture, AppHelper.getInitials(name))

            when (item.meetingStatus) {
                "PENDING" -> {
                    dateText.text = context.getString(R.string.PENDING)
                    joinButton.visibility = if (isSent) View.GONE else View.VISIBLE
                    joinButton.text = context.getString(R.string.ACCEPT)
                    shareButton.visibility = View.VISIBLE
                    shareButton.text = context.getString(if (isSent) R.string.WITHDRAW else R.string.DECLINE)
                }
                "APPROVED" -> {
                    dateText.text = context.getString(R.string.ACCEPTED)
                    val isJoinVirtually = AppHelper.isHybrid(context) && item.isOnsite == true
                    joinButton.visibility = View.VISIBLE
                    joinButton.text = context.getString(if (isJoinVirtually) R.string.JOIN_VIRTUALLY else R.string.JOIN_MEETING)
                    shareButton.visibility = View.VISIBLE
                    shareButton.text = context.getString(R.string.CANCEL)
                }
                else -> {
                    dateText.text = item.meetingStatus ?: ""
                    joinButton.visibility = View.GONE
                    shareButton.visibility = View.GONE
                }
            }
            joinButton.setOnClickListener(MeetingActionListener(holder, context, this@MyScheduleMeetingAdapter, item, 1))
            shareButton.setOnClickListener(MeetingResponseClickListener(holder, activity, item, this@MyScheduleMeetingAdapter, 0))
            speakerAvatar.setOnClickListener(ItemClickListener2(item, loggedInUserId, schedules, holder, this@MyScheduleMeetingAdapter))
            tagsLayout.setOnClickListener(MultiActionClickListener(this@MyScheduleMeetingAdapter, activity, holder, item, -1))
        }
    }

    /** Answers or cancels the meeting [id] as this row's buttons ask (see the companion's). */
    fun updateMeetingStatus(
        binding: SessionDetailsBinding2, activity: Activity, id: String, updateStatusOnSuccess: String,
        status: String, reason: String, position: Int
    ) = updateMeetingStatus(this, binding, activity, id, updateStatusOnSuccess, status, reason, position)

    companion object {
        /**
         * Sends the answer ([status] YES or NO, with [reason]) for meeting [id]; once the server
         * agrees the row shows [updateStatusOnSuccess], and a cancelled or declined meeting leaves
         * the list.
         */
        fun updateMeetingStatus(
            adapter: MyScheduleMeetingAdapter, binding: SessionDetailsBinding2, activity: Activity, id: String,
            updateStatusOnSuccess: String, status: String, reason: String, position: Int
        ) {
            val viewModel = adapter.interactionViewModel ?: return
            val request = MeetingInteractionRequest(reason = reason, meetingId = id, status = status)
            viewModel.updateMeetingStatus(NetworkUtils.isNetworkAvailable(activity), id, updateStatusOnSuccess, Request(Payload(request)))
            viewModel.listScheduleResponse.removeObservers(adapter.lifecycleOwner ?: return)
            viewModel.listScheduleResponse.observe(adapter.lifecycleOwner) { response ->
                val index = adapter.schedules.indexOfFirst { it.id == id }
                if (response?.error != null) {
                    AppHelper.showError(activity, response.error, response.error.message)
                } else if (index >= 0) {
                    if (updateStatusOnSuccess == "APPROVED") {
                        adapter.schedules[index].meetingStatus = updateStatusOnSuccess
                        adapter.notifyItemChanged(index)
                    } else {
                        adapter.schedules.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.schedules.isEmpty()) adapter.emptyStateCallback()
                    }
                }
            }
        }
    }
}
