/*
 * Lazily inflates the range date picker's selection bar and shows the start and end days as
 * labels, with digits localized to each day's locale. The text comes from rangeLabelFormatter. The
 * back button is shown while the range end is being picked and hidden at the range start. Each
 * visibility change is posted to the back image view as a BackButtonToggle that carries the flag
 * and its delay.
 */
package app.ui.clicks

import android.view.ViewStub

import androidx.appcompat.widget.AppCompatImageView

import com.aminography.primecalendar.PrimeCalendar

import com.aminography.primedatepicker.common.Direction
import com.aminography.primedatepicker.common.PickType
import com.aminography.primedatepicker.picker.component.TwoLinesTextView
import com.torritra.geckocon24.R

import com.aminography.primedatepicker.utils.LanguageUtils

import com.aminography.primedatepicker.picker.selection.SelectionBarView

import com.aminography.primedatepicker.picker.base.BaseLazyView

/**
 * The layout is fixed at construction: LTR uses the plain container and any other direction uses
 * the _rtl one.
 */
class RangeSelectionBar(stubRoot: ViewStub, direction: Direction) : BaseLazyView(if (direction == Direction.LTR) R.layout.selection_bar_range_days_container else R.layout.selection_bar_range_days_container_rtl, stubRoot), SelectionBarView {
    val direction: Direction = direction

    var rangeLabelFormatter: ((PrimeCalendar) -> String?)? = null

    var onReset: (() -> Unit)? = null

    /**
     * Changes from the pick type apply with no delay, and a null or any other pick type leaves the
     * button as it is.
     */
    fun onPickTypeChanged(pickType: PickType?) {
        when (pickType) {
            PickType.RANGE_END -> this.setBackButtonVisible(0, true)
            PickType.RANGE_START -> this.setBackButtonVisible(0, false)
            else -> {}
        }
    }

    /**
     * The label is empty when the day is null, no formatter is set, or the formatter returns null.
     */
    fun updateRangeEndLabel(focusDay: PrimeCalendar?) {
        val textView = this.rootView.findViewById<TwoLinesTextView>(R.id.rangeEndTextView)

        textView.setBottomLabelText(
            if (focusDay != null) (this.rangeLabelFormatter?.invoke(focusDay)?.let { LanguageUtils.localizeDigits(it, focusDay.locale) }) ?: "" else ""
        )
    }

    fun updateRangeStartLabel(focusDay: PrimeCalendar?) {
        val textView = this.rootView.findViewById<TwoLinesTextView>(R.id.rangeStartTextView)

        textView.setBottomLabelText(
            if (focusDay != null) (this.rangeLabelFormatter?.invoke(focusDay)?.let { LanguageUtils.localizeDigits(it, focusDay.locale) }) ?: "" else ""
        )
    }

    /**
     * The delay is passed to BackButtonToggle, not to post, so post only queues the toggle on the
     * view's message queue.
     */
    fun setBackButtonVisible(delayMillis: Long, enable: Boolean) {
        this.rootView.findViewById<AppCompatImageView>(R.id.backImageView).post(BackButtonToggle(this, enable, delayMillis))
    }
}
