/*
 * Handles a click on a speaker's bookmark button or on a scheduled meeting's action button, with
 * the integer type choosing the branch. The four untyped slots hold different objects in each
 * branch. For type 0 they are item, adapter, holder and binding. For any other type they are
 * holder, context, adapter and item. A slot in the wrong order fails its cast. The bookmark branch
 * flips the item's isBookmark flag, restyles the button and notifies the adapter's listener. The
 * meeting branch reads the button's label to choose between sending a join request through the
 * adapter's view model and approving the meeting.
 */
package adapters

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.people.SpeakersItem
import app.databinding.ActionCardBinding
import meeting.MeetingJoinObserver
import meeting.response.MyScheduleMeetingAdapter
import network.NetworkUtils
import org.json.JSONObject
import ui.ReceptionFragment
import app.util2.AppHelper

/**
 * All four slots are cast inside onClick, so a wrong object is only found at click time.
 */
class MeetingActionListener(val x: Any, val y: Any, val z: Any, val w: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val item = x as SpeakersItem
                val adapter = y as SpeakerListAdapter
                val holder = z as SpeakerListAdapter.SpeakerViewHolder
                val binding = w as ActionCardBinding

                val speakerId = item.speakerId
                // A bookmarked item is being removed. The listener gets true, the state before the
                // toggle, and the button switches to a primary-colour background with an accent
                // tint, the reverse of the adding branch.
                if (item.isBookmark == true) {
                    // With a null speakerId neither branch does anything, and the flag stays as it
                    // was.
                    speakerId?.let {
                        adapter.listener?.onItemAction(holder.bindingAdapterPosition, speakerId, true)
                        binding.ivBookmark.setIconOnStartOrEnd(null, androidx.core.content.ContextCompat.getDrawable(adapter.context, R.drawable.ic_bookmark))
                        with(binding.ivBookmark) {
                            setButtonBgAndBorder(
                                0,
                                adapter.context.resources.getString(R.string.PRIMARY_COLOR),
                                adapter.context.resources.getString(R.string.PRIMARY_COLOR)
                            )
                            setDrawableTintColor(
                                adapter.context.resources.getString(R.string.ACCENT_COLOR)
                            )
                            setFontAndTextOpacityColor(adapter.context.resources.getString(R.string.ACCENT_COLOR))
                        }

                        // Flipping the item's own flag makes the next click take the other branch
                        // without a rebind.
                        item.isBookmark = false
                    }
                } else {
                    speakerId?.let {
                        val speakerName = item.name ?: ""

                        val bundle = Bundle()

                        // Analytics are sent only when a bookmark is added, never when one is
                        // removed.
                        val attributes = JSONObject().apply {
                            put("recipient attendee id", speakerId)
                            put("recipient attendee name", speakerName)
                            put("type", "speaker")

                            // The source is reception only when the adapter's listType equals the
                            // simple name of ReceptionFragment. Any other value counts as people.
                            if (adapter.listType == ReceptionFragment::class.java.simpleName) {
                                put("source", "reception")
                            } else {
                                put("source", "people")
                            }
                        }
                        val tracker = AnalyticsTracker()
                        // The bundle is sent empty, and the details go only in the attributes.
                        tracker.trackEvent(adapter.activity, AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people", SpeakerListAdapter::class.java.simpleName, bundle, attributes)

                        adapter.listener?.onItemAction(holder.bindingAdapterPosition, speakerId, false)
                        binding.ivBookmark.setIconOnStartOrEnd(null, androidx.core.content.ContextCompat.getDrawable(adapter.context, R.drawable.ic_bookmark))
                        with(binding.ivBookmark) {
                            setButtonBgAndBorder(
                                0,
                                adapter.context.resources.getString(R.string.ACCENT_COLOR),
                                adapter.context.resources.getString(R.string.ACCENT_COLOR)
                            )
                            setDrawableTintColor(
                                adapter.context.resources.getString(R.string.PRIMARY_COLOR)
                            )
                            setFontAndTextOpacityColor(adapter.context.resources.getString(R.string.PRIMARY_COLOR))
                        }
                        item.isBookmark = true
                    }
                }
            }
            else -> {
                val holder = x as MyScheduleMeetingAdapter.MeetingViewHolder
                val context = y as Context
                val adapter = z as MyScheduleMeetingAdapter
                val item = w as ListSchedule

                // The branch depends on the button's shown text, so it must match one of the two
                // localized join strings exactly. Any other label falls through to approval.
                if (holder.binding.joinButton.text.toString() == context.getString(R.string.JOIN_MEETING) || holder.binding.joinButton.text.toString() == context.getString(R.string.JOIN_VIRTUALLY)) {
                    val activity = adapter.activity
                    val meetingId = item.id
                    val note = holder.binding.noteText.text.toString()
                    // The id, item and typed note are kept on the adapter, and the adapter is also
                    // handed to the join observer below.
                    adapter.meetingId = meetingId
                    adapter.meetingData = item
                    adapter.meetingNote = note
                    if (NetworkUtils.isNetworkAvailable(adapter.context)) {
                        val request = MeetingJoinRequest()
                        request.meetingId = adapter.meetingId
                        val payload = Payload(request)
                        val joinRequest = Request(payload)
                        // Network availability is checked a second time here and passed along with
                        // the MEETING_JOIN tag.
                        adapter.meetingJoinViewModel?.fetchMeetingJoin(joinRequest, "MEETING_JOIN", NetworkUtils.isNetworkAvailable(adapter.context))
                        // The join result observer is registered only once per adapter
                        if (!adapter.isJoinObserverAdded) {
                            // The flag is set before observe, so repeated clicks do not stack
                            // observers. A null lifecycleOwner throws at this point.
                            adapter.isJoinObserverAdded = true
                            adapter.meetingJoinViewModel?.meetingJoinResponse?.observe(adapter.lifecycleOwner!!, MeetingJoinObserver(0, activity, adapter))
                        }
                    } else {
                        val message = adapter.context.getString(R.string.NO_INTERNET_CONNECTION)
                        // Offline clicks only show a message over the activity's decor view and
                        // send no request.
                        AppHelper.showMessage(activity, message, activity.window.decorView as ViewGroup, 3000)
                    }
                } else {
                    // Disposes the interaction view model before marking the meeting APPROVED with
                    // a YES answer at the holder's current adapter position.
                    adapter.interactionViewModel?.dispose()
                    adapter.updateMeetingStatus(holder.binding, adapter.activity, item.id, "APPROVED", "YES", "", holder.bindingAdapterPosition)
                }
            }
        }
    }


}
