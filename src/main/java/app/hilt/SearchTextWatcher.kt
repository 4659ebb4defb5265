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
        // Empty text is passed on too, so clearing the field brings the whole list back.
        fragment.timeSlotAdapter?.filter?.filter(sequence)
    }
}
