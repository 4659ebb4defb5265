/*
 * Routes clicks from several screens through one View.OnClickListener, picking a branch by the
 * integer kind and casting the three untyped constructor values to whatever that branch needs. The
 * branches accept a meeting, show a chip popup, open an attendee profile, pick a survey date,
 * select a dropdown country, delete a Q&A entry, and open an exhibitor sheet or dialog. Several
 * branches write into Kotlin Ref holders passed in by the caller, so the caller sees the values
 * set here. Several also disable a view and post a delayed task on the main looper.
 */
package app.ui.adapter2

import android.os.Bundle
import app.listeners2.contTooltip
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.activity.ActionRunnable2
import androidx.activity.p_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonGroupBinding
import app.databinding.ProfileCardBinding4
import app.databinding.ProfileListBinding
import app.util2.AppHelper
import app.util2.DatePickerHelper
import app.belvavia.ExhibitorBoothViewMoreDialog
import app.belvavia.DorteRexProfileSheet
import adapters.DropdownAdapter
import adapters.IndexedCallback
import adapters.QnaAdapter
import adapters.f
import adapters.h
import adapters.i
import app.popup.ChipPopupView
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import reception.adapter.MeetingsAdapter
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.torritra.callbacks.CommonHelpers
import java.util.Calendar
import kotlin.jvm.internal.Ref
import survey.SurveyDatePickListener
import app.analytics2.AnalyticsTracker
import belvavia.BookmarkAddedListener
import belvavia.BookmarkStateListenerC
import belvavia.DorteRexAdapter

/**
 * The meaning of owner, holder and item depends on kind, and each branch casts them unchecked, so
 * a mismatched combination throws ClassCastException on click. Any kind outside 0 to 6 falls to
 * the card branch.
 */
