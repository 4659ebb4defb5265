/*
 * Shows the quick meeting slots of one `UserMeetingResponse` as rows, each holding a date label
 * and a start–end time range, or a single "view more" label. A tap on a row reports back through
 * `OnDismissListener.onDismiss` with a key. `quickSlotDismiss` comes with a bundle describing the
 * chosen slot and the target user. `viewSlotsDismiss` comes with an empty bundle for the view-more
 * row. The activity passed in must be a `BaseActivity`, because every bind casts it.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.ui.activity.BaseActivity
import app.callback.OnDismissListener
import app.databinding.CaptionRowBinding
import androidx.core.content.ContextCompat
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse

class MeetingSlotAdapter(
    activity: FragmentActivity,
    private var context: Context,
    val meetingResponse: UserMeetingResponse, val targetUserName: String,
    val targetUserId: String,
    val isMeetUp: Boolean,
    val cameFrom: String,
    val listener: OnDismissListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var activity: Activity = activity

    /**
     * A null slot list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return meetingResponse.quickSlots?.size ?: 0
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: CaptionRowBinding = CaptionRowBinding.inflate(
            inflater, parent, false
        )
        return MeetingSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter's onCreateViewHolder only creates MeetingSlotViewHolder, so the cast holds
        // for holders it made.
        val viewHolder = holder as MeetingSlotViewHolder
        if (!meetingResponse.quickSlots.isNullOrEmpty()) {
            // A null entry at this position is shown as a default QuickSlotsItem.
            val slotDetail = meetingResponse.quickSlots?.get(position) ?: QuickSlotsItem()
            ContextCompat.getColor(context, R.color.white)
            ContextCompat.getColor(context, R.color.color_e0e0e0)
            // Throws ClassCastException if the activity is not a BaseActivity.
            val isMultiSkinEnabled = (activity as BaseActivity<*>).isMultiskinSupported()
            if (isMultiSkinEnabled) {
                HDSThemeColorHelper.getPrimaryColor(context)
                HDSThemeColorHelper.getPrimaryFontColor(context)
            }

            // The date and time labels are written only when the start time is non-null and
            // non-empty. The start and end values are millisecond timestamps held as strings, and
            // toLong throws if they are not numeric.
            slotDetail.meetingStartTimeMilli?.let { startTime ->
                if (!startTime.isEmpty()) {
                    var dateLabel = ""
                    // Same-day slots get the relative-day label plus a "d MMM" date. Other slots
                    // get the relative label alone, unless it equals the TOMORROW string, in which
                    // case a "d MMM, yyyy" date is added.
                    if (DateTimeUtils.isSameDay(context, startTime)) {
                        dateLabel = "${
                            DateTimeUtils.getRelativeDayLabel(
                                context, startTime
                            )
                        }, ${
                            DateTimeUtils.formatTimestamp(
                                startTime.toLong(),
                                context,
                                "d MMM",
                                true
                            )
                        }"
                    } else {
                        dateLabel = DateTimeUtils.getRelativeDayLabel(
                            context, startTime
                        )
                        if (dateLabel == context.resources.getString(R.string.TOMORROW)) {
                            dateLabel = "$dateLabel, ${
                                DateTimeUtils.formatTimestamp(
                                    startTime.toLong(),
                                    context,
                                    "d MMM, yyyy",
                                    true
                                )
                            }"
                        }
                    }

                    viewHolder.binding.labelOne.text = dateLabel
                    val startTimeLabel =
                        DateTimeUtils.formatTime(startTime.toLong(), context)
                    // The end time must be present whenever the start time is, because of the
                    // non-null assertion.
                    val endTimeLabel = DateTimeUtils.formatTime(
                        slotDetail.meetingEndTimeMilli!!.toLong(), context)
                    viewHolder.binding.labelTwo.text = "$startTimeLabel - $endTimeLabel"
                }
            }
            // Every bind sets all three labels' visibility, so a recycled row never keeps the
            // state of its previous slot. INVISIBLE keeps the space of labels one and two for the
            // view-more row.
            if (slotDetail.isViewMoreSlotItem) {
                viewHolder.binding.labelTwo.visibility = View.INVISIBLE
                viewHolder.binding.labelOne.visibility = View.INVISIBLE
                viewHolder.binding.labelThree.visibility = View.VISIBLE
            } else {
                viewHolder.binding.labelTwo.visibility = View.VISIBLE
                viewHolder.binding.labelOne.visibility = View.VISIBLE
                viewHolder.binding.labelThree.visibility = View.GONE
            }

            // A new listener replaces the old one on each bind and captures this slot, so a tap
            // always reports the slot last bound to the row.
            viewHolder.binding.rootLayout.setOnClickListener {
                val viewId = it.id
                // The `when` has only an else branch, so every click, whatever the view id, takes
                // it.
                when (viewId) {
                    else -> {
                        if (!slotDetail.isViewMoreSlotItem) {
                            // A missing start time falls back to 0L, so the formatted date and
                            // time are those of the epoch start.
                            val date = DateTimeUtils.formatTimestamp(
                                slotDetail.meetingStartTimeMilli?.toLong() ?: 0L,
                                context,
                                "dd/MM/yyyy",
                                true
                            )
                            val startTime: String = DateTimeUtils.formatTime(
                                slotDetail.meetingStartTimeMilli?.toLong() ?: 0L, context)
                            val bundle = Bundle()
                            bundle.putString(AppStrings.selectedDate, date)
                            bundle.putString(AppStrings.selectedStartTime, startTime)
                            bundle.putString(
                                AppStrings.meetingStartTime,
                                slotDetail.meetingStartTimeMilli?.toLong().toString()
                            )
                            // When the end time is null, the stored value is the text "null",
                            // because toString is called on a null Long.
                            bundle.putString(
                                AppStrings.meetingEndTime,
                                slotDetail.meetingEndTimeMilli?.toLong().toString()
                            )
                            bundle.putString(AppStrings.entityOneID, targetUserId)
                            bundle.putString(AppStrings.entityOneName, targetUserName)
                            // With no listener, the tap does nothing.
                            listener?.onDismiss(bundle, AppStrings.quickSlotDismiss)
                        } else {
                            listener?.onDismiss(Bundle(), AppStrings.viewSlotsDismiss)
                        }
                    }
                }
            }
        }
    }

    inner class MeetingSlotViewHolder(val binding: CaptionRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
