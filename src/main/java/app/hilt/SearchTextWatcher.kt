package app.hilt

import android.text.Editable
import android.text.TextWatcher
import com.torritra.filter.ui.FilterBottomSheetFragment

class SearchTextWatcher(@JvmField val fragment: FilterBottomSheetFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        println("onTextChanged - start - $start before - $before")
        // Empty text is never passed to the filter, so clearing the field does not re-run it.
        if (sequence.toString().length > 0) {
            fragment.timeSlotAdapter?.filter?.filter(sequence)
        }
    }
}
