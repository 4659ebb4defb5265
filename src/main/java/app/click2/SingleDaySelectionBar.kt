package app.click2

import android.view.ViewStub
import app.calendar.core.FocusDay
import app.labels.LabelUpdatable
import app.locale.localizeDigits
import app.selectionbar.SelectionBarBase
import com.aminography.primedatepicker.picker.component.TwoLinesTextView
import com.torritra.geckocon24.R

internal class SingleDaySelectionBar(stub: ViewStub?) :
    SelectionBarBase(R.layout.selection_bar_single_day_container, stub), LabelUpdatable {
    var bottomLabelProvider: ((FocusDay) -> String)? = null
    /**
     * A null focusDay or a missing provider clears the label to an empty string. Otherwise its
     * digits are localized to the day's locale.
     */
    override fun updateLabel(focusDay: FocusDay?) {
        val myView: TwoLinesTextView = rootView.findViewById(R.id.pickedTextView)
        var label = ""
        if (focusDay != null) {
            label = bottomLabelProvider?.invoke(focusDay)
                ?.localizeDigits(focusDay.locale) ?: ""
        }
        myView.setBottomLabelText(label)
    }
}
