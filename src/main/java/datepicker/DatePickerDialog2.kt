/*
 * A date-picker dialog fragment that hands its picking logic to a PrimeDatePickerImpl presenter
 * and keeps that presenter in step with the fragment lifecycle. onCreate gives the presenter a
 * context and a lifecycle-bound coroutine scope. onResume copies the calendar view's pick type
 * back into the presenter and the range selection bar. onDismiss drops both callbacks, and the
 * presenter closes the dialog through DismissAction.
 */
package datepicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.coroutineScope
import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import com.aminography.primedatepicker.common.PickType
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torritra.geckocon24.R
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.aminography.primedatepicker.picker.PrimeDatePickerImpl
import com.aminography.primedatepicker.picker.base.BaseDialogFragment
import com.aminography.primedatepicker.picker.callback.BaseDayPickCallback
import app.ui.clicks.RangeSelectionBar

internal class DatePickerDialog2 : BaseDialogFragment(), PrimeDatePicker {

    // View lookup cache, cleared when the view is destroyed.
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Built before any context exists; its context and coroutineScope are only assigned in
     * onCreate, so it must not need them earlier.
     */
    private val presenter = PrimeDatePickerImpl(DismissAction())

    override fun setListener(listener: BaseDayPickCallback?) {
        presenter.listener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.context = requireContext()
        // The lifecycle scope is cancelled when the fragment is destroyed, so the presenter's
        // coroutines do not outlive the dialog.
        presenter.coroutineScope = lifecycle.coroutineScope
        activity?.let {
            // The flag goes on the host activity's window, not the dialog's own window.
            it.window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing both callbacks after dismissal stops the presenter from reaching the caller
        // once the dialog is gone.
        presenter.listener = null
        presenter.pickCallback = null
    }

    override fun onResume() {
        super.onResume()
        val rootView = presenter.rootView
        rootView.findViewById<FloatingActionButton>(R.id.fab).isExpanded = false
        // A NOTHING pick type leaves the presenter's current pick type unchanged.
        if (rootView.findViewById<PrimeCalendarView>(R.id.calendarView).pickType != PickType.NOTHING) {
            presenter.pickType = rootView.findViewById<PrimeCalendarView>(R.id.calendarView).pickType
            when (presenter.pickType) {
                // Only the range types update the selection bar, which is cast to
                // RangeSelectionBar; every other type skips this step.
                PickType.RANGE_START, PickType.RANGE_END ->
                    (presenter.selectionBarView as RangeSelectionBar).onPickTypeChanged(presenter.pickType)
                else -> {}
            }
        }
    }

    private inner class DismissAction : () -> Unit {

        override fun invoke() {
            dismiss()
        }

    }

}
