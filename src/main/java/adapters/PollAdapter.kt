/*
 * Builds poll cards for a RecyclerView list. onCreateViewHolder picks one of two row layouts from
 * cameFrom, then onBindViewHolder fills form-sheet cards and bindOptions fills main-stage cards.
 * Each option becomes a row built in code: a RelativeLayout holding a horizontal ProgressBar under
 * a line of icon, title and percentage text, with colours chosen by the fragment's host flag, the
 * poll's status fields, the show-results flag and the user's stored choice. Tapping a row changes
 * the poll item's selection map or pollResult in place, redraws every card and asks the fragment
 * to submit the vote. Host buttons, confirmations and editable option lines go through the
 * fragment, PollActionListener and createAddOptionView, and the private extensions at the end map
 * the names the adapter uses onto binding fields and item properties.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.ui.activity.session.SessionDetailActivity
import app.databinding.FormSheetBinding
import app.databinding.LinearItemBinding
import java.util.Locale
import ui.PollFragment
import app.util2.AppHelper
import app.util2.AppPrefs

/**
 * Holds the shown polls and the objects the cards call back into. Every bind and click handler
 * reads polls by index, and option taps change it in place (selectedOptions, pollResult, the
 * highlight flag), so it is the state all cards share; a caller that replaces or edits it must
 * notify the adapter itself. activity is checked for SessionDetailActivity to find the current
 * poll, fragment answers the host question and receives votes and host actions, listener receives
 * confirmations, and cameFrom picks the row layout.
 */
