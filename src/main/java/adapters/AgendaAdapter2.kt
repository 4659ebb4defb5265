/*
 * Shows one row per date string in dates, each with a heading and a horizontal list of that date's
 * sessions. For a row, onBindViewHolder looks the date up in agendaItems and sorts those sessions
 * by time and then by position. It fills the heading from the first session's start time and the
 * session count. It then hands the sorted list to a fresh AgendaListAdapter, along with the
 * activity, context, sessionType and fragment from the constructor.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerHeadingBinding
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.models.session.AgendaItemItem
import ui.SessionListFragment

class AgendaAdapter2(
    private val agendaItems: HashMap<String, ArrayList<AgendaItemItem?>?>,
    private val dates: ArrayList<String>?,
    activity: FragmentActivity?,
    private val context: Context,
    private val sessionType: Int,
    private val fragment: SessionListFragment?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a plain Activity and dereferenced with !! while binding, so it must be non-null
     * whenever rows are bound.
     */
    private val activity: Activity? = activity

    override fun getItemCount(): Int {
        // The row count is the number of dates; dates must not be null or the !! throws.
        return dates!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AgendaViewHolder -> {
                /**
                 * Handle recycling
                 * */
                holder.setIsRecyclable(false)

                // Local Variables
                var dateData: Int = 0


                // A new horizontal layout manager is created and set on every bind.
                holder.binding.list?.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )

                // The key is the date at bindingAdapterPosition; a date with no entry in
                // agendaItems gives null and so leaves sessionsList empty.
                val sessionsData = agendaItems[dates!![holder.bindingAdapterPosition]]

                // Kotlin's sortedWith is stable, so sorting by time first and by position second
                // keeps sessions that share a position in start-time order.
                val list = sessionsData?.sortedWith(AgendaTimeComparator<Any?>())
                val sessionsList = ArrayList<AgendaItemItem?>()
                if (list != null) {
                    sessionsList.addAll(list.sortedWith(AgendaPositionComparator()))
                }


                // Start time holder
                val agendaInfo = sessionsList[dateData]?.agendaInfo
                // The heading is set only when the first sorted session has a non-empty
                // startTimeMilli; that string is parsed to a Long, and a non-numeric value makes
                // toLong throw NumberFormatException.
                if (agendaInfo?.startTimeMilli != null && agendaInfo.startTimeMilli!!.isNotEmpty()) {
                    // Today and the start time are both formatted as dd MMMM yyyy and compared as
                    // strings. Any time on the same calendar day gets the TODAY_SESSION_DATE text
                    // with the dd MMMM date, and other days get the E, dd MMM weekday form.
                    val startTime = agendaInfo.startTimeMilli!!.toLong()
                    // Lower-case meridiem markers are upper-cased, so a formatted 9:30 am becomes
                    // 9:30 AM.
                    holder.binding.headingText?.text =
                        DateTimeUtils.formatTime(startTime, context)
                            .replace("am", "AM")
                            .replace("pm", "PM")

                    // Date holder
                    if (DateTimeUtils.formatTimestamp(
                            System.currentTimeMillis(),
                            context,
                            "dd MMMM yyyy",
                            true
                        ) == DateTimeUtils.formatTimestamp(startTime, context, "dd MMMM yyyy", true)
                    ) holder.binding.subtitleText?.text =
                        activity!!.resources.getString(
                            R.string.TODAY_SESSION_DATE, DateTimeUtils.formatTimestamp(
                                startTime,
                                context,
                                "dd MMMM",
                                true
                            )
                        )
                    else
                        holder.binding.subtitleText?.text =
                            DateTimeUtils.formatTimestamp(startTime, context, "E, dd MMM", true)
                }

                // Number of sessions
                if (sessionsList.size == 1)
                    // Exactly one session uses the SESSION string; any other count, zero included,
                    // uses SESSIONS, so 3 sessions give "3 " followed by SESSIONS.
                    holder.binding.titleText?.text =
                        sessionsList.size.toString() + " " + activity!!.resources.getText(R.string.SESSION)
                else
                    holder.binding.titleText?.text =
                        sessionsList.size.toString() + " " + activity!!.resources.getText(R.string.SESSIONS)

                // The nested adapter receives the already sorted list and this class's simple name
                // as an identifying string.
                holder.binding.list?.adapter =
                    AgendaListAdapter(
                        activity!!,
                        context,
                        sessionType,
                        sessionsList,
                        AgendaAdapter2::class.java.simpleName,
                        fragment
                    )
            }
        }
    }

    /**
     * Create OA Agenda view holder
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with no parent, so the root's layout parameters are not resolved
        // against the RecyclerView.
        val inflater = LayoutInflater.from(parent.context)
        return AgendaViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.session_list_item, null, false)!!
        )
    }

    inner class AgendaViewHolder(val binding: RecyclerHeadingBinding) :
        RecyclerView.ViewHolder(binding.root)

}
