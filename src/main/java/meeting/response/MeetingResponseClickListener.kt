/*
 * Holds two unrelated click handlers, chosen by mode. Mode 0 answers a meeting on a schedule list
 * row, and any other mode opens a date picker for a profile field. The four Any-typed constructor
 * arguments are cast to different types in each mode, so the caller must pass values that match
 * the mode or the cast throws ClassCastException. In mode 0 the action follows the text now shown
 * on the row's shareButton: cancel asks for a reason before rejecting, withdraw rejects with no
 * reason, and any other text declines.
 */
package meeting.response

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.profile2.PersonalInfoFragment
import app.profile2.SuffixDateListener
import app.ui.CancelReasonBottomSheet
import app.util2.DatePickerHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.util.Calendar

/**
 * Mode 0 expects a MeetingViewHolder, a Context, a ListSchedule and a MyScheduleMeetingAdapter.
 * Other modes expect a PersonalInfoFragment, an HDSSuffixTextField, a UserProfileFieldsItem and an
 * HDSLeftIconTextInputLayout.
 */
class MeetingResponseClickListener(private val owner: Any, private val context: KeyEvent.Callback, private val data: Any, private val host: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val holder = owner as MyScheduleMeetingAdapter.MeetingViewHolder
                val ctx = context as Context
                val item = data as ListSchedule
                val adapter = host as MyScheduleMeetingAdapter
                val cta = holder.binding.shareButton.text.toString()
                // The label is compared with localized strings, so a label that matches neither
                // CANCEL nor WITHDRAW falls through to the decline branch.
                when (cta) {
                    ctx.getString(R.string.CANCEL) -> {
                        // The position is read at click time, so it reflects the row's current
                        // place rather than its place at bind time.
                        val pos = holder.bindingAdapterPosition
                        val id = item.id
                        val label = ctx.getString(R.string.CANCEL)
                        val sheet = CancelReasonBottomSheet()
                        // This local owner hides the constructor's owner; it is the holder's
                        // adapter and also supplies the activity.
                        val owner = holder.adapter
                        // The callback receives the sheet's text, then disposes the view model and
                        // sends REJECTED with that reason.
                        sheet.fragmentBinding = MeetingRejectCallback(
                            fragment = owner,
                            holder = holder,
                            id = id,
                            cta = label,
                            position = pos
                        )
                        // The adapter's activity must be a FragmentActivity, or the cast throws.
                        sheet.show((owner.activity as FragmentActivity).supportFragmentManager, CancelReasonBottomSheet::class.java.simpleName)
                    }
                    ctx.getString(R.string.WITHDRAW) -> {
                        // The view model is disposed before the status update, as in every branch;
                        // a null view model is skipped.
                        adapter.interactionViewModel?.dispose()
                        MyScheduleMeetingAdapter.Companion.updateMeetingStatus(
                            adapter,
                            holder.binding,
                            adapter.activity,
                            item.id,
                            "REJECTED",
                            "NO",
                            "",
                            holder.bindingAdapterPosition
                        )
                    }
                    else -> {
                        adapter.interactionViewModel?.dispose()
                        // Declining sends DECLINED instead of REJECTED, still with NO and an empty
                        // reason.
                        MyScheduleMeetingAdapter.Companion.updateMeetingStatus(
                            adapter,
                            holder.binding,
                            adapter.activity,
                            item.id,
                            "DECLINED",
                            "NO",
                            "",
                            holder.bindingAdapterPosition
                        )
                    }
                }
            }
            else -> {
                val fragment = owner as PersonalInfoFragment
                val input = context as HDSSuffixTextField
                val item = data as UserProfileFieldsItem
                val parent = host as HDSLeftIconTextInputLayout
                val pickerHelper = DatePickerHelper(fragment.requireContext())
                // The picker opens on today's date; Calendar.MONTH is zero-based, so March is
                // passed as 2.
                val calendar = Calendar.getInstance()
                pickerHelper.show(
                    calendar[Calendar.DATE],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.YEAR],
                    SuffixDateListener(input, item, parent)
                )
            }
        }
    }
}
