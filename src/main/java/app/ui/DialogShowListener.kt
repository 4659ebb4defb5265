/*
 * Finishes setting up a bottom sheet once its dialog is shown by adding a button bar pinned to the
 * bottom of the dialog's container. For type 0 the owner is cast to FilterBottomSheet. It gets
 * Apply and Reset All buttons wired to click codes 14 and 15, a posted margin adjustment, and a
 * visibility callback. For any other type the owner is cast to SessionDetailBottomSheet. The
 * listener stores the coordinator, container, inflated bar and buttons in the sheet's fields,
 * binds the session details and hooks the join button to click code 13. A type that does not match
 * the owner's class makes the cast throw.
 */
package app.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.clicks.ClickHandler as ClickHandlerClicks
import app.click.ClickHandler
import app.ui.click.ClickDispatcher2
import app.ui.sheet.InteractionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import app.util2.AppHelper

// type 0 serves the filter sheet, any other value the session detail sheet
class DialogShowListener(val owner: InteractionBottomSheet, val type: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (type) {
            0 -> {
                val sheet = owner as FilterBottomSheet
                val dialog = di as BottomSheetDialog
                // May be null. It is passed on as is to ButtonMarginSetup.
                val coordinatorLayout = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                val container: ViewGroup? = dialog.findViewById<FrameLayout>(R.id.container)
                // Inflated with no parent, so the bottom-gravity layout params are set by hand
                // before adding the view.
                val buttonView = sheet.bottomSheet.layoutInflater.inflate(R.layout.layout_filter_bottom_button, null)
                val llApply: View = buttonView.findViewById<LinearLayout>(R.id.llApply)
                val llResetAll: View = buttonView.findViewById<LinearLayout>(R.id.llResetAll)
                val tvApply = buttonView.findViewById<TextView>(R.id.tvApply)
                val applyText = sheet.requireContext().getString(R.string.APPLY)
                tvApply.text = AppHelper.formatLabel(applyText)
                // The Apply handler also gets the Reset All view, so it can act on both.
                llApply.setOnClickListener(ClickDispatcher2(14, sheet, llResetAll))
                llResetAll.setOnClickListener(ClickHandler(15, sheet))
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.BOTTOM
                buttonView.layoutParams = layoutParams
                // The force-unwrap throws if the dialog has no view with the container id.
                container!!.addView(buttonView)
                // Posting defers the margin setup until the bar has been attached and laid out.
                buttonView.post(ButtonMarginSetup(coordinatorLayout, buttonView, container))
                // Reports that the filter is visible only after the bar has been added.
                sheet.isFilterVisibleCallback.invoke(true)
            }
            else -> {
                val sheet = owner as SessionDetailBottomSheet
                val dialog = di as BottomSheetDialog
                // Stored on the sheet so that its own code can reach these views after the dialog
                // is shown.
                sheet.coordinator = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                sheet.frameContainer = dialog.findViewById<FrameLayout>(R.id.container)
                val view = sheet.bottomSheet.layoutInflater.inflate(R.layout.join_session_bottom_layout, null)
                sheet.rootView = view
                sheet.actionButton = view?.findViewById<HDSCustomThemeButton>(R.id.txtJoinSession)
                val layout: LinearLayout? = sheet.rootView?.findViewById<LinearLayout>(R.id.linSessionBottomButton)
                layout?.visibility = View.VISIBLE
                // registerButton and actionButton point to the same view.
                sheet.registerButton = sheet.actionButton
                // Session details are bound before the click handler is attached.
                sheet.bindSessionDetails(sheet.registerButton)
                val actionButton = sheet.actionButton
                actionButton?.setOnClickListener(ClickHandlerClicks(13, sheet))
                val rootView = sheet.rootView
                if (rootView != null) {
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.BOTTOM
                    rootView.layoutParams = layoutParams
                }
                val frameContainer = sheet.frameContainer
                // If the dialog has no container, the bar is never added. The layout listener
                // below is still registered.
                frameContainer?.addView(sheet.rootView)
                if (layout != null) {
                    // Waits for a layout pass so LayoutHeightListener can read the bar's real
                    // height.
                    layout.viewTreeObserver?.addOnGlobalLayoutListener(SessionDetailBottomSheet.LayoutHeightListener(layout, sheet))
                }
            }
        }
    }
}