class PollAdapter(
    @JvmField
    var polls: ArrayList<PollListItem>,
    val activity: Activity,
    @JvmField
    val context: Context,
    @JvmField
    var fragment: PollFragment,
    @JvmField
    var listener: PollActionListener,
    var cameFrom: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Redraws one card after an option tap changed its choice. */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    /**
     * viewType is ignored, so the holder kind comes from cameFrom alone and an adapter makes one
     * kind of holder while cameFrom keeps its value. Changing cameFrom later affects only holders
     * created after the change, and onBindViewHolder checks the holder's class, not cameFrom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val pollHolder: RecyclerView.ViewHolder
        // Exact, case-sensitive match: "MAIN_STAGE_POLL" gives a LinearItemBinding row that
        // bindOptions fills; any other text, the empty string included, falls to the form-sheet
        // row.
        if (cameFrom == "MAIN_STAGE_POLL") {
            pollHolder = MainStagePollHolder(
                LinearItemBinding.inflate(
                    layoutInflater,
                    parent, false
                )
            )
        } else {
            // Both bindings are inflated with attachToParent false, as RecyclerView requires; the
            // list adds the holder's root view itself.
            pollHolder =
                PollItemHolder(FormSheetBinding.inflate(layoutInflater, parent, false))
        }
        return pollHolder
    }

    /**
     * Fills a form-sheet card in a fixed order: the question and caption backgrounds, then the
     * header and vote count by host flag, the highlight of the current poll, one rebuilt row per
     * option, the listeners and host captions, and last the caption visibility by stored user
     * role. Later steps overwrite earlier ones on the same views, so reordering them changes what
     * is shown. A main-stage holder only gets its question and bindOptions, and any other holder
     * type is left untouched.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PollItemHolder) {
            // Poll status of this card; also read by the status click handler below
            var caps = ""
            // The question goes into the editable takeNoteInput, the field capped at 200
            // characters further down; every rebind writes it again from the item, so text typed
            // into a recycled card is replaced by the stored question.
            holder.binding.takeNoteInput?.setText(polls[position].pollQuestion)
            // Both captions get the same background: STATE_HOVER_90 for both colour arguments, 0
            // as the third and the _6sdp dimension as the fourth argument. A new drawable is built
            // on every bind, so no card shares one.
            holder.binding.footerCaption?.background = HelperFunctionality.createGradientDrawable(
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.STATE_HOVER_90)
                ),
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.STATE_HOVER_90)
                ),
                0,
                context.resources.getDimension(R.dimen._6sdp),
                0
            )
            holder.binding.primaryCaption?.background = HelperFunctionality.createGradientDrawable(
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.STATE_HOVER_90)
                ),
                HDSThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.STATE_HOVER_90)
                ),
                0,
                context.resources.getDimension(R.dimen._6sdp),
                0
            )
            // Viewer who is not a host. caps takes pollStatus first and is replaced by
            // sessionPollStatusType when that is also non-empty, so the session status wins. With
            // pollStatus set and sessionPollStatusType empty, caps is pollStatus; with both set it
            // is sessionPollStatusType; with neither it stays empty and the final else shows the
            // header.
            if (!fragment.getIsHost()) {
                if (!polls[position].pollStatus.isNullOrEmpty()) {
                    caps = polls[position].pollStatus.toString()
                }
                if (!polls[position].sessionPollStatusType.isNullOrEmpty()) {
                    caps = polls[position].sessionPollStatusType.toString()
                }
                // An ended poll shows the header with a vote count in footerCaption and POLL_ENDED
                // in primaryCaption. A CREATED poll hides the header, and every other status, the
                // empty one included, shows it without setting either caption text here.
                if (caps == context.resources.getString(R.string.ENDED_CAPS)) {
                    holder.binding.headerLayout?.visibility = View.VISIBLE
                    polls[position].apply {
                        // Singular text only for exactly one vote: totalHits 1 gives COUNT_VOTE
                        // with the formatted 1, totalHits 7 gives COUNT_VOTES with 7, and a null,
                        // zero or negative totalHits takes the outer else and shows COUNT_VOTES
                        // with 0. Inside apply, totalHits is the item's own property.
                        if (totalHits != null && totalHits!! > 0) {
                            if (totalHits != null && totalHits == 1) {
                                holder.binding.footerCaption?.text =
                                    context.resources.getString(
                                        R.string.COUNT_VOTE,
                                        AppHelper.formatInt(totalHits
                                            ?: 0)
                                    )
                            } else {
                                holder.binding.footerCaption?.text =
                                    context.resources.getString(
                                        R.string.COUNT_VOTES,
                                        AppHelper.formatInt(totalHits
                                            ?: 0)
                                    )
                            }
                        } else {
                            holder.binding.footerCaption?.text =
                                context.resources.getString(
                                    R.string.COUNT_VOTES,
                                    AppHelper.formatInt(0)
                                )
                        }
                    }
                    holder.binding.primaryCaption?.text =
                        context.resources.getString(R.string.POLL_ENDED)
                } else if (caps == context.resources.getString(R.string.CREATED)) {
                    holder.binding.headerLayout?.visibility = View.GONE
                } else {
                    holder.binding.headerLayout?.visibility = View.VISIBLE
                }
                // Attendees never get the attachment, body, host action and action areas. This
                // runs before the highlight block, which can show rootRelativeLayout again because
                // hostActionLayout is that same view.
                holder.binding.attachImage?.visibility = View.GONE
                holder.binding.bodyLayout?.visibility = View.GONE
                holder.binding.hostActionLayout?.visibility = View.GONE
                holder.binding.actionLayout?.visibility = View.GONE
            } else {
                // Host viewer: the vote count uses the same singular and plural rule for every
                // status, and the header is always visible. caps is not set here; for hosts it is
                // filled later from the item, inside the options block.
                polls[position].apply {
                    if (totalHits != null && totalHits!! > 0) {
                        if (totalHits != null && totalHits == 1) {
                            holder.binding.footerCaption?.text =
                                context.resources.getString(
                                    R.string.COUNT_VOTE,
                                    AppHelper.formatInt(totalHits
                                        ?: 0)
                                )
                        } else {
                            holder.binding.footerCaption?.text =
                                context.resources.getString(
                                    R.string.COUNT_VOTES,
                                    AppHelper.formatInt(totalHits
                                        ?: 0)
                                )
                        }
                    } else {
                        holder.binding.footerCaption?.text =
                            context.resources.getString(
                                R.string.COUNT_VOTES,
                                AppHelper.formatInt(0)
                            )
                    }
                }
                holder.binding.headerLayout?.visibility = View.VISIBLE
            }

            // Only a card shown in SessionDetailActivity with non-null options can be marked. Its
            // pollId is compared with the activity's pollItem, and a null current poll or null id
            // counts as no match. The flag is stored on the item, and the marked header gets the
            // accent stroke plus two extra arguments, 12 and 0, that the plain case does not pass.
            if (polls[position].option != null) {
                if (activity is SessionDetailActivity) {
                    val poll = (activity as SessionDetailActivity).getCurrentPoll()
                    if (poll?.pollId?.equals(polls[position].pollId) == true) {
                        polls[position].pollHighlighted = true
                        holder.binding.headerLayout?.setBackgroundColorAndStrokeColor(
                            context.getString(R.string.PRIMARY_COLOR),
                            context.getString(R.string.ACCENT_COLOR),
                            context.resources.getDimension(R.dimen._13sdp),
                            12,
                            0
                        )
                        // rootRelativeLayout is also hostActionLayout, so this visibility stays as
                        // set for attendees, while the host status switch further down sets it
                        // again for hosts.
                        holder.binding.rootRelativeLayout?.visibility = View.VISIBLE
                    } else {
                        polls[position].pollHighlighted = false
                        holder.binding.headerLayout?.setBackgroundColorAndStrokeColor(
                            context.getString(R.string.PRIMARY_COLOR),
                            context.getString(R.string.STATE_STROKE_80),
                            context.resources.getDimension(R.dimen._13sdp)
                        )
                        holder.binding.rootRelativeLayout?.visibility = View.GONE
                    }
                }
            }

            // Rows are rebuilt on every bind: removing the old ones first keeps a recycled card
            // from stacking its previous poll's rows under the new ones. Each option gets its own
            // views, colours and click listener, and the listener captures i as the option index.
            if (polls[position].option != null) {
                holder.binding.footerLayout?.removeAllViews()
                for (i in polls[position].option!!.indices) {
                    HelperFunctionality.applyModuleAlpha(
                        HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR)),
                        ""
                    )

                    // Colour of the bar's progress layer, applied at the end of the loop. It
                    // starts as ACCENT_COLOR_PRESSED_10, becomes STATE_HOVER_90 for hosts, and on
                    // the attendee result path becomes STATE_HOVER_95 for a voted option the user
                    // did not pick.
                    var borderPrimaryColor = HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    )


                    // rr is the option row: full width, 48dp high, 1dp side margins and 6dp above
                    // and below, so consecutive rows sit 12dp apart. As a RelativeLayout it lets
                    // the bar and the text line share the same space.
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        HelperFunctionality.dpToPx(context.resources, 48)
                    )
                    layoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 1)
                    layoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 1)
                    val rr = RelativeLayout(context)
                    rr.setPadding(
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        context.resources.getDimension(R.dimen._1sdp).toInt()
                    )
                    layoutParams.topMargin =
                        HelperFunctionality.dpToPx(context.resources, 6)
                    layoutParams.bottomMargin =
                        HelperFunctionality.dpToPx(context.resources, 6)
                    rr.layoutParams = layoutParams
                    // The bar is sized to fill the row and is added to rr before the text line, so
                    // it is drawn underneath and serves as the row's fill. Its max is set to 100
                    // below, so progress values are percentages, and an option that reaches no
                    // percentage branch keeps progress 0.
                    val progressBar = ProgressBar(
                        context,
                        null,
                        android.R.attr.progressBarStyleHorizontal
                    )

                    // Despite its name this is a LinearLayout: the horizontal line of icon, title
                    // and percentage, vertically centred in rr with a 10dp start margin.
                    val relativeLayout = LinearLayout(context)
                    val relativeLayoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    relativeLayout.gravity = Gravity.CENTER_VERTICAL
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    relativeLayoutParams.marginStart = HelperFunctionality.dpToPx(
                        context.resources,
                        10
                    )
                    relativeLayout.layoutParams = relativeLayoutParams
                    // Width 0 with weight 1 lets the title take all width the icon and percentage
                    // leave, which pushes the percentage to the end of the line.
                    val textLayoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                    )
                    textLayoutParams.marginStart = HelperFunctionality.dpToPx(
                        context.resources,
                        6
                    )
                    val pollImage = ImageView(context)
                    // The private HDSBodyTextView helper at the end ignores the last three
                    // arguments and builds a default body text view. A null option title leaves
                    // the text empty.
                    val pollText = HDSBodyTextView(context, null, 6, 0)
                    pollText.text = polls[position].option?.get(i)?.title
                    pollText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f
                    )
                    pollText.gravity = Gravity.NO_GRAVITY
                    textLayoutParams.gravity = Gravity.NO_GRAVITY
                    pollText.layoutParams = textLayoutParams
                    pollText.setTextColor(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    )

                    val percentageLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val percentageText =
                        HDSBodyTextView(context, null, 6, 0)
                    percentageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    percentageText.gravity = Gravity.NO_GRAVITY
                    textLayoutParams.gravity = Gravity.NO_GRAVITY
                    percentageText.layoutParams = percentageLayoutParams

                    // Host rows always use STATE_HOVER_90 for the bar. For attendees the colour is
                    // set again only when the poll has votes and the show-results flag is exactly
                    // "YES" or "yes" ("Yes" matches neither), and the result branches below can
                    // still change it per option.
                    if(fragment.getIsHost())
                    {
                        borderPrimaryColor = HDSThemeColorHelper.getColorByKey(
                            context, context.getString(R.string.STATE_HOVER_90)
                        )
                    }
                    else{
                        if (polls[position].totalHits != null && polls[position].totalHits!! > 0) {
                            if (polls[position].isShowPollReuslt == "YES".uppercase() || polls[position].isShowPollReuslt == "YES".lowercase()
                            ) {
                                borderPrimaryColor = HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            }
                        }
                    }

                    // Row fill colour, also used at the end of the loop to tint the bar's
                    // background layer. The result branches can change it, including to
                    // transparent.
                    var primaryColors = HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )

                    // Default row background: PRIMARY_COLOR fill and STATE_STROKE_80 stroke with
                    // width 1. It stays only when no later branch replaces it, for example on an
                    // attendee card whose show-results flag is null or empty.
                    rr.background =
                        HelperFunctionality.createGradientDrawable(
                            primaryColors, HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.STATE_STROKE_80)
                            ),
                            1, context.resources.getDimension(R.dimen._10sdp), 0
                        )

                    // Host percentages come from one of two sources, chosen by which status is
                    // set. With pollStatus they come from the option's count against totalHits
                    // through computePercent. Otherwise, with sessionPollStatusType, they come
                    // from the result map keyed by option id, whose values are used directly as
                    // percentages. When neither status is set, no text or progress is written.
                    if (fragment.getIsHost()) {
                        val textSecondaryColorGhost45 = HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        if (!polls[position].pollStatus.isNullOrEmpty()) {
                            // A percentage is computed only when the poll has votes and this
                            // option has at least one; otherwise the row shows the formatZero text
                            // with an empty bar, and computePercent is never called with a zero
                            // total.
                            if (polls[position].totalHits != null && polls[position].totalHits!! > 0 && (polls[position].option?.get(i)?.count ?: 0) > 0) {
                                pollText.setTextColor(textSecondaryColorGhost45)
                                percentageText.setTextColor(textSecondaryColorGhost45)
                                val percentage = AppHelper.computePercent(
                                    polls[position].totalHits
                                        ?: 0, polls[position].option?.get(i)?.count ?: 0
                                )
                                // toInt drops any fraction, so the bar moves in whole percents
                                // while the label shows formatNumber's text for the same value.
                                // This host pollStatus path passes 1, 0 to formatNumber, where the
                                // other paths pass 1, 1.
                                progressBar.progress = percentage.toInt()
                                percentageText.text = "${
                                    AppHelper.formatNumber(
                                        percentage.toDouble(),
                                        1, 0
                                    )
                                }%"
                            } else {
                                pollText.setTextColor(
                                    textSecondaryColorGhost45
                                )
                                percentageText.setTextColor(textSecondaryColorGhost45)
                                percentageText.text = "${AppHelper.formatZero()}%"
                            }
                        } else if (!polls[position].sessionPollStatusType.isNullOrEmpty()) {
                            if (!polls[position].result.isNullOrEmpty()) {
                                // A result map without this option's id gives 0.0. "%.0f" rounds
                                // half up, so 0.4 becomes "0" and is shown as zero, while 0.6
                                // becomes "1", sets progress 1 and labels the unrounded 0.6
                                // through formatNumber.
                                val value = polls[position].result?.get(polls[position].option?.get(i)?.id) ?: 0.0
                                if ("%.0f".format(value).toInt() == 0) {
                                    pollText.setTextColor(
                                        textSecondaryColorGhost45
                                    )
                                    percentageText.setTextColor(textSecondaryColorGhost45)
                                    percentageText.text = "${AppHelper.formatZero()}%"
                                } else {
                                    pollText.setTextColor(textSecondaryColorGhost45)
                                    percentageText.setTextColor(textSecondaryColorGhost45)
                                    val percentageRounded = "%.0f".format(value)
                                    progressBar.progress = percentageRounded.toInt()
                                    percentageText.text = "${
                                        AppHelper.formatNumber(
                                            value.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                        )
                                    }%"
                                }
                            } else {
                                pollText.setTextColor(
                                    textSecondaryColorGhost45
                                )
                                percentageText.setTextColor(textSecondaryColorGhost45)
                                percentageText.text = "${AppHelper.formatZero()}%"
                            }
                        }
                        // After either source, host rows get the default fill and stroke again,
                        // but with the stroke width taken from _1sdp instead of the literal 1.
                        rr.background =
                            HelperFunctionality.createGradientDrawable(
                                primaryColors, HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.STATE_STROKE_80)
                                ),
                                context.resources.getDimension(R.dimen._1sdp).toInt(),
                                context.resources.getDimension(R.dimen._10sdp), 0
                            )
                    } else {
                        // Attendee rows start with the accent colour as stroke and chosen-text
                        // colour and the ghost secondary colour for other text. Both can be
                        // reassigned per option, and borderColor becomes the row stroke on the
                        // session result path.
                        var borderColor =
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        var textSecondaryColor45 =
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        val isShow = polls[position].isShowPollReuslt
                        // A null or empty show-results flag skips the whole block, so the row
                        // keeps the default background, the ghost title colour and an empty
                        // percentage. YES shows results; NO shows only the user's choice.
                        if (!isShow.isNullOrEmpty()) {
                            if (polls[position].isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                                if (!polls[position].pollStatus.isNullOrEmpty()) {
                                    // Same guard as on the host path: the poll must have votes and
                                    // this option at least one, or the row shows the zero text.
                                    if (polls[position].totalHits != null && polls[position].totalHits!! > 0 && polls[position].option != null && (polls[position].option?.get(i)?.count ?: 0) > 0) {
                                        pollText.setTextColor(textSecondaryColor45)
                                        percentageText.setTextColor(
                                            textSecondaryColor45
                                        )
                                        val percentage = AppHelper.computePercent(
                                            polls[position].totalHits ?: 0,
                                            polls[position].option?.get(i)?.count ?: 0
                                        )
                                        progressBar.progress = percentage.toInt()
                                        percentageText.text = "${
                                            AppHelper.formatNumber(
                                                percentage.toDouble(),
                                                1, 1
                                            )
                                        }%"
                                    } else {
                                        pollText.setTextColor(
                                            textSecondaryColor45
                                        )
                                        percentageText.setTextColor(textSecondaryColor45)
                                        percentageText.text = "${AppHelper.formatZero()}%"
                                    }
                                    // On the pollStatus path the row background ignores the user's
                                    // choice: plain fill and stroke with a _1sdp-wide stroke.
                                    rr.background =
                                        HelperFunctionality.createGradientDrawable(
                                            primaryColors, HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                                            context.resources.getDimension(R.dimen._10sdp), 0
                                        )
                                } else if (!polls[position].sessionPollStatusType.isNullOrEmpty()) {
                                    // On the session path a row is drawn only when the result map
                                    // has entries. With an empty map this branch sets no text,
                                    // colour or background, so the defaults from the top of the
                                    // loop stay.
                                    if (!polls[position].result.isNullOrEmpty()) {
                                        val value =
                                            polls[position].result?.get(polls[position].option?.get(i)?.id) ?: 0.0
                                        // An option that rounds to zero percent keeps the plain
                                        // fill and stroke. Any other option turns the row fill
                                        // transparent, and that value also tints the bar's
                                        // background layer at the end of the loop, so only the
                                        // filled part of the bar shows colour.
                                        if ("%.0f".format(value).toInt() == 0) {
                                            primaryColors = HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.PRIMARY_COLOR)
                                            )
                                            borderColor =
                                                HDSThemeColorHelper.getColorByKey(
                                                    context,
                                                    context.getString(R.string.STATE_STROKE_80)
                                                )
                                            pollText.setTextColor(textSecondaryColor45)
                                            percentageText.setTextColor(textSecondaryColor45)
                                            percentageText.text = "${AppHelper.formatZero()}%"
                                        } else {
                                            pollText.setTextColor(borderColor)
                                            percentageText.setTextColor(borderColor)
                                            val percentageRounded = "%.0f".format(value)
                                            progressBar.progress = percentageRounded.toInt()
                                            percentageText.text = "${
                                                AppHelper.formatNumber(
                                                    value.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                                )
                                            }%"
                                            // With a selections map, the option stored as YES
                                            // keeps accent text and stroke and
                                            // ACCENT_COLOR_PRESSED_10 for the bar. Every other
                                            // voted option gets STATE_HOVER_95 for the bar and the
                                            // ghost colour for text and stroke. Without the map
                                            // the accent colours stay.
                                            if (polls[position].selectedOptions != null) {
                                                if (polls[position].selectedOptions?.get(polls[position].option?.get(i)?.id) == context.getString(
                                                        R.string.YES_CAPS
                                                    )
                                                ) {
                                                    pollText.setTextColor(borderColor)
                                                    percentageText.setTextColor(
                                                        borderColor
                                                    )
                                                    borderPrimaryColor = HDSThemeColorHelper.getColorByKey(
                                                        context,
                                                        context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                                    )
                                                } else {
                                                    pollText.setTextColor(
                                                        textSecondaryColor45
                                                    )
                                                    percentageText.setTextColor(
                                                        textSecondaryColor45
                                                    )
                                                    borderPrimaryColor = HDSThemeColorHelper.getColorByKey(
                                                        context,
                                                        context.getString(R.string.STATE_HOVER_95)
                                                    )
                                                    borderColor = textSecondaryColor45
                                                }
                                            }
                                            primaryColors = Color.TRANSPARENT
                                        }
                                        // Uses the colours chosen just above. A zero option gets
                                        // PRIMARY_COLOR fill with a STATE_STROKE_80 stroke; a
                                        // voted one gets a transparent fill with the accent or
                                        // ghost stroke.
                                        rr.background =
                                            HelperFunctionality.createGradientDrawable(
                                                primaryColors,
                                                borderColor,
                                                context.resources.getDimension(R.dimen._1sdp)
                                                    .toInt(),
                                                context.resources.getDimension(R.dimen._10sdp), 0
                                            )
                                    }
                                }
                            } else if (polls[position].isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                                if (polls[position].selectedOptions != null) {
                                    if (polls[position].selectedOptions?.get(polls[position].option?.get(i)?.id) == context.getString(
                                            R.string.YES_CAPS
                                        )
                                    ) {
                                        pollText.setTextColor(borderColor)
                                        // The icon is set, tinted and then set to 0, so the row
                                        // ends with no image; the choice shows through the accent
                                        // text, the ACCENT_COLOR_PRESSED_10 fill and the accent
                                        // stroke.
                                        pollImage.setImageResource(R.drawable.ic_poll_vote_selected)
                                        pollImage.setColorFilter(borderColor)
                                        pollImage.setImageResource(0)
                                        primaryColors = HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                        )
                                        rr.background =
                                            HelperFunctionality.createGradientDrawable(
                                                primaryColors, borderColor,
                                                context.resources
                                                    .getDimension(R.dimen._1sdp).toInt(),
                                                context.resources.getDimension(R.dimen._10sdp), 0
                                            )
                                    } else {
                                        // An unchosen option goes back to plain fill and stroke.
                                        // Its percentage colour is set to TERTIARY_FONT_COLOR, and
                                        // the text itself stays empty in NO mode.
                                        pollText.setTextColor(
                                            textSecondaryColor45
                                        )
                                        percentageText.setTextColor(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.TERTIARY_FONT_COLOR)
                                            )
                                        )
                                        pollImage.setImageResource(0)
                                        primaryColors = HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.PRIMARY_COLOR)
                                        )
                                        rr.background =
                                            HelperFunctionality.createGradientDrawable(
                                                primaryColors,
                                                HDSThemeColorHelper.getColorByKey(
                                                    context,
                                                    context.getString(R.string.STATE_STROKE_80)
                                                ),
                                                context.resources
                                                    .getDimension(R.dimen._1sdp).toInt(),
                                                context.resources.getDimension(R.dimen._10sdp), 0
                                            )
                                    }
                                } else {
                                    // Fallback when selectedOptions is null. pollResult is keyed
                                    // by the option id as a string, and only the stored text "1.0"
                                    // counts as chosen. A missing key gives null, whose toString()
                                    // is "null", so that option is drawn unchosen; a null id is
                                    // looked up under the key "null".
                                    if (polls[position].pollResult != null) {
                                        if (polls[position].pollResult.get(polls[position].option?.get(i)?.id.toString()).toString() == "1.0") {
                                            pollText.setTextColor(borderColor)
                                            pollImage.setImageResource(R.drawable.ic_poll_vote_selected)
                                            pollImage.setColorFilter(borderColor)
                                            pollImage.setImageResource(0)
                                            primaryColors = HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                            )
                                            rr.background =
                                                HelperFunctionality.createGradientDrawable(
                                                    primaryColors, borderColor,
                                                    1,
                                                    context.resources.getDimension(R.dimen._10sdp), 0
                                                )
                                        } else {
                                            pollText.setTextColor(
                                                textSecondaryColor45
                                            )
                                            percentageText.setTextColor(
                                                textSecondaryColor45
                                            )
                                            pollImage.setImageResource(0)
                                            primaryColors = HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.PRIMARY_COLOR)
                                            )
                                            rr.background =
                                                HelperFunctionality.createGradientDrawable(
                                                    primaryColors,
                                                    HDSThemeColorHelper.getColorByKey(
                                                        context,
                                                        context.getString(R.string.STATE_STROKE_80)
                                                    ),
                                                    1,
                                                    context.resources.getDimension(R.dimen._10sdp), 0
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Line order is icon, title, percentage. The percentage's 6dp end margin is
                    // set on its params object before the view is added and laid out, so it takes
                    // effect.
                    relativeLayout.addView(pollImage)
                    relativeLayout.addView(pollText)
                    percentageLayoutParams.marginEnd = HelperFunctionality.dpToPx(
                        context.resources,
                        6
                    )
                    relativeLayout.addView(percentageText)
                    // The bar's range is 0 to 100, so progress values are percentages; ProgressBar
                    // clamps any value outside that range.
                    progressBar.max = 100
                    val layoutParam = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        HelperFunctionality.dpToPx(context.resources, 48)
                    )
                    progressBar.layoutParams = layoutParam
                    // progress_poll_drawable must be a LayerDrawable with at least two layers, or
                    // the cast or getDrawable(1) throws. SRC_IN paints each layer in one colour
                    // while keeping its shape: layer 0 takes the row fill colour and layer 1 the
                    // bar colour chosen above.
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_poll_drawable)
                    val layerDrawable = progressBar.progressDrawable as LayerDrawable
                    val background = layerDrawable.getDrawable(0)
                    val progress = layerDrawable.getDrawable(1)
                    background.setColorFilter(primaryColors, PorterDuff.Mode.SRC_IN)
                    progress.setColorFilter(borderPrimaryColor, PorterDuff.Mode.SRC_IN)
                    // The bar goes in first so the text line is drawn over it, and rows are
                    // appended to footerLayout in option order.
                    rr.addView(progressBar)
                    rr.addView(relativeLayout)
                    holder.binding.footerLayout?.addView(rr)

                    // The card's position is read at tap time, not captured from this bind, so the
                    // handler acts on the item the holder shows now; only the option index i is
                    // captured. A tap does nothing when the show-results flag is null, empty, or
                    // neither YES nor NO.
                    rr.setOnClickListener {
                        val pollPosition = holder.absoluteAdapterPosition
                        if (!polls[pollPosition].isShowPollReuslt.isNullOrEmpty()) {
                            if (polls[pollPosition].isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                                if (polls[pollPosition].selectedOptions != null) {
                                    if (polls[pollPosition].selectedOptions?.get(polls[pollPosition].option!![i].id) == context.getString(
                                            R.string.YES_CAPS
                                        )
                                    ) {
                                        // A tap toggles the option: a YES entry becomes NO and
                                        // anything else becomes YES, the only one, so the vote
                                        // sent is the option tapped.
                                        polls[pollPosition].selectedOptions?.set(
                                            polls[pollPosition].option!![i].id!!, context.getString(
                                                R.string.NO_CAPS
                                            )
                                        )
                                    } else {
                                        polls[pollPosition].selectedOptions?.clear()
                                        polls[pollPosition].selectedOptions?.set(
                                            polls[pollPosition].option!![i].id!!, context.getString(
                                                R.string.YES_CAPS
                                            )
                                        )
                                    }
                                } else {
                                    // Without a selections map the tap only stores "1.0" under the
                                    // option's id, the value the bind reads as chosen. Earlier
                                    // entries are not removed, so several options can end up
                                    // marked.
                                    polls[pollPosition].pollResult[polls[pollPosition].option!![i].id.toString()] =
                                        "1.0"
                                }
                                // Redraws every card, rebuilding all option rows from the changed
                                // item, before the vote is sent. submitPoll is called only when
                                // both pollId and userId are non-null, and it gets those two
                                // values with no option.
                                notifyDataSetChanged()
                                polls[pollPosition].pollId?.let { pollId ->
                                    polls[pollPosition].userId?.let { userId ->
                                        fragment.submitPoll(
                                            pollId, userId
                                        )
                                    }
                                }
                            } else if (polls[pollPosition].isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                                // In YES mode a tap changes anything only when selectedOptions
                                // exists; the toggle then works as in NO mode. Without the map the
                                // tap neither changes state nor submits.
                                if (polls[pollPosition].selectedOptions != null) {
                                    if (polls[pollPosition].selectedOptions?.get(polls[pollPosition].option?.get(i)?.id) == (context.getString(
                                            R.string.YES_CAPS
                                        ))
                                    ) {
                                        polls[pollPosition].selectedOptions?.set(
                                            polls[pollPosition].option!![i].id!!, context.getString(
                                                R.string.NO_CAPS
                                            )
                                        )
                                    } else {
                                        polls[pollPosition].selectedOptions?.clear()
                                        polls[pollPosition].selectedOptions?.set(
                                            polls[pollPosition].option!![i].id!!, context.getString(
                                                R.string.YES_CAPS
                                            )
                                        )
                                    }
                                    notifyDataSetChanged()
                                    polls[pollPosition].pollId?.let { it1 ->
                                        polls[pollPosition].userId?.let { it2 ->
                                            fragment.submitPoll(
                                                it1, it2
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // These listeners and the host status block sit inside the options check, so a
                // card whose options are null gets none of them. Each listener reads the position
                // at tap time.
                holder.binding.contentLayout?.setOnClickListener {
                    fragment.showRequired(holder.absoluteAdapterPosition)
                }
                // The question field is one text line with a Done action and a limit of 200
                // characters. subtitleText starts at the formatted 200, the same limit, and a
                // DescriptionCounterWatcher for this holder is attached after the question text
                // was set.
                holder.binding.takeNoteInput?.imeOptions = EditorInfo.IME_ACTION_DONE
                holder.binding.takeNoteInput?.setRawInputType(InputType.TYPE_CLASS_TEXT)
                holder.binding.subtitleText?.text =
                    AppHelper.formatInt(200)
                holder.binding.takeNoteInput?.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(200))

                holder.binding.takeNoteInput?.addTextChangedListener(
                    DescriptionCounterWatcher(holder)
                )

                // Tapping the hint text takes focus away from the question field.
                holder.binding.hintText?.setOnClickListener {
                    holder.binding.takeNoteInput?.clearFocus()
                }

                // Host captions and buttons follow the status, using the same rule as for
                // attendees (sessionPollStatusType wins over pollStatus). This is the only place
                // caps gets a value for hosts. The caption visibility at the end of the bind and
                // the attachImage handler both use that value, and a host card with no options
                // keeps caps empty.
                if (fragment.getIsHost()) {
                    if (!polls[holder.absoluteAdapterPosition].pollStatus.isNullOrEmpty()) {
                        caps = polls[holder.absoluteAdapterPosition].pollStatus.toString()
                    }
                    if (!polls[holder.absoluteAdapterPosition].sessionPollStatusType.isNullOrEmpty()) {
                        caps = polls[holder.absoluteAdapterPosition].sessionPollStatusType.toString()
                    }
                    // CREATED: unpublished, host actions shown with only the secondary button,
                    // labelled PUBLISH_POLL. ACTION_LIVE: published, secondary button labelled
                    // END_POLL plus the tertiary button. ENDED_CAPS: ended, host actions hidden
                    // and the body with the results toggle shown. Any other text, the empty one
                    // included: unpublished with host actions and body hidden.
                    when (caps) {
                        context.resources.getString(R.string.CREATED) -> {
                            holder.binding.primaryCaption?.text =
                                context.resources.getString(R.string.UNPUBLISHED)
                            holder.binding.hostActionLayout?.visibility = View.VISIBLE
                            holder.binding.bodyLayout?.visibility = View.GONE
                            holder.binding.tertiaryButton?.visibility = View.GONE
                            holder.binding.secondaryButton?.setText(context.resources.getString(R.string.PUBLISH_POLL))
                        }
                        context.resources.getString(R.string.ACTION_LIVE) -> {
                            holder.binding.primaryCaption?.text =
                                context.resources.getString(R.string.PUBLISHED)
                            holder.binding.hostActionLayout?.visibility = View.VISIBLE
                            holder.binding.bodyLayout?.visibility = View.GONE
                            holder.binding.secondaryButton?.setText(context.resources.getString(R.string.END_POLL))
                            holder.binding.tertiaryButton?.visibility = View.VISIBLE
                        }
                        context.resources.getString(R.string.ENDED_CAPS) -> {
                            holder.binding.primaryCaption?.text =
                                context.resources.getString(R.string.POLL_ENDED)
                            holder.binding.hostActionLayout?.visibility = View.GONE
                            holder.binding.bodyLayout?.visibility = View.VISIBLE
                            if (polls[holder.absoluteAdapterPosition].isShowPollReuslt == context.resources.getString(
                                    R.string.YES_CAPS
                                )
                            ) {
                                // The toggle names the action it will take: HIDE_RESULTS while the
                                // flag is YES, SHOW_RESULTS otherwise, which covers NO and empty
                                // too.
                                holder.binding.resultsToggle?.text =
                                    context.resources.getString(R.string.HIDE_RESULTS)
                            } else {
                                holder.binding.resultsToggle?.text =
                                    context.resources.getString(R.string.SHOW_RESULTS)
                            }
                        }
                        else -> {
                            holder.binding.primaryCaption?.text =
                                context.resources.getString(R.string.UNPUBLISHED)
                            holder.binding.hostActionLayout?.visibility = View.GONE
                            holder.binding.bodyLayout?.visibility = View.GONE
                        }
                    }
                }

                // The tertiary button, visible only for live polls, calls endPopCreatePoll with
                // the poll id and an empty action text.
                holder.binding.tertiaryButton?.setOnClickListener {
                    polls[holder.absoluteAdapterPosition].pollId?.let { it1 ->
                        fragment.endPopCreatePoll(it1, "")
                    }
                }
                // The secondary button passes its own label as the action, so the fragment
                // receives the PUBLISH_POLL or END_POLL text set by the status switch; changing
                // those labels changes the text the fragment gets.
                holder.binding.secondaryButton?.setOnClickListener {
                    polls[holder.absoluteAdapterPosition].pollId?.let { it1 ->
                        fragment.endPopCreatePoll(it1, holder.binding.secondaryButton?.text.toString())
                    }
                }

                // Save changes (counterText) hands the edited question and options on.
                holder.binding.counterText?.setOnClickListener(app.ui.clicks.DispatchingClickListener(10, holder, this))
                // Like the secondary button, the results toggle passes its current label,
                // HIDE_RESULTS or SHOW_RESULTS, as the action text.
                holder.binding.resultsToggle?.setOnClickListener {
                    polls[holder.absoluteAdapterPosition].pollId?.let { it1 ->
                        fragment.endPopCreatePoll(it1, holder.binding.resultsToggle?.text.toString())
                    }
                }

                // The lambda captures this bind's caps variable, so the handler passes the status
                // the host switch used; attendees never see this view because their branch hides
                // it.
                holder.binding.attachImage?.setOnClickListener {
                    fragment.deletePublishPoll(caps, holder.absoluteAdapterPosition)
                }
            }

            // Both captions start hidden and the stored role decides which reappear; the texts set
            // above stay in place. The role is read from AppPrefs under USER_ROLE with ATTENDEE as
            // the default. A null preferences object gives a null role, which matches "ADMIN" in
            // no case and takes the non-admin path.
            holder.binding.footerCaption?.visibility = View.GONE
            holder.binding.primaryCaption?.visibility = View.GONE
            val preferences = AppPrefs.AppPrefsProvider.getInstance(
                context
            )
            val role = preferences?.getString(
                "USER_ROLE",
                "ATTENDEE".uppercase(Locale.getDefault())
            )
            // Admins, matched without regard to case, see primaryCaption for CREATED, ENDED_CAPS
            // and ACTION_LIVE and see footerCaption only for an ended poll. Everyone else sees
            // primaryCaption only for an ended poll and never sees footerCaption, even when a vote
            // count was written into it.
            if (role.equals(
                    "ADMIN", true
                )
            ) {
                if (caps == context.resources.getString(R.string.CREATED) || caps == context.resources.getString(
                        R.string.ENDED_CAPS
                    ) || caps == context.resources.getString(
                        R.string.ACTION_LIVE
                    )
                ) {
                    holder.binding.primaryCaption?.visibility = View.VISIBLE
                } else {
                    holder.binding.primaryCaption?.visibility = View.GONE
                }
                if (caps == context.resources.getString(R.string.ENDED_CAPS)) {
                    holder.binding.footerCaption?.visibility = View.VISIBLE
                } else {
                    holder.binding.footerCaption?.visibility = View.GONE
                }
            } else {
                if (caps == context.resources.getString(R.string.ENDED_CAPS)) {
                    holder.binding.primaryCaption?.visibility = View.VISIBLE
                } else {
                    holder.binding.primaryCaption?.visibility = View.GONE
                }
            }

        } else if (holder is MainStagePollHolder) {
            // A main-stage card with null options is left as it was last bound. The item is looked
            // up by the holder's current position, and position itself is passed on to
            // bindOptions.
            if (polls[position].option != null) {
                holder.binding.descriptionText?.text = polls[position].pollQuestion
                val parent: CustomThemeLinearLayout? = holder.binding.container
                val item: PollListItem = polls[holder.absoluteAdapterPosition]
                bindOptions(parent, item, position)
            }
        }
    }

    /**
     * One card per poll. polls is a public var, so whoever replaces it must call a notify method
     * before the list shows the new size.
     */
    override fun getItemCount(): Int {
        return polls.size
    }


    /**
     * Another name for createAddOptionView, with the same arguments and result.
     */
    fun createOptionTemplate(position: Int, parent: LinearLayout) = createAddOptionView(position, parent)

    /**
     * Builds one option-entry line: a text field with a character counter, weighted to fill the
     * width, and an add button at its end. The line is returned, not added. Tapping its add button
     * hides that button and appends a new line built the same way to parent, so in a chain of
     * lines only the last one shows the button, and nothing limits how many lines can be added.
     * position is only passed on to the focus listener and to new lines.
     */
    fun createAddOptionView(
        position: Int,
        parent: LinearLayout
    ): LinearLayout {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val themeRelativeLayout = LinearLayout(context)
        layoutParams.topMargin = HelperFunctionality.dpToPx(context.resources, 12)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        themeRelativeLayout.layoutParams = layoutParams
        themeRelativeLayout.orientation = LinearLayout.HORIZONTAL
        val layoutParamsText = LinearLayout.LayoutParams(
            0,
            HelperFunctionality.dpToPx(context.resources, 36), 1.0f
        )
        val relativeLayout = RelativeLayout(context)
        relativeLayout.gravity = Gravity.CENTER_VERTICAL
        relativeLayout.layoutParams = layoutParamsText
        val layoutParamsTextInput = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            HelperFunctionality.dpToPx(context.resources, 36)
        )
        val optionsEditText = EditText(context)
        optionsEditText.layoutParams = layoutParamsTextInput
        // setRawInputType(TYPE_CLASS_TEXT) further down replaces this input type, so the field
        // ends with plain text input.
        optionsEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // The font is loaded from the app's assets on every call, so each line gets its own
        // Typeface; createFromAsset throws if the asset path does not exist.
        val typeface = Typeface.createFromAsset(
            context.assets, "fonts/circular_std_book.ttf"
        )
        optionsEditText.setTypeface(typeface)
        optionsEditText.setTextColor(
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        optionsEditText.setHintTextColor(
            HDSThemeColorHelper.getThemeColor(
                context, context.getString(R.string.PRIMARY_FONT_COLOR),
                30
            )
        )

        optionsEditText.textSize = 12f
        // 30 characters per option. The counter text starts at the formatted 30, and
        // CharLimitWatcher gets both the field and the counter.
        optionsEditText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        optionsEditText.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
        optionsEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        optionsEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        optionsEditText.background = HelperFunctionality.createGradientDrawable(
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            ),
            HDSThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.STATE_STROKE_80)
            ),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )
        optionsEditText.setPadding(
            HelperFunctionality.dpToPx(context.resources, 14),
            0,
            HelperFunctionality.dpToPx(context.resources, 14),
            0
        )
        val textTextView = TextView(context)
        val textLayoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        textTextView.text = AppHelper.formatInt(30)
        textLayoutParams.marginEnd =
            HelperFunctionality.dpToPx(context.resources, 20)
        // The counter is pinned to the end of the field and centred vertically, 20dp in from the
        // edge, inside the same RelativeLayout as the field.
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        textTextView.setTextColor(
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        textTextView.layoutParams = textLayoutParams
        // The focus listener rebuilds the field background on each focus change and switches the
        // stroke between ACCENT_COLOR and STATE_STROKE_80; it ignores position.
        optionsEditText.setOnFocusChangeListener(
            BookmarkFragment(
                optionsEditText,
                this,
                position
            )
        )
        val imageLayoutParams = LinearLayout.LayoutParams(
            HelperFunctionality.dpToPx(context.resources, 36),
            HelperFunctionality.dpToPx(context.resources, 36)
        )
        val addOptionImage = ImageView(context)
        addOptionImage.setImageResource(R.drawable.ic_add)
        addOptionImage.setColorFilter(
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.ACCENT_COLOR)
            )
        )
        imageLayoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 12)
        addOptionImage.layoutParams = imageLayoutParams
        addOptionImage.setPadding(
            HelperFunctionality.dpToPx(context.resources, 2),
            HelperFunctionality.dpToPx(context.resources, 2),
            HelperFunctionality.dpToPx(context.resources, 2),
            HelperFunctionality.dpToPx(context.resources, 2)
        )
        // The add button uses the same fill, stroke and corner arguments as the text field; only
        // its icon is tinted with the accent colour.
        addOptionImage.background = HelperFunctionality.createGradientDrawable(
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            ),
            HDSThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.STATE_STROKE_80)
            ),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )

        // The new line goes into parent, not into this line, and receives the same position.
        addOptionImage.setOnClickListener {
            addOptionImage.visibility = View.GONE
            parent.addView(createAddOptionView(position, parent))
        }
        optionsEditText.addTextChangedListener(
            CharLimitWatcher(optionsEditText, textTextView)
        )

        relativeLayout.addView(optionsEditText)
        relativeLayout.addView(textTextView)
        themeRelativeLayout.addView(relativeLayout)
        themeRelativeLayout.addView(addOptionImage)
        return themeRelativeLayout
    }

    /**
     * Fills a main-stage card with one row per option, built like the form-sheet rows but with
     * main-background colours and mostly setTint on the row background. A base pass picks text,
     * percentage and tint by host flag, show-results mode and status. Two later passes, for
     * selections and for YES mode, set text colour and tint again and so win over the base pass. A
     * null parent still builds the rows but attaches none.
     */
    fun bindOptions(
        parent: CustomThemeLinearLayout?, item: PollListItem, position: Int
    ) {
        parent?.removeAllViews()
        val option = item.option
        if (option != null) {
            for (i in option.indices) {
                // Tint of the bar's background layer: the tertiary font colour passed through
                // applyModuleAlpha. firstColor, MAIN_BACKGROUND_COLOR, tints the progress layer.
                val primaryColor = HelperFunctionality.applyModuleAlpha(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.TERTIARY_FONT_COLOR)
                    ),
                    ""
                )

                var firstColor = HDSThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.MAIN_BACKGROUND_COLOR)
                )


                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    HelperFunctionality.dpToPx(context.resources, 48)
                )
                layoutParams.marginStart = HelperFunctionality.dpToPx(context.resources, 1)
                layoutParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 1)
                val rr = RelativeLayout(context)
                layoutParams.topMargin =
                    HelperFunctionality.dpToPx(context.resources, 6)

                layoutParams.bottomMargin =
                    HelperFunctionality.dpToPx(context.resources, 6)
                rr.layoutParams = layoutParams
                rr.gravity = Gravity.CENTER
                val progressBar = ProgressBar(
                    context,
                    null,
                    android.R.attr.progressBarStyleHorizontal
                )

                val relativeLayout = LinearLayout(context)
                val relativeLayoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                relativeLayout.gravity = Gravity.CENTER_VERTICAL
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                relativeLayoutParams.marginStart = HelperFunctionality.dpToPx(
                    context.resources,
                    10
                )
                relativeLayout.layoutParams = relativeLayoutParams
                val textLayoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                )
                textLayoutParams.marginStart = HelperFunctionality.dpToPx(
                    context.resources,
                    6
                )
                val pollImage = ImageView(context)
                val pollText = HDSBodyTextView(context, null, 6, 0)
                pollText.text = option[i].title ?: ""
                pollText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                pollText.gravity = Gravity.NO_GRAVITY
                textLayoutParams.gravity = Gravity.NO_GRAVITY
                pollText.layoutParams = textLayoutParams
                pollText.setTextColor(
                    HDSThemeColorHelper.getColorByKey(
                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )


                val percentageLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val percentageText =
                    HDSBodyTextView(context, null, 6, 0)
                percentageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                percentageText.gravity = Gravity.NO_GRAVITY
                textLayoutParams.gravity = Gravity.NO_GRAVITY
                percentageText.layoutParams = percentageLayoutParams
                percentageText.setTextColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )
                // Default row background: MAIN_BACKGROUND_COLOR fill with a STATE_STROKE_80
                // stroke. Most branches below recolour it with setTint instead of replacing it.
                rr.background =
                    HelperFunctionality.createGradientDrawable(
                        HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        ), HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.STATE_STROKE_80)
                        ),
                        1, context.resources.getDimension(R.dimen._10sdp), 0
                    )

                // Host rows compute percentages as in onBindViewHolder and are then tinted with
                // PRIMARY_FONT_COLOR at 60 whichever status branch ran; with neither status set,
                // only this tint changes.
                if (fragment.isHost) {
                    if (!item.pollStatus.isNullOrEmpty()) {
                        if ((item.totalHits ?: 0) > 0 && (option[i].count ?: 0) > 0) {
                            pollText.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )
                            val percentage = AppHelper.computePercent(
                                item.totalHits ?: 0, option[i].count!!
                            )
                            progressBar.progress = percentage.toInt()
                            percentageText.text = "${
                                AppHelper.formatNumber(
                                    percentage.toDouble(),
                                    1, 0
                                )
                            }%"
                        } else {
                            pollText.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )
                            percentageText.text = "${AppHelper.formatZero()}%"
                        }
                    } else if (!item.sessionPollStatusType.isNullOrEmpty()) {
                        if (!item.result.isNullOrEmpty()) {
                            val value = item.result?.get(option[i].id) ?: 0.0
                            // Same rounding as the form-sheet rows: "%.0f" rounds half up, so 0.5
                            // counts as 1 percent and 0.49 as zero.
                            if ("%.0f".format(value).toInt() == 0) {
                                pollText.setTextColor(
                                    HDSThemeColorHelper.getColorByKey(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                percentageText.text = "${AppHelper.formatZero()}%"
                            } else {
                                pollText.setTextColor(
                                    HDSThemeColorHelper.getColorByKey(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                val percentageRounded = "%.0f".format(value)
                                progressBar.progress = percentageRounded.toInt()
                                percentageText.text = "${
                                    AppHelper.formatNumber(
                                        "${value}".toDoubleOrNull() ?: 0.0, 1, 1
                                    )
                                }%"
                            }
                        } else {
                            // With a session status but no results, the title takes the tertiary
                            // colour and the percentage takes the accent colour with the zero
                            // text.
                            pollText.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    context, context.getString(R.string.TERTIARY_FONT_COLOR)
                                )
                            )
                            percentageText.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    context, context.getString(R.string.ACCENT_COLOR)
                                )
                            )
                            percentageText.text = "${AppHelper.formatZero()}%"
                        }
                    }
                    rr.background.setTint(
                        HDSThemeColorHelper.getThemeColor(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR), 60
                        )
                    )
                } else {
                    // Attendee base pass. In YES mode setTint runs more than once and the last
                    // call wins. The pollStatus branch tints with MAIN_BACKGROUND_COLOR when there
                    // are votes, then with PRIMARY_FONT_COLOR at 60, and then every YES card gets
                    // TERTIARY_FONT_COLOR at 30, which stays unless the selections pass tints
                    // again.
                    if (!item.isShowPollReuslt.isNullOrEmpty()) {
                        if (item.isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                            if (!item.pollStatus.isNullOrEmpty()) {
                                if (item.totalHits != null && item.totalHits!! > 0 && (option[i].count ?: 0) > 0) {
                                    pollText.setTextColor(
                                        HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    val percentage =
                                        AppHelper.computePercent(
                                            item.totalHits!!, option[i].count!!
                                        )
                                    progressBar.progress = percentage.toInt()
                                    percentageText.text =
                                        "${AppHelper.formatNumber(percentage.toDouble(), 1, 1)}%"
                                    rr.background.setTint(
                                        HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        )
                                    )
                                } else {
                                    pollText.setTextColor(
                                        HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    percentageText.text = "${AppHelper.formatZero()}%"
                                }
                                rr.background.setTint(
                                    HDSThemeColorHelper.getThemeColor(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR), 60
                                    )
                                )

                            } else if (!item.sessionPollStatusType.isNullOrEmpty()) {
                                if (!item.result.isNullOrEmpty()) {
                                    val value = item.result?.get(option[i].id) ?: 0.0
                                    if ("%.0f".format(value).toInt() == 0) {
                                        pollText.setTextColor(
                                            HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )
                                        percentageText.text = "${AppHelper.formatZero()}%"
                                    } else {
                                        pollText.setTextColor(
                                            HDSThemeColorHelper.getColorByKey(
                                                context, context.getString(
                                                    R.string.ACCENT_COLOR
                                                )
                                            )
                                        )
                                        val percentageRounded = "%.0f".format(value)
                                        progressBar.progress = percentageRounded.toInt()
                                        percentageText.text = "${
                                            AppHelper.formatNumber(
                                                "${value}".toDoubleOrNull() ?: 0.0,
                                                1, 1
                                            )
                                        }%"
                                    }
                                }
                            }
                            rr.background.setTint(
                                HDSThemeColorHelper.getThemeColor(
                                    context, context.getString(R.string.TERTIARY_FONT_COLOR), 30
                                )
                            )
                        } else if (item.isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                            // NO mode with selections: the chosen option gets an accent title and
                            // the selected-vote icon tinted accent, which stays here unlike in the
                            // form-sheet rows, plus a new background whose fill and stroke are
                            // both MAIN_BACKGROUND_COLOR. Other options get the plain stroke and
                            // no icon.
                            if (item.selectedOptions != null) {
                                if (item.selectedOptions?.get(option[i].id) == context.getString(
                                        R.string.YES_CAPS
                                    )
                                ) {
                                    pollText.setTextColor(
                                        HDSThemeColorHelper.getColorByKey(
                                            context, context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                    pollImage.setImageResource(R.drawable.ic_poll_vote_selected)
                                    pollImage.setColorFilter(
                                        HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                    val firstColorHost = HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                    )

                                    rr.background = HelperFunctionality.createGradientDrawable(
                                        firstColorHost, HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),
                                        1, context.resources.getDimension(R.dimen._10sdp), 0
                                    )
                                } else {
                                    pollText.setTextColor(
                                        HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    pollImage.setImageResource(0)
                                    val firstColor = HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                    )

                                    rr.background =
                                        HelperFunctionality.createGradientDrawable(
                                            firstColor, HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            1, context.resources.getDimension(R.dimen._10sdp), 0
                                        )

                                }
                            } else {
                                // Fallback to pollResult when there is no selections map. As in
                                // onBindViewHolder, only the text "1.0" under the option id marks
                                // it chosen, and a missing key reads as "null".
                                if (item.pollResult != null) {
                                    if (item.pollResult[option[i].id.toString()].toString() == "1.0") {
                                        pollText.setTextColor(
                                            HDSThemeColorHelper.getColorByKey(
                                                context, context.getString(R.string.ACCENT_COLOR)
                                            )
                                        )
                                        pollImage.setImageResource(R.drawable.ic_poll_vote_selected)
                                        pollImage.setColorFilter(
                                            HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.ACCENT_COLOR)
                                            )
                                        )

                                        val firstColorHost = HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        )

                                        rr.background = HelperFunctionality.createGradientDrawable(
                                            firstColorHost, HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            1, context.resources.getDimension(R.dimen._10sdp), 0
                                        )
                                    } else {
                                        pollText.setTextColor(
                                            HDSThemeColorHelper.getColorByKey(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )
                                        pollImage.setImageResource(0)
                                        val firstColor = HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        )

                                        rr.background =
                                            HelperFunctionality.createGradientDrawable(
                                                firstColor, HDSThemeColorHelper.getColorByKey(
                                                    context,
                                                    context.getString(R.string.STATE_STROKE_80)
                                                ),
                                                1, context.resources.getDimension(R.dimen._10sdp), 0
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
                // Selections pass, run for hosts and attendees alike whenever selectedOptions
                // exists. A chosen option gets accent text. Every other option gets tertiary text,
                // a fresh background and a TERTIARY_FONT_COLOR tint at 30, replacing what the base
                // pass drew for it.
                if (item.selectedOptions != null) {
                    if (item.selectedOptions?.get(option[i].id) == context.getString(R.string.YES_CAPS)) {
                        pollText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                context, context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        firstColor = HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        )
                    } else {
                        pollText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                context, context.getString(R.string.TERTIARY_FONT_COLOR)
                            )
                        )
                        val firstColorHost = HDSThemeColorHelper.getColorByKey(
                            context,
                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        )

                        rr.background =
                            HelperFunctionality.createGradientDrawable(
                                firstColorHost, HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                ),
                                1, context.resources.getDimension(R.dimen._10sdp), 0
                            )
                        rr.background.setTint(
                            HDSThemeColorHelper.getThemeColor(
                                context, context.getString(R.string.TERTIARY_FONT_COLOR), 30
                            )
                        )
                    }
                }
                // YES-mode text colour pass for options with a non-empty id. The title is accent
                // when the user chose the option, or when the session result map is non-empty and
                // the option rounds above 0 percent; otherwise it is tertiary, and the percentage
                // is then made accent. Example: a result of 0.4 rounds to "0", so an unchosen
                // option gets the tertiary colour.
                if (!item.isShowPollReuslt.isNullOrEmpty()) {
                    if (item.isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                        if (!option[i].id.isNullOrEmpty()) {
                            val value =
                                item.selectedOptions?.get(option[i].id)
                            val percentage = "%.0f".format(item.result?.get(option[i].id) ?: 0.0)
                            val percentageConvert =
                                if (percentage.isNotEmpty()) {
                                    "%.0f".format(item.result?.get(option[i].id) ?: 0.0).toInt()
                                } else 0
                            if (value == context.getString(R.string.YES_CAPS)) {
                                pollText.setTextColor(
                                    HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getString(R.string.ACCENT_COLOR)
                                    )
                                )
                            }
                            else if (!item.sessionPollStatusType.isNullOrEmpty() && !item.result.isNullOrEmpty() && percentageConvert > 0) {
                                    pollText.setTextColor(
                                        HDSThemeColorHelper.getColorByKey(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )
                                }
                            else {
                                pollText.setTextColor(
                                    HDSThemeColorHelper.getColorByKey(
                                        context,
                                        context.getString(R.string.TERTIARY_FONT_COLOR)
                                    )
                                )
                            }

                            percentageText.setTextColor(
                                HDSThemeColorHelper.getColorByKey(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR)
                                )
                            )

                        }

                    }
                    // Last YES-mode pass: with a session status and results, an option that rounds
                    // above 0 gets the accent-with-alpha title colour, and its bar and label are
                    // set again. Example: 62.5 formats as "63" under half-up rounding, so progress
                    // is 63 and the label shows formatNumber's text for 62.5.
                    if (item.isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                        if (!item.sessionPollStatusType.isNullOrEmpty()
                            && !item.result.isNullOrEmpty()
                        ) {
                            val resultTotal = item.result?.get(option[i].id) ?: 0.0
                            val resultData = "%.0f".format(resultTotal)
                            if (resultData.toInt() > 0) {
                                pollText.setTextColor(
                                    HDSThemeColorHelper.getAccentColorWithAlpha(context, 0)
                                )
                                val percentageRounded = "%.0f".format(resultTotal)
                                progressBar.progress = percentageRounded.toInt()
                                percentageText.text = "${
                                    AppHelper.formatNumber(
                                        "${resultTotal}".toDoubleOrNull() ?: 0.0,
                                        1,
                                        1
                                    )
                                }%"
                            }
                        }
                    }
                }
                relativeLayout.addView(pollImage)
                relativeLayout.addView(pollText)
                percentageLayoutParams.marginEnd =
                    HelperFunctionality.dpToPx(context.resources, 6)
                relativeLayout.addView(percentageText)
                progressBar.max = 100
                val layoutParam = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    HelperFunctionality.dpToPx(context.resources, 48)
                )
                progressBar.layoutParams = layoutParam
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context, R.drawable.progress_poll_drawable
                )
                // Same two-layer requirement as the form-sheet rows. Here layer 0 gets the
                // tertiary-based colour and layer 1 the main background colour.
                val layerDrawable = progressBar.progressDrawable as LayerDrawable
                val background = layerDrawable.getDrawable(0)
                val progress = layerDrawable.getDrawable(1)
                background.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                progress.setColorFilter(firstColor, PorterDuff.Mode.SRC_IN)
                rr.addView(progressBar)
                rr.addView(relativeLayout)
                parent?.addView(rr)

                // The handler works on the item object captured at bind time, not on a position
                // lookup, so it changes the object the list holds as long as polls still contains
                // it. Choosing an option here does not clear the others, so several can be YES at
                // once. submitPoll needs a non-null pollId, since !! throws otherwise, and gets
                // userId as stored.
                rr.setOnClickListener {
                    if (!item.isShowPollReuslt.isNullOrEmpty()) {
                        if (item.isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                            if (item.selectedOptions != null) {
                                if (item.selectedOptions?.get(option[i].id) == context.getString(
                                        R.string.YES_CAPS
                                    )
                                ) {
                                    item.selectedOptions?.set(
                                        option[i].id!!, context.getString(
                                            R.string.NO_CAPS
                                        )
                                    )
                                } else {
                                    item.selectedOptions?.set(
                                        option[i].id!!, context.getString(
                                            R.string.YES_CAPS
                                        )
                                    )
                                }
                            } else {
                                // Without a selections map the tap only stores "1.0" under the
                                // option id; no other entry is unmarked.
                                item.pollResult[option[i].id.toString()] = "1.0"
                            }
                            // notifyDataSetChanged rebinds every card, so this card's rows are
                            // rebuilt from the changed selections before the vote is submitted.
                            notifyDataSetChanged()
                            fragment.submitPoll(
                                item.pollId!!, item.userId
                            )

                        } else if (item.isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                            // In YES mode only a card with a selections map reacts, and the toggle
                            // then matches the NO branch above.
                            if (item.selectedOptions != null) {
                                if (item.selectedOptions?.get(option[i].id) == (context.getString(
                                        R.string.YES_CAPS
                                    ))
                                ) {
                                    item.selectedOptions?.set(
                                        option[i].id!!, context.getString(
                                            R.string.NO_CAPS
                                        )
                                    )
                                } else {
                                    item.selectedOptions?.set(
                                        option[i].id!!, context.getString(
                                            R.string.YES_CAPS
                                        )
                                    )
                                }
                                notifyDataSetChanged()
                                fragment.submitPoll(
                                    item.pollId!!, item.userId
                                )

                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Asks the listener for an unpublish confirmation with an empty list, the poll id as data, an
     * empty cameFor, the UNPUBLISH text as title and an empty button text. Nothing happens when
     * the poll has no id, and position must be a valid index into polls. The adapter changes no
     * data itself.
     */
    fun unpublishPoll(position: Int) {
        val list = ArrayList<Int>()
        val pollId = polls[position].pollId
        if (pollId != null) {
            listener.showConfirmation(
                list,
                pollId,
                "",
                context.resources.getString(R.string.UNPUBLISH),
                ""
            )
        }
    }

    /**
     * Same request as unpublishPoll with the ACTION_DELETE text as title; in the call, that title
     * is the only thing that tells the two apart.
     */
    fun deletePoll(position: Int) {
        val list = ArrayList<Int>()
        val pollId = polls[position].pollId
        if (pollId != null) {
            listener.showConfirmation(
                list,
                pollId,
                "",
                context.resources.getString(R.string.ACTION_DELETE),
                ""
            )
        }
    }


    /** A poll card, as the option taps cast it (PollItemHolder is the one this adapter makes). */
    open inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inside the companion, an unqualified SelectionCallbackAdapter call would resolve to this
     * same function, so the package-qualified name reaches the top-level one.
     */
    companion object {
        /** The unpublish confirmation's callback, under the adapter's name for it. */
        fun SelectionCallbackAdapter(poll: PollAdapter, holder: RecyclerView.ViewHolder) = adapters.SelectionCallbackAdapter(poll, holder)
    }

    /**
     * The form-sheet card holder. It extends ItemHolder, so code that casts a holder to ItemHolder
     * gets this kind; the adapter only reads binding.
     */
    inner class PollItemHolder(var binding: FormSheetBinding) :
        ItemHolder(binding.root)

    /**
     * The main-stage card holder; its binding supplies the question text view and the container
     * that bindOptions fills.
     */
    inner class MainStagePollHolder(var binding: LinearItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Implementers supply only showConfirmation. The other two methods forward to it by default,
     * so one override handles all three unless they are overridden too.
     */
    interface PollActionListener {
        fun showConfirmation(
            listData: List<*>?,
            data: String?,
            cameFor: String?,
            titleText: String?,
            positiveButtonText: String?
        )
        /**
         * Forwards unchanged; its list parameter is typed List<Any?> where the others take
         * List<*>, and both accept the same lists.
         */
        fun onPollAction(listData: List<Any?>?, data: String?, cameFor: String?, titleText: String?, positiveButtonText: String?) =
            showConfirmation(listData, data, cameFor, titleText, positiveButtonText)
        /** An option tap's name for the same step: the options, the poll id and the chosen option's id. */
        fun onOptionSelected(listData: List<*>?, data: String?, cameFor: String?, titleText: String?, positiveButtonText: String?) =
            showConfirmation(listData, data, cameFor, titleText, positiveButtonText)
    }
}

// The names the adapter reads on its row binding, the session screen and the poll items.
private val FormSheetBinding.hostActionLayout get() = rootRelativeLayout
/**
 * hostActionLayout (just above) is rootRelativeLayout, and resultsToggle is primaryButton. The
 * highlight code and the host status switch both set that one view's visibility, so whichever runs
 * later in the bind decides it.
 */
private val FormSheetBinding.resultsToggle get() = primaryButton
/**
 * The poll the session screen currently holds, compared by id with each card's poll for
 * highlighting.
 */
private fun SessionDetailActivity.getCurrentPoll() = pollItem
/**
 * The highlight flag lives on the item as isPollHighlighted, so it stays with the item in polls
 * across rebinds until a later bind compares ids again.
 */
private var PollListItem.pollHighlighted: Boolean
    get() = isPollHighlighted
    set(value) { isPollHighlighted = value }

/** A body text view with its default attributes and style. */
@Suppress("UNUSED_PARAMETER")
private fun HDSBodyTextView(context: Context, attrs: android.util.AttributeSet?, defaultsMask: Int, marker: Int) =
    HDSBodyTextView(context)

/** An option field's stroke: the accent colour while it is being typed in, the plain stroke otherwise. */
@Suppress("UNUSED_PARAMETER")
private fun BookmarkFragment(field: EditText, adapter: PollAdapter, position: Int) =
    View.OnFocusChangeListener { _, hasFocus ->
        val context = adapter.context
        // The background is rebuilt on each focus change. Unfocused, it matches the one
        // createAddOptionView set (STATE_STROKE_80 through getColorByKey); the focused stroke uses
        // getThemeColor with ACCENT_COLOR.
        field.background = HelperFunctionality.createGradientDrawable(
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
            if (hasFocus) HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR))
            else HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.STATE_STROKE_80)),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )
    }
