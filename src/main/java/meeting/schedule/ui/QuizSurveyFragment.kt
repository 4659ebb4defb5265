/*
 * Shows a bottom sheet dialog with a calendar-sync message and reports the user's choice back
 * through an ActionListener. The newInstance factory stores the sync state and the callback.
 * onCreateDialog then inflates the layout, collapses the sheet, picks the heading and message for
 * that state, and registers this fragment as the click listener. While the sheet is dragged up, a
 * slide callback shrinks a footer strip and turns the background dim on or off. Dragging the sheet
 * to hidden dismisses the fragment. A click is matched by view id to one callback action, and the
 * sheet then closes.
 */
package meeting.schedule.ui

import android.app.Dialog
import android.os.Bundle
import app.util2.AppHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.callback.ActionListener
import app.databinding.DialogBinding
import app.ui.sheet.InteractionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.constants.Common
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class QuizSurveyFragment : InteractionBottomSheet(TAG), View.OnClickListener {

    /**
     * The factory sets the fields directly, so the state and callback are in place before the
     * system calls onCreateDialog.
     */
    companion object Factory {
        val TAG: String = QuizSurveyFragment::class.java.simpleName
        fun newInstance(
            state: Common.SyncCalendarState,
            callback: ActionListener
        ): QuizSurveyFragment {
            val fragment = QuizSurveyFragment()
            fragment.syncState = state
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * This is assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: DialogBinding
    private var callback: ActionListener? = null
    /**
     * With the default NONE, onCreateDialog takes the empty else branch and leaves the texts and
     * visibility as inflated.
     */
    private var syncState: Common.SyncCalendarState = Common.SyncCalendarState.NONE




    /**
     * Each known id fires at most one callback and then dismisses; btnGotIt only dismisses, and a
     * null view or an unknown id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> {
                callback?.onActionThird()
                dismiss()
            }

            R.id.btnConfirm -> {
                callback?.onActionSecond()
                dismiss()
            }

            R.id.btnGotIt -> {
                dismiss()
            }

            R.id.llHowToAdd -> {
                callback?.onActionFirst()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only if the InteractionBottomSheet superclass returns a
        // BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_sync_calendar_bottom_sheet,
            null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // setContentView wraps the root in the dialog's sheet container, and
        // BottomSheetBehavior.from needs that parent view, not the root itself.
        val parent: View = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // This is the footer's full height in the collapsed state; the slide callback scales it
        // down from here.
        val defaultHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.footerLayout.updateLayoutParams {
            height = defaultHeight
        }
        // MATCH_PARENT is -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the
        // library picks the peek height itself.
        bottomSheetBehavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so only
                // the collapsed-to-expanded range adjusts the footer.
                if ((0.0 <= slideOffset.toDouble()) && (slideOffset.toDouble() <= 1.0)) {
                    // The offset is inverted: it is 1 when collapsed and 0 when fully expanded.
                    val currentOffset = (1 - slideOffset)

                    // Handling bottomSheet visibility while sliding bottom
                    layoutBottomSheetBinding.footerLayout.updateLayoutParams {
                        // For example, a 30 px default height at slideOffset 0.25 gives 30 × 0.75
                        // = 22 px after truncation.
                        height = (defaultHeight * currentOffset).toInt()
                    }


                    // Dim background should be reduced in the decent sliding transition
                    if (currentOffset <= 0.0) {
                        // The dim is removed only at full expansion (slideOffset 1) and is
                        // restored as soon as the sheet moves down from there.
                        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }


            override fun onStateChanged(bottomSheetView: View, bottomViewNewState: Int) {
                // A sheet dragged to hidden would otherwise leave the dialog fragment showing with
                // no visible content.
                if (BottomSheetBehavior.STATE_HIDDEN == bottomViewNewState) {
                    dismiss()
                }
            }
        })

        // Both sync-needed states show the action row and hide the body, and ALREADY_IN_SYNC does
        // the reverse; any other state keeps the inflated layout.
        when (syncState) {
            Common.SyncCalendarState.SYNC_REQUIRED, Common.SyncCalendarState.RE_SYNC_REQUIRED -> {
                layoutBottomSheetBinding.actionsLayout.visibility = View.VISIBLE
                layoutBottomSheetBinding.messageText.text = getString(R.string.SYNC_WITH_CALENDAR_MESSAGE)
                layoutBottomSheetBinding.headingText.text = getString(R.string.SYNC_WITH_CALENDAR_TITLE)
                layoutBottomSheetBinding.bodyLayout.visibility = View.GONE
            }

            Common.SyncCalendarState.ALREADY_IN_SYNC -> {
                layoutBottomSheetBinding.actionsLayout.visibility = View.GONE
                layoutBottomSheetBinding.messageText.text = getString(R.string.EMAIL_SENT_MESSAGE)
                layoutBottomSheetBinding.headingText.text = getString(R.string.EMAIL_SENT_TITLE)
                layoutBottomSheetBinding.bodyLayout.visibility = View.VISIBLE
            }

            else -> {
            }
        }
        // Background drawn with the pressed accent colour as fill and stroke
        layoutBottomSheetBinding.themedLayout.background = AppHelper.getDrawable(
            HDSThemeColorHelper.instance.getColorByKey(
                requireContext(),
                getString(R.string.ACCENT_COLOR_PRESSED_10)
            ),
            0.0f,
            0,
            HDSThemeColorHelper.instance.getColorByKey(
                requireContext(),
                getString(R.string.ACCENT_COLOR_PRESSED_10)
            ),
            0
        )


        // All four views share this fragment's onClick, which tells them apart by view id.
        layoutBottomSheetBinding.secondaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.primaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.tertiaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.themedLayout.setOnClickListener(this)


        return bottomSheet
    }


}