class ActionClickListener(
    val kind: Int,
    val owner: Any,
    val holder: Any,
    val item: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = owner as ButtonGroupBinding
                val viewHolder = holder as MeetingViewHolder
                val listSchedule = item as ListSchedule
                // The button is disabled before the adapter's listener is notified. If that
                // listener is null, no callback happens, but the delayed task is still posted 200
                // ms later.
                view.isEnabled = false
                val email = binding.bodyTwo.text.toString()
                val listener = (viewHolder.bindingAdapter as MeetingsAdapter).listener
                // Passes the btnFirst label and the bodyTwo text as the email, always tagged
                // MeetingClickAction.ACCEPT.
                listener?.onMeetingButtonClicked(
                    binding,
                    listSchedule,
                    binding.btnFirst.text.toString(),
                    email,
                    viewHolder.h(),
                    MeetingClickAction.ACCEPT
                )
                Handler(Looper.getMainLooper())
                    .postDelayed(ViewEnableDefaultRunnable(view, 0), 200L)
            }

            1 -> {
                val activity = owner as ControlsCheckActivity
                val itemHolder = holder as Ref.ObjectRef<ChipPopupView.ChipPopupArgs?>
                val colorRef = item as Ref.IntRef
                val DEFAULT_INDEX = ControlsCheckActivity.DEFAULT_INDEX
                val dialogManager = activity.dialogHelper
                // Any popup on tooltipAnchor is asked to close before a new one is built. This
                // step is skipped when dialogHelper is null.
                if (dialogManager != null) {
                    val anchor = activity.mBinding.tooltipAnchor
                    dialogManager.dismissPopup(anchor)
                }

                val anchor = activity.mBinding.tooltipAnchor
                val container = activity.mBinding.contTooltip
                val args = ChipPopupView.ChipPopupArgs(
                    activity,
                    anchor,
                    container,
                    "text",
                    3
                )
                // The args are stored in the caller's ObjectRef, so the caller holds the same
                // object that gets the color from colorRef and the accent color with alpha 0 as
                // its anchor color.
                itemHolder.element = args
                args.color = colorRef.element
                val helper = HDSThemeColorHelper
                val alpha = helper.getAccentColorWithAlpha(activity, 0)
                val font = helper.getTertiaryFontColor(activity)
                args.anchorColor = alpha
                val builder = itemHolder.element
                // Nothing is shown when dialogHelper is null. The args read back from the ref are
                // wrapped in a ChipPopupView, or null is passed if the ref holds null.
                activity.dialogHelper?.showPopup(
                    if (builder != null) ChipPopupView(builder) else null
                )
            }

            2 -> {
                val itemHolder = owner as Ref.ObjectRef<String>
                val activity = holder as SessionDetailActivity
                val nameHolder = item as Ref.ObjectRef<String>
                val REQUEST_CODE_NONE = SessionDetailActivity.REQUEST_CODE_NONE

                // The comparison ignores case, so both "Anonymous" and "anonymous" skip the
                // profile and leave the view enabled. Otherwise the profile for nameHolder's name
                // opens, the view is disabled, and a task is posted 500 ms later.
                if (!itemHolder.element.equals("Anonymous", ignoreCase = true)) {
                    activity.showAttendeeProfile(nameHolder.element)
                    view.isEnabled = false
                    Handler(Looper.getMainLooper())
                        .postDelayed(ViewEnableRunnable(view, 2), 500L)
                }
            }

            3 -> {
                val dateHolder = owner as Ref.ObjectRef<String>
                val activity = holder as SurveyQuestionActivity
                val questionItem = item as SurveyQuestionsListItem
                val NO_VALUE = SurveyQuestionActivity.NO_VALUE

                val currentDateRaw = activity.getDateLayout().dateInput.text?.toString() ?: ""
                // The raw field text goes into the caller's ref. An empty field leaves today's
                // day, month and year from Calendar as the picker's start.
                dateHolder.element = currentDateRaw

                val calendar = Calendar.getInstance()
                var day = calendar.get(Calendar.DAY_OF_MONTH)
                var month = calendar.get(Calendar.MONTH)
                var year = calendar.get(Calendar.YEAR)

                // Stored dates are "year-month-day"; the picker takes a zero-based month
                if (dateHolder.element.isNotEmpty()) {
                    day = dateHolder.element.split("-")[2].toInt()
                    month = dateHolder.element.split("-")[1].toInt() - 1
                    year = dateHolder.element.split("-")[0].toInt()
                    activity.getDateLayout().dateInput.setText(dateHolder.element)
                }

                // The chosen date is delivered to SurveyDatePickListener with the activity and
                // question item, not back to this class.
                DatePickerHelper(activity).show(
                    day,
                    month,
                    year,
                    SurveyDatePickListener(activity, questionItem)
                )
            }

            4 -> {
                val adapter = owner as DropdownAdapter
                val viewHolder = holder as DropdownAdapter.DropdownViewHolder
                val colorRef = item as Ref.IntRef

                // Only a row that was selected before, meaning not NO_POSITION, has its country
                // flag cleared and its position passed to adapter.i before the new selection is
                // set.
                val previousSelected = adapter.selectedPosition
                if (previousSelected != RecyclerView.NO_POSITION) {
                    adapter.countries[previousSelected].setSelected(false)
                    adapter.i(adapter.selectedPosition)
                }
                // selectedPosition takes the value of viewHolder.f(), and that country is flagged
                // selected. The listener later receives this same country.
                adapter.selectedPosition = viewHolder.f()
                adapter.countries[adapter.selectedPosition].setSelected(true)

                val helper = HDSThemeColorHelper
                val context = adapter.context
                // The accent color resolved from ACCENT_COLOR is written into the caller's IntRef
                // and applied to this row's text. A null binding or bodyText skips only the
                // recoloring.
                val accentColor = p_2.a(context, R.string.ACCENT_COLOR, "context.getString(R.string.ACCENT_COLOR)", helper, context)

                colorRef.element = accentColor
                viewHolder.binding?.bodyText?.setTextColor(accentColor)

                viewHolder.f()
                adapter.listener.onCountryDropdownSelected(
                    null,
                    adapter.countries[adapter.selectedPosition]
                )
                adapter.i(adapter.selectedPosition)
            }

            5 -> {
                val adapter = owner as QnaAdapter
                val viewHolder = holder as RecyclerView.ViewHolder
                val popupWindow = item as PopupWindow
                val position = viewHolder.h()

                // A NO_POSITION holder deletes nothing, but the popup is still dismissed at the
                // end, as on every path.
                if (position != RecyclerView.NO_POSITION) {
                    val activity = adapter.activity
                    if (activity is SessionDetailActivity) {
                        val mainStageItem = activity.commentItem
                        // This is true only when both ids are non-null and equal. For example, a
                        // null commentItem, a null id or a null qnaItems gives false, so the entry
                        // is deleted at once.
                        val isMainStageQna = mainStageItem?.getId()?.let {
                            it == adapter.qnaItems?.get(position)?.getId()
                        } == true

                        if (isMainStageQna) {
                            // A Q&A on the main stage is not deleted here. The confirm dialog
                            // instead gets an IndexedCallback carrying the adapter and position.
                            AppHelper.showConfirmDialog(
                                adapter.activity,
                                adapter.context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                                adapter.context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                                adapter.context.resources.getString(R.string.CONFIRM),
                                adapter.context.resources.getString(R.string.CANCEL),
                                IndexedCallback(adapter, position)
                            )
                        } else {
                            adapter.onDeleteClicked(position)
                        }
                    } else {
                        adapter.onDeleteClicked(position)
                    }
                }
                popupWindow.dismiss()
            }

            6 -> {
                val exhibitor = owner as ExhibitorsItem
                val adapter = holder as DorteRexAdapter
                val binding = item as ProfileListBinding

                val analyticsBundle = Bundle()
                // The event properties are source "booth" plus the exhibitor's id, name and booth
                // size. The Bundle passed alongside stays empty.
                val props = CommonHelpers.createJsonObject("source", "booth")
                props.put("booth id", exhibitor.getExhibitorId())
                props.put("booth name", exhibitor.getName())
                props.put("booth type", exhibitor.getBoothSize())

                AnalyticsTracker().trackEvent(
                    adapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    adapter.cameFrom,
                    analyticsBundle,
                    props
                )

                // With no exhibitor id the sheet is not created, as in the card branch below; a
                // non-numeric id still throws.
                val sheet = exhibitor.getExhibitorId()?.let { DorteRexProfileSheet.Factory.newInstance(it.toInt()) }
                // show runs first, and bookmarkAddedListener is set afterwards on the same sheet.
                // Both steps are skipped when no sheet was created.
                sheet?.show((adapter.activity as FragmentActivity).getSupportFragmentManager(), DorteRexProfileSheet.TAG)
                sheet?.bookmarkAddedListener = BookmarkAddedListener(exhibitor)
                // The header is disabled and then re-enabled by the posted lambda 50 ms later,
                // even if no sheet opened.
                binding.headerLayout.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.headerLayout.isEnabled = true },
                    50L
                )
            }

            else -> {
                val exhibitor = owner as ExhibitorsItem
                val adapter = holder as DorteRexAdapter
                val binding = item as ProfileCardBinding4

                val analyticsBundle = Bundle()
                val props = CommonHelpers.createJsonObject("source", "booth")
                props.put("booth id", exhibitor.getExhibitorId())
                props.put("booth name", exhibitor.getName())
                props.put("booth type", exhibitor.getBoothSize())

                AnalyticsTracker().trackEvent(
                    adapter.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    adapter.cameFrom,
                    analyticsBundle,
                    props
                )

                // This sends the same analytics event as the list branch, but builds a dialog from
                // the exhibitor, its numeric id and its current bookmark flag. A null id gives no
                // dialog.
                val dialog = exhibitor.getExhibitorId()?.let {
                    ExhibitorBoothViewMoreDialog.BoothDialogFactory.newInstance(
                        exhibitor,
                        it.toInt(),
                        exhibitor.isBookmark()
                    )
                }

                // Here the bookmark listener is attached before the dialog is shown.
                dialog?.listener = BookmarkStateListenerC(exhibitor)
                val fragmentActivity = adapter.activity as FragmentActivity
                if (dialog != null) {
                    dialog.show(
                        fragmentActivity.getSupportFragmentManager(),
                        ExhibitorBoothViewMoreDialog.TAG
                    )
                }

                // The action button is disabled whether or not a dialog opened. ActionRunnable2
                // with 22 and the binding is posted to run 50 ms later.
                binding.actionButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    ActionRunnable2(22, binding),
                    50L
                )
            }
        }
    }
}
