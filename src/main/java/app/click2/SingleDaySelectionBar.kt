/*
 * Lazily inflated selection bar that shows one picked day, with its text set by an optional
 * caller-supplied formatter.
 */
package app.click2

import android.view.ViewStub
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.picker.base.BaseLazyView
import com.aminography.primedatepicker.picker.selection.SelectionBarView
import com.aminography.primedatepicker.picker.component.TwoLinesTextView
import com.aminography.primedatepicker.utils.LanguageUtils
import com.torritra.geckocon24.R

internal class SingleDaySelectionBar(stub: ViewStub) :
    BaseLazyView(R.layout.selection_bar_single_day_container, stub), SelectionBarView {
    /**
     * Returns the bottom-line text for a day. If it is unset, the label is empty.
     */
    var bottomLabelProvider: ((PrimeCalendar) -> String)? = null
    fun updateLabel(focusDay: PrimeCalendar?) {
        val myView: TwoLinesTextView = rootView.findViewById(R.id.pickedTextView)
        var label = ""
        if (focusDay != null) {
            // The formatter's output has its digits localized for the day's own locale. A null day
            // or a missing provider clears the label.
            label = bottomLabelProvider?.invoke(focusDay)
                ?.let { LanguageUtils.localizeDigits(it, focusDay.locale) } ?: ""
        }
        myView.setBottomLabelText(label)
    }
}
