// Stand-in for aminography primedatepicker (not served): a date picker that can be shown and that
// hands the picked days to its listener.
package com.aminography.primedatepicker.picker

import androidx.fragment.app.FragmentManager
import com.aminography.primedatepicker.picker.callback.BaseDayPickCallback

interface PrimeDatePicker {
    fun setListener(listener: BaseDayPickCallback?)
    fun show(manager: FragmentManager, tag: String?)
}
