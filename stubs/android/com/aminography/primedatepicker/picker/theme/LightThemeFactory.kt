// Stand-in for aminography primedatepicker (not served): the picker's colours, label format and
// day shape, light by default; an app overrides what it wants. Serializable: it travels in the
// picker's arguments (the context is set again by the picker).
package com.aminography.primedatepicker.picker.theme

import android.content.Context
import android.graphics.Color
import android.util.SparseIntArray
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.common.BackgroundShapeType
import java.io.Serializable

open class LightThemeFactory : Serializable {

    @Transient
    var context: Context? = null

    fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(context!!, id)

    open fun calendarAccentColor() = ACCENT
    open fun calendarPrimaryColor() = Color.WHITE
    open fun buttonAccentColor() = ACCENT
    open fun buttonPrimaryColor() = Color.WHITE
    open fun selectionAccentColor() = ACCENT
    open fun rangeAccentColor() = ACCENT
    open fun pickedDayColor() = Color.WHITE
    open fun dayLabelColor() = TEXT
    open fun disabledDayColor() = DISABLED
    open fun monthLabelColor() = TEXT
    open fun labelTextColor() = TEXT
    open fun secondaryTextColor() = SECONDARY
    open fun darkTextColor() = TEXT
    open fun titleTextColor() = TEXT
    open fun bodyTextColor() = TEXT
    open fun highlightColor() = ACCENT
    open fun indicatorColor() = ACCENT
    open fun alertColor() = Color.RED
    open fun isCustomized() = false
    open fun fontPath(): String? = null
    open fun getPickedDayBackgroundShapeType() = BackgroundShapeType.CIRCLE
    open fun dayLabelFormatter(): (PrimeCalendar) -> String = { it.dayOfMonth.toString() }

    /** Weekday (Calendar.SUNDAY…SATURDAY) → colour of its column label. */
    open fun weekdayLabelColors() = SparseIntArray(7).apply { for (day in 1..7) put(day, SECONDARY) }

    /**
     * These colours are fixed numbers here, while the library's light theme reads its colours from
     * its own colour resources.
     */
    private companion object {
        const val ACCENT = 0xFF1E63C8.toInt()
        const val TEXT = 0xFF212121.toInt()
        const val SECONDARY = 0xFF757575.toInt()
        const val DISABLED = 0xFFBDBDBD.toInt()
    }
}
