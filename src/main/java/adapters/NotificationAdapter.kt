/*
 * Binds notification items to RecyclerView rows and turns the row buttons' taps into calls on a
 * listener. Each bind turns the item's HTML text into plain text and its creation timestamp into a
 * relative "ago" label, using elapsed time and calendar fields in the preferred time zone. It also
 * colours the row by read state and shows either a bell icon or the sender's avatar. Button taps
 * go to actionListener, which starts as the constructor's listener, and a tap on the whole row
 * goes to ClickDispatcher. fetchFeedDetails asks the feed view model for data and registers at
 * most one response observer.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractProfileBinding
import app.feed.FeedResponseObserver2
import com.torritra.hdscomponents.util.HelperFunctionality
import network.NetworkUtils
import app.util2.AppHelper
import app.ui.click.ClickDispatcher
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.SenderDetails
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.feed.FeedViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The adapter reads items directly by position, so the caller's list must not shrink between
 * binding and a later button tap.
 */
class NotificationAdapter(
    @JvmField
    val items: ArrayList<ListItem?>,
    source: String?,
    @JvmField
    val activity: Activity,
    @JvmField
    val context: Context,
    private val lifecycleOwner: LifecycleOwner?,
    private val feedViewModel: FeedViewModel?,
    var listener: OnNotificationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the first fetchFeedDetails call and never cleared, so repeated fetches don't attach
     * more observers.
     */
    private var isObserving = false

    /**
     * Button taps call this property, not the listener constructor property, so assigning a new
     * value here changes who receives them.
     */
    var actionListener: OnNotificationActionListener? = null
        set(value) {
            field = value
        }

    init {
        this.actionListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated into the list, so the row keeps its layout's width (the list's).
        val binding: AbstractProfileBinding = DataBindingUtil.inflate(inflater, R.layout.layout_notification_item_list, parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as NotificationViewHolder).binding
        // The holder is never handed back for reuse, so each row's views and click listeners stay
        // tied to the position it was bound with.
        holder.setIsRecyclable(false)
        if (items.isNotEmpty()) {
            binding?.nameText?.let {
                // The HTML is parsed and then flattened with toString, so markup is dropped and
                // only plain text is shown; a null text leaves the label empty.
                it.text = items[position]?.text?.let { rawText ->
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        rawText,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else Html.fromHtml(rawText)).toString()
                }
            }

            if (items[position]?.localCreatedAt != null) {
                binding?.subtitleText?.let {
                    it.text = items[position]?.localCreatedAt?.let { it1 ->
                        var agoVal = ""
                        // The value is used as epoch milliseconds.
                        val notifTime: Long = it1.toLong()
                        val notifCal: Calendar = Calendar.getInstance()
                        notifCal.time = Date(notifTime)
                        // The zone is set after the time, so the calendar fields are read in the
                        // preferred zone while the instant stays the same.
                        notifCal.timeZone = DateTimeUtils.getPreferredTimeZone(context)
                        val nowCal = Calendar.getInstance()
                        nowCal.timeZone = DateTimeUtils.getPreferredTimeZone(context)

                        //milliseconds
                        val diff = nowCal.timeInMillis - notifTime

                        // Minutes and hours are elapsed time; days, months and years are the
                        // difference of one calendar field, and a negative value falls through to
                        // the next unit.
                        val diffMinutes = diff / (60 * 1000)
                        // Example: a notification 3 hours 20 minutes old gives 200 minutes and 3
                        // hours.
                        var diffHours = diff / (60 * 60 * 1000)
                        var diffDays = nowCal[Calendar.DAY_OF_YEAR] - notifCal[Calendar.DAY_OF_YEAR].toLong()
                        var diffMonths = nowCal[Calendar.MONTH] - notifCal[Calendar.MONTH].toLong()
                        var diffYears = nowCal[Calendar.YEAR] - notifCal[Calendar.YEAR].toLong()

                        // Across a year boundary with a later month last year, the months and days
                        // are carried over from the previous year instead of counting a year.
                        if (diffYears > 0 && diffMonths < 0) {
                            diffYears--
                            diffMonths += 12
                            // Example: a notification on 15 December of a 365-day year and now 10
                            // January gives years 1, months -11, days 10-349=-339. After this step
                            // that becomes years 0, months 1, days 26.
                            diffDays += notifCal.getActualMaximum(Calendar.DAY_OF_YEAR)
                        }

                        // A one-month field difference under 30 days of DAY_OF_YEAR is dropped so
                        // that a notice from late last month is shown in days.
                        if (diffMonths == 1L) {
                            // In the example above, months 1 with 26 days becomes 0, so the label
                            // reads "26 days ago". Within one year, 28 March to 2 April gives
                            // months 1 and days 5, and that also shows as days.
                            if (diffDays < 30) diffMonths = 0
                        }

                        // A one-day calendar difference is zeroed, so the hour count decides. For
                        // 23:00 yesterday to 01:00 today, diffHours is 2, giving "2 hours ago".
                        if (diffDays == 1L) {
                            diffHours = diff / (60 * 60 * 1000) // annoying edge case
                            diffDays = 0
                        }

                        //now, render the ago val
                        if (diffYears > 0) {
                            // The first positive unit, from years down to minutes, picks the
                            // label. If no unit is positive, for example under a minute or a
                            // timestamp later than now, the label is the few-seconds text.
                            agoVal = if (diffYears == 1L) {
                                context!!.getString(R.string.A_YEAR_AGO)
                            } else {
                                context!!.getString(R.string.NUM_YEARS_AGO, diffYears.toString())
                            }
                        } else if (diffMonths > 0) {
                            agoVal = if (diffMonths == 1L) {
                                context!!.getString(R.string.A_MONTH_AGO)
                            } else {
                                // Example: a notification on 20 March and now 5 May of the same
                                // year gives months 2, so this branch shows the 2.
                                context!!.getString(R.string.NUM_MONTHS_AGO, diffMonths.toString())
                            }
                        } else if (diffDays > 0) {
                            agoVal = if (diffDays == 1L) {
                                context!!.getString(R.string.DAY_AGO, "1")
                            } else {
                                context!!.getString(R.string.NUM_DAYS_AGO, diffDays.toString())
                            }
                        } else if (diffHours > 0) {
                            agoVal = if (diffHours == 1L) {
                                context!!.getString(R.string.HOUR_AGO, "1")
                            } else {
                                context!!.getString(R.string.HOURS_AGO, diffHours.toString())
                            }
                        } else if (diffMinutes > 0) {
                            agoVal = if (diffMinutes == 1L) {
                                context!!.getString(R.string.A_MIN_AGO)
                            } else {
                                context!!.getString(R.string.MINS_AGO, diffMinutes.toString())
                            }
                        } else {
                            agoVal = context!!.getString(R.string.FEW_SEC_AGO)
                        }
                        agoVal
                    }
                }
            }
            // A null read flag counts as unread.
            val isRead = items[position]?.isRead == true
            // Read rows get the stroke colour for the divider and the primary colour for the
            // button area; unread rows get the primary colour for the divider and the pressed
            // accent colour for the button area.
            val dividerColor = if (isRead) {
                HDSThemeColorHelper.getThemeColor(context, context.resources.getString(R.string.STATE_STROKE_80))
            } else {
                HDSThemeColorHelper.getThemeColor(context, context.resources.getString(R.string.PRIMARY_COLOR))
            }

            val buttonLayoutColor = if (isRead) {
                HDSThemeColorHelper.getThemeColor(context, context.resources.getString(R.string.PRIMARY_COLOR))
            } else {
                HDSThemeColorHelper.getThemeColor(context, context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10))
            }

            if(isRead){
                // INVISIBLE keeps the action area's space, so read and unread rows keep the same
                // height.
                binding?.actionLayout?.visibility=View.INVISIBLE
            } else {
                binding?.actionLayout?.visibility=View.VISIBLE
            }
            binding?.dividerLine?.setBackgroundColor(dividerColor)
            binding?.buttonLayout?.setBackgroundColor(buttonLayoutColor)

            // CTA entries are read by index; a missing second entry leaves the secondary label
            // empty.
            if (items[position]?.cta != null && items[position]?.showCta == true) {
                binding?.container?.visibility = View.VISIBLE
                binding?.primaryButton?.text = items[position]?.cta?.get(0)?.label
                binding?.secondaryButton?.text = items[position]?.cta?.getOrNull(1)?.label
            } else {
                binding?.container?.visibility = View.GONE
            }

            var fName: String
            val senderDetails: SenderDetails? = items[position]?.meta?.senderDetails
            // An absent first name gives an empty string, which is passed on for the avatar
            // initials.
            fName = if (senderDetails?.firstName == null) "" else senderDetails.firstName as String

            var imgUrl: String? = null
            imgUrl =
                if (senderDetails?.profilePic == null) null else senderDetails.profilePic as String?

            binding?.avatar?.let {
                // Only the exact context "ORGANISER_NOTIF" shows the bell. Any other value,
                // including null, shows the sender's avatar loaded from the profile picture URL,
                // with the initials as a fallback.
                if (items[position]?.context.equals("ORGANISER_NOTIF")) {
                    binding?.imageView?.visibility = View.VISIBLE
                    binding?.avatar?.visibility = View.GONE
                    binding?.imageView?.setImageResource(R.drawable.ic_bell)
                    // The same accent colour is given for both colour arguments of the corner
                    // drawable.
                    binding?.imageView?.background = HelperFunctionality.getCornerDrawable(
                        HDSThemeColorHelper.getThemeColor(context,context.getString(R.string.ACCENT_COLOR)),
                        context.resources.getDimension(R.dimen._500sdp),
                        0,
                        HDSThemeColorHelper.getThemeColor(context,context.getString(R.string.ACCENT_COLOR)),
                        0
                    )
                }else{
                    binding?.imageView?.visibility = View.GONE
                    binding?.avatar?.visibility = View.VISIBLE
                    // imgUrl may be null here when the sender has no profile picture.
                    GlideHelper.loadProfileImage(it, it.context, imgUrl, AppHelper.getInitials(fName))
                    it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
            }

            // Button 1 action
            binding?.primaryButton?.setOnClickListener {
                // The item's contextId fills the listener parameter named meetingId, and the row
                // position fills the one named total. The status is the type of the first CTA
                // entry.
                actionListener?.onItemAction(items[position]?.contextId, position, items[position]?.cta?.get(0)?.type, items[position]?.id)

            }

            // Button 2 action
            binding?.secondaryButton?.setOnClickListener {
                // The listener is called only when a second CTA entry exists, so with one entry
                // the secondary button does nothing.
                items[position]?.cta?.getOrNull(1)?.let { actionListener?.onItemAction(items[position]?.contextId, position, it.type, items[position]?.id) }
            }
        }

        // A tap opens what the notification is about (app.ui.click.ClickDispatcher, case 3).
        holder.itemView.setOnClickListener(ClickDispatcher(this, position, holder, 3))
    }

    inner class NotificationViewHolder(binding: AbstractProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Nullable and mutable; the binding code reaches every view through safe calls on it.
         */
        var binding: AbstractProfileBinding? = binding
    }

    /**
     * Implemented by the adapter's owner; this adapter itself calls only onItemAction.
     */
    interface OnNotificationActionListener {
        fun onItemAction(meetingId: String?, total: Int, status: String?, notificationId: String?)
        /** The approve tap's name for the same step. */
        fun onAction(meetingId: String?, total: Int, status: String?, notificationId: String?) =
            onItemAction(meetingId, total, status, notificationId)
        fun onRefresh()
    }

    /**
     * The type argument is passed only to the observer, which is created once, so the type from
     * the first call stays in effect for later responses.
     */
    fun fetchFeedDetails(feedId: String, type: String) {
        val body = FeedDetailsRequst().apply {
            this.feedId = feedId
        }
        val request = Request(payload = Payload(body))
        // With no view model, nothing is requested and no observer is attached. The isObserving
        // flag is still set, so later calls won't observe either.
        if (feedViewModel != null) {
            NetworkUtils.isNetworkAvailable(
                context
            )
            feedViewModel.fetchComments(request)
        }

        if (!isObserving) {
            isObserving = true
            // Reached only when the view model and its response data are present; lifecycleOwner
            // must then be non-null, or the forced unwrap throws.
            feedViewModel?.feedsItemResponse?.observe(lifecycleOwner!!, FeedResponseObserver2(type, this, 1))
        }
    }
}
