/*
 * Binds each AgendasItem to a SessionInfoBinding row that shows a day label, a start–end time
 * range, the session name, an optional location, a badge while the session is running, and a strip
 * of up to four speaker avatars followed by a "+N" counter. onCreateViewHolder inflates the
 * binding and wraps it in AgendaViewHolder. onBindViewHolder reads the item at the position and
 * sets every view again, including emptying the avatar strip. The time pattern is read from
 * DateTimeUtils on each bind and kept in timeZone for the two time fields.
 */
package adapters

import android.content.Context
import com.torritra.hdscomponents.util.HelperFunctionality
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionInfoBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.AgendasItem
import com.torritra.ui.activity.BaseActivity
import com.torritra.utils.GlideHelper
import errorhandling.ErrorHandler
import java.util.Date

class AgendaAdapter(
    val activity: FragmentActivity,
    private val context: Context,
    val agendaItems: ArrayList<AgendasItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the pattern from DateTimeUtils.getTimePattern; it stays empty until the first bind
     * overwrites it.
     */
    private var timeZone = ""
    override fun getItemCount(): Int {
        return agendaItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder not created by onCreateViewHolder
        // below.
        val agendaViewHolder: AgendaViewHolder = holder as AgendaViewHolder
        timeZone = DateTimeUtils.getTimePattern(context)
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another position while the flag is false.
        agendaViewHolder.setIsRecyclable(false)
        val agenda = agendaItems[position]
        // A null start time falls back to Date(0), the epoch. Commas are removed after formatting,
        // so the comma that follows the weekday in the pattern never appears in the label.
        agendaViewHolder.binding?.txtCaptionA?.text =
            DateTimeUtils.formatDayLabel(
                context,
                "E, dd MMM",
                Date(agenda.startTimeMilli?.toLong() ?: 0L))
                .replace(",", "")


        // Start and end are formatted separately with the same pattern and joined with " - ". A
        // missing timestamp is formatted as 0.
        agendaViewHolder.binding?.txtBodyB?.text = DateTimeUtils.formatTimestamp(agenda.startTimeMilli?.toLong()?:0,context,timeZone,true) + " - " + DateTimeUtils.formatTimestamp(agenda.endTimeMilli?.toLong()?:0,context,timeZone,true)

        agendaViewHolder.binding?.txtBodyA?.text = agenda.name
        // The location block appears only when IS_ON_SITE is true and at least one of IS_HYBRID or
        // IS_IN_PERSON is true. A null AppPrefs instance makes each comparison false, which hides
        // the block.
        if (AppPrefs.getInstance(activity)?.getBoolean("IS_ON_SITE", false) == true && (AppPrefs.getInstance(
                context
            )?.getBoolean("IS_HYBRID", false) == true || AppPrefs.getInstance(context)?.getBoolean(
                "IS_IN_PERSON",
                false
            ) == true)
        ) {
            // Even in on-site mode, a null or empty location hides the block instead of showing a
            // blank caption.
            if (agenda.location.isNullOrEmpty()) {
                agendaViewHolder.binding?.layoutLeft?.visibility = View.GONE
            } else {
                agendaViewHolder.binding?.layoutLeft?.visibility = View.VISIBLE
                agendaViewHolder.binding?.txtCaptionC?.text = agenda.location
            }
        } else {
            agendaViewHolder.binding?.layoutLeft?.visibility = View.GONE
        }
        // The badge background gets the resolved SEMANTIC_ERROR_RED color in both color arguments,
        // together with the 3sdp dimension.
        agendaViewHolder.binding?.txtCaptionB?.background = HelperFunctionality.getCornerDrawable(
            ErrorHandler.resolveColor(context, R.string.SEMANTIC_ERROR_RED, "context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)", HDSThemeColorHelper,context),
            context.resources.getDimension(R.dimen._3sdp),
            0,
            ErrorHandler.resolveColor(context, R.string.SEMANTIC_ERROR_RED, "context.resources.getStr\u2026tring.SEMANTIC_ERROR_RED)", HDSThemeColorHelper,context),
            0
        )
        // The title background gets ACCENT_COLOR in both color arguments, together with the 500sdp
        // dimension.
        agendaViewHolder.binding?.txtTitle?.background = HelperFunctionality.getCornerDrawable(
            ErrorHandler.resolveColor(context, R.string.ACCENT_COLOR, "context.resources.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper,context),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            ErrorHandler.resolveColor(context, R.string.ACCENT_COLOR, "context.resources.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper,context),
            0
        )
        // The subtitle background pairs white with color_e0e0e0 and passes 1 in the slot where the
        // two calls above pass 0.
        agendaViewHolder.binding?.txtSubtitle?.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(context, R.color.color_e0e0e0),
            0
        )
        val primaryColor: Int = ContextCompat.getColor(context, R.color.white)
        val borderColor: Int = ContextCompat.getColor(context, R.color.color_e0e0e0)
        if(activity is BaseActivity<*>){
            if (activity.isMultiskinSupported()) {
                HDSThemeColorHelper.getPrimaryColor(context)
                HDSThemeColorHelper.getPrimaryFontColor(context)
            }
        }
        // The badge shows only while the current time lies strictly between start and end,
        // compared as doubles. For example, with start 1000 and end 5000, a current time of 3000
        // shows it and 5000 hides it. A missing end becomes 0, so the badge stays hidden.
        if (System.currentTimeMillis().toDouble() > (agenda.startTimeMilli?.toDouble()?:0.0) && System.currentTimeMillis()
                .toDouble() < (agenda.endTimeMilli?.toDouble()?:0.00)
        ) {
            agendaViewHolder.binding?.txtCaptionB?.setVisibility(View.VISIBLE)
        } else {
            agendaViewHolder.binding?.txtCaptionB?.setVisibility(View.GONE)
        }
        // Avatars are added in code, so the strip is emptied first. Without this, avatars from an
        // earlier bind of this row would pile up.
        agendaViewHolder.binding?.layoutRight?.removeAllViews()

        val profAvatarW =
            TypedValue.applyDimension(COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt()
        // Builds three sets of layout params. sp1 has no start margin, while sp2 and sp3 each have
        // a 2dp start margin. Each dp value is converted to pixels with the display metrics.
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 0
        params.bottomMargin = 0
        params.marginEnd = 0
        params.marginStart = TypedValue.applyDimension(
            COMPLEX_UNIT_DIP,
            0f,
            context.resources.displayMetrics
        ).toInt()
        val sp1 = params

        params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 0
        params.bottomMargin = 0
        params.marginEnd = 0
        params.marginStart = TypedValue.applyDimension(
            COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
        val sp2 = params

        params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 0
        params.bottomMargin = 0
        params.marginEnd = 0
        params.marginStart = TypedValue.applyDimension(
            COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
        val sp3 = params
        // With six speakers, iterations 0 to 3 add avatars and iteration 4 adds a counter reading
        // +2, then breaks. At most five views are added. With four or fewer speakers no counter
        // appears.
        val total = agenda.speakers?.size ?: 0
        for (w in 0 until total) {
            if (w < 4) {
                val profAvatar = HDSCustomAvatarCircularImageView(context, null)
                profAvatar.setLargeSize(0)
                HDSCustomAvatarCircularImageView.updateCornerRadius(profAvatar, 0, 0, false)
                // The view id is the speaker index, so it ranges from 0 to 3.
                profAvatar.id = w
                profAvatar.setBorderWidth(context.resources.getDimension(R.dimen._1sdp))
                HDSCustomAvatarCircularImageView.applyStrokeColor(
                    profAvatar,
                    context.resources.getString(R.string.PRIMARY_COLOR),
                    false,
                    0
                )
                // Loads the speaker's profile image and also passes initials derived from the
                // speaker's name.
                GlideHelper.loadProfileImage(
                    profAvatar,
                    context,
                    agenda.speakers?.get(w)?.profileImg,
                    AppHelper.getInitials(agenda.speakers?.get(w)?.name.toString())
                )
                // Only the first avatar sits flush; each later avatar uses sp2's 2dp gap.
                if (w >= 1) {
                    profAvatar.layoutParams = sp2
                } else {
                    profAvatar.layoutParams = sp1
                }
                agendaViewHolder.binding?.layoutRight?.addView(profAvatar)
            } else {
                val profAvatars = HDSCountTextView(context)
                // The count is the total number of speakers minus the four already shown. The
                // colors are passed as the values of string resources.
                profAvatars.text = "+" + ((agenda.speakers?.size ?: 4) - 4).toString()
                profAvatars.setFillColors(context.getString(R.string.PRIMARY_COLOR), false)
                profAvatars.setBorderColor(context.getString(R.string.STATE_STROKE_80), false)
                profAvatars.setLabelColor(context.getString(R.string.PRIMARY_FONT_COLOR), false)
                profAvatars.layoutParams = sp3
                agendaViewHolder.binding?.layoutRight?.addView(profAvatars)
                break
            }
        }
        agendaViewHolder.binding?.rlContainer?.setOnClickListener {
        }
    }

    /**
     * Inflates without a parent, so the row root gets no layout params at inflate time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SessionInfoBinding = SessionInfoBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return AgendaViewHolder(binding)
    }

    /**
     * The binding has a nullable type, but the constructor dereferences it with !!, so a null
     * binding throws during construction.
     */
    class AgendaViewHolder(var binding: SessionInfoBinding?) :
        RecyclerView.ViewHolder(binding!!.root)

}
