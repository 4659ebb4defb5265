/*
 * Binds each MeetingDates entry to a day caption and a date body, styled as selected or not, and
 * hands taps on unselected dates to the OpenSlotsDateCallback. Selection lives in each entry's
 * isSelected flag, which the adapter only reads, so the callback owner must update the list and
 * rebind for a tap to show. Colours come from resources unless the activity reports multiskin
 * support, in which case theme colours replace them. Margins depend on the item's place in the
 * list, so the outer edges get wider spacing than a single side of an inner gap.
 */
package adapters

import android.app.Activity
import android.content.Context
import app.util2.AppHelper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.MeetingDates
import app.databinding.BodyCaptionBinding
import app.callback.OpenSlotsDateCallback
import app.ui.OpenSlotsBuilder
import app.util2.DateTimeUtils
import app.listeners2.BaseBindingActivity
import androidx.core.content.ContextCompat
import java.util.ArrayList

class DateSlotsAdapter(
    val meetingDates: ArrayList<MeetingDates>,
    label: String,
    val activity: Activity,
    val context: Context,
    listener: OpenSlotsBuilder
) : RecyclerView.Adapter<DateSlotsAdapter.MeetingDateViewHolder>() {

    /**
     * Stored under the callback interface; the adapter only ever calls onSlotsDateSelected on it.
     */
    val listener: OpenSlotsDateCallback = listener

    /**
     * Adapter position of the last selected entry that was bound. It stays -1 until a selected
     * entry is bound and is never reset here, so it can lag the list after a deselection.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return meetingDates.size
    }

    override fun onBindViewHolder(holder: MeetingDateViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse by other positions.
        holder.setIsRecyclable(false)
        val dateInfo = meetingDates[position]
        // Both lines require meetingOpenSlotsDate and its date to be present; if either is
        // missing, the bind throws NullPointerException.
        val day = DateTimeUtils.formatWeekday(dateInfo.meetingOpenSlotsDate?.date!!,context,false)
        val date = DateTimeUtils.formatDayOfMonth(dateInfo.meetingOpenSlotsDate?.date!!,context,false)

        val primaryColor = ContextCompat.getColor(
            context,
            R.color.appColor
        )
        var secondaryColor = ContextCompat.getColor(
            context,
            R.color.color_e0e0e0
        )

        var bodyCaptionBorder = ContextCompat.getColor(
            context,
            R.color.white
        )

        // Requires the host activity to be a BaseBindingActivity; any other Activity makes this
        // cast throw ClassCastException.
        if ((activity as BaseBindingActivity<*>).isMultiskinSupported()) {
            HDSThemeColorHelper.getPrimaryColor(context)
            secondaryColor = HDSThemeColorHelper.getPrimaryFontColor(context)
            bodyCaptionBorder =  HDSThemeColorHelper.getAccentColorWithAlpha(context, 0)
        }

        // Null formatter results show as empty text rather than the word null.
        holder.binding!!.caption.text = day ?: ""
        holder.binding!!.body.text = date ?: ""

        // Selected dates get a pill that passes the border colour in both colour slots, with
        // primary-colour text. Unselected ones pass 0 for the first colour and the secondary
        // colour in the fourth slot and for the text.
        if (dateInfo.isSelected) {
            selectedPosition = holder.adapterPosition
            holder.binding!!.body.background =
                AppHelper.getDrawable(
                    bodyCaptionBorder,
                    context.resources.getDimension(R.dimen._500sdp),
                    1,
                    bodyCaptionBorder,
                    0
                )
            holder.binding!!.body.setTextColor(
                HDSThemeColorHelper.getPrimaryColor(context)
            )

        } else {
            holder.binding!!.body.background =
                AppHelper.getDrawable(
                    0,
                    context.resources.getDimension(R.dimen._500sdp),
                    1,
                    secondaryColor,
                    0
                )
            holder.binding!!.body.setTextColor(
                secondaryColor
            )
        }

        // The params are changed in place, and the cast requires the container's layout params to
        // be RelativeLayout.LayoutParams.
        val likeLayoutParams =
            holder.binding!!.container.layoutParams as RelativeLayout.LayoutParams
        // Worked spacing: a lone item gets 12dp on both sides. With three items, the first gets
        // start 12 and end 6, the middle gets 6 and 6, and the last gets start 6 and end 12, so
        // the edges are 12dp and each gap sums to 12dp. Top and bottom are 6dp in every case.
        if (itemCount == 1) {
            // applyDimension converts dp to pixels for the screen density, and toInt truncates:
            // 6dp at density 2.625 gives 15.75, which is stored as 15.
            likeLayoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
            ).toInt()
            likeLayoutParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
            ).toInt()
            likeLayoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            ).toInt()
            likeLayoutParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            ).toInt()
        } else if (holder.adapterPosition == 0) {
            likeLayoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
        } else if (holder.adapterPosition == itemCount - 1) {
            likeLayoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
        } else {
            likeLayoutParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            )
                .toInt()
            likeLayoutParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            ).toInt()
        }

        // Taps on an already selected date do nothing. Other taps report the date with true, and
        // the shown selection changes only once the callback owner updates isSelected and rebinds.
        holder.itemView.setOnClickListener {
            if (dateInfo.isSelected) {
            } else {
                listener.onSlotsDateSelected(
                    dateInfo.meetingOpenSlotsDate,
                    true
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingDateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent and not attached; RecyclerView attaches the root itself when
        // the holder is laid out.
        val binding: BodyCaptionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_meeting_date_with_day,
            null,
            false
        )
        return MeetingDateViewHolder(binding)
    }

    /**
     * The binding must be non-null at construction, because its root becomes the item view.
     */
    inner class MeetingDateViewHolder(var binding: BodyCaptionBinding?) :
        RecyclerView.ViewHolder(
            binding!!.root
        )
}
