/*
 * Shows one tappable cell per day from "yyyy-MM-dd" strings and highlights the cell whose string
 * equals selectedDate. setDates loads the list and selection, then reports the selected index to
 * the listener. updateSelection moves the highlight by rebinding only the old and new rows. The
 * highlight is decided by string comparison, not by position, and each cell's tap goes through
 * ClickListener with its position and date.
 */
package session.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintBodyTextBinding
import app.ui.click.CallbackViewHolder
import app.ui.click.ClickListener
import app.util2.DateTimeUtils
import app.utils.DateFormatter
import com.torritra.geckocon24.R
import java.text.SimpleDateFormat

class DateAdapter(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var dates: ArrayList<String?>? = arrayListOf()
    private var context: Context = context
    /**
     * Passed into each holder in onCreateViewHolder, so it must be set before the first rows are
     * created; a later assignment does not reach existing holders.
     */
    var listener: DateSelectionListener? = null
    /**
     * selectedPosition and previousPosition only decide which rows updateSelection refreshes.
     */
    private var selectedPosition = 0
    private var previousPosition = 0
    private var selectedDate: String? = ""


    override fun getItemCount(): Int {
        return dates?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position, so RecyclerView never reuses a holder from one row for
        // another.
        return position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ConstraintBodyTextBinding>(
            LayoutInflater.from(context),
            R.layout.layout_session_date_item, parent, false
        )
        return CallbackViewHolder(binding, context, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CallbackViewHolder) {
            // Null entries become an empty string, which matches selectedDate when setDates was
            // given a null date, so such a row is highlighted.
            val date = dates?.get(position) ?: ""
            // If parseDate returns null, let is skipped and the text is set to null. Otherwise the
            // cell shows the weekday abbreviation above the day and month, in the zone from
            // getPreferredTimeZone.
            holder.binding.tvWeekDay.text = DateFormatter.parseDate(
                holder.context, date, "yyyy-MM-dd"
            )?.let {
                SimpleDateFormat("EEE\ndd MMM").apply {
                    timeZone = DateTimeUtils.getPreferredTimeZone(holder.context)
                }.format(it)
            }

            if (selectedDate == date) {
                holder.binding.defaultDate.setBackgroundColorAndStrokeColor(
                    holder.context.getString(R.string.ACCENT_COLOR),
                    holder.context.getString(R.string.ACCENT_COLOR),
                    holder.context.resources.getDimension(R.dimen._6sdp)
                )

                holder.binding.tvWeekDay.setFontColor(
                    holder.context.getString(
                        R.string.TERTIARY_FONT_COLOR
                    )
                )
            } else {

                holder.binding.defaultDate.setBackgroundColorAndStrokeColor(
                    holder.context.getString(R.string.MAIN_BACKGROUND_COLOR),
                    holder.context.getString(R.string.MAIN_BACKGROUND_COLOR),
                    holder.context.resources.getDimension(R.dimen._6sdp)
                )


                holder.binding.tvWeekDay.setFontColor(
                    holder.context.getString(R.string.PRIMARY_FONT_COLOR)
                )
            }

            holder.binding.defaultDate.setOnClickListener(ClickListener(holder, position, date, 0))

        }


    }

    fun setDates(date: String?, list: List<String?>?) {
        dates?.clear()
        list?.let { dates?.addAll(it) }
        selectedDate = date ?: ""
        // A date missing from the list falls back to index 0 here, but selectedDate keeps the
        // missing value, so no row is highlighted.
        selectedPosition = list?.indexOf(date)?.takeIf { it >= 0 } ?: 0
        notifyDataSetChanged()
        // Runs after the refresh. Unlike the line above, indexOf's -1 for a missing date is passed
        // on to onDateScrolled. Nothing is reported when list is null.
        list?.indexOf(date)?.let { listener?.onDateScrolled(it) }
    }

    /**
     * position and date must refer to the same row, because the refresh follows position while the
     * highlight follows date.
     */
    fun updateSelection(position: Int, date: String?) {
        previousPosition = selectedPosition
        selectedPosition = position
        selectedDate = date
        notifyItemChanged(selectedPosition)
        notifyItemChanged(previousPosition)
    }


    interface DateSelectionListener {
        fun onDateScrolled(position: Int)
        fun onDateSelected(position: Int, date: String?)
    }

}
