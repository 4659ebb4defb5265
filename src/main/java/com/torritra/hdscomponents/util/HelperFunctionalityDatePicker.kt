package com.torritra.hdscomponents.util

// HelperFunctionality.showDatePicker, moved out of HelperFunctionality.kt: it opens the
// primedatepicker library's picker through classes (q2, t3, h3, c3, n2, p2) that neither the
// served libraries nor the tree hold, so this file stays out of the build until that library has
// a replacement. Nothing calls it.

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.l_2
import app.callbacks2.LongCallback
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.common.PickType
import helpers.DatePickerListener
import helpers.ThemeFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every day from now up to min whose yyyy-MM-dd text is absent from selectedDateRange becomes
 * disabled. The picker's minimum is now and its maximum is min, while max only sets the
 * preselected day.
 */
fun HelperFunctionality.showDatePicker(
    context: Context,
    supportFragmentManager: FragmentManager,
    selectedDateRange: ArrayList<String>,
    min: Long,
    max: Long,
    timezone: TimeZone,
    time: LongCallback
) {

    val themeFactory = ThemeFactory(context)
    val listener = DatePickerListener(time)
    val locale = Locale.getDefault()

    val configURegion = p2.a_2(timezone, locale)
    val minDate = q2.a_2.a(CalendarType.CIVIL)
    minDate.b.timeInMillis = System.currentTimeMillis()
    minDate.u()

    val maxDate = q2.a_2.a(CalendarType.CIVIL)
    maxDate.b.timeInMillis = min
    maxDate.u()


    val disableDays = ArrayList<n2.a_2>()
    val wagerstartdate = Calendar.getInstance()
    wagerstartdate.timeZone = timezone
    wagerstartdate.timeInMillis = System.currentTimeMillis()

    val wagerenddate = Calendar.getInstance()
    // This sets wagerstartdate again, so wagerenddate keeps the default zone; SimpleDateFormat
    // also formats in the default zone, not timezone.
    wagerstartdate.timeZone = timezone
    wagerenddate.timeInMillis = min
    // Runs while the current day is not after min, so a min earlier than now adds no disabled
    // days.
    while (!wagerstartdate.time.after(wagerenddate.time)) {
        val dob: String = try {
            val myCalendar = Date(wagerstartdate.timeInMillis)
            val dateformat = SimpleDateFormat("yyyy-MM-dd")
            dateformat.format(myCalendar)
        } catch (e: Exception) {
            ""
        }
        println("Range date $dob")
        println("Range date selectedDateRange$selectedDateRange")

        val dob2: String = try {
            val myCalendar = Date(wagerstartdate.timeInMillis)
            val dateformat = SimpleDateFormat("yyyy-MM-dd")
            dateformat.format(myCalendar)
        } catch (e: Exception) {
            ""
        }

        if (!selectedDateRange.contains(dob2)) {
            println("Range date true")
            val disabledDay = q2.a_2.a(CalendarType.CIVIL)
            disabledDay.b.timeInMillis = wagerstartdate.timeInMillis
            disabledDay.u()
            disableDays.add(disabledDay)
        }
        // Stepping by calendar day keeps the time of day.
        wagerstartdate.add(Calendar.DAY_OF_MONTH, 1)
    }

    val pickedDate = q2.a_2.a(CalendarType.CIVIL)
    pickedDate.b.timeInMillis = max
    pickedDate.u()

    val pickType = PickType.SINGLE

    val args = Bundle().apply {
        putString("pickType", pickType.name)
        putString("initialDateCalendar", t3.b_2.d(configURegion))
        putString("pickedSingleDayCalendar", t3.b_2.d(pickedDate))
        putSerializable("themeFactory", themeFactory)
        putString("minDateCalendar", t3.b_2.d(minDate))
        putString("maxDateCalendar", t3.b_2.d(maxDate))
        putStringArrayList("disabledDaysList", ArrayList(disableDays.map { t3.b_2.d(it)!! }))
    }



    val imageDatePicker = h3.a_2::class.java.getDeclaredConstructor().newInstance() as c3.a_2
    imageDatePicker.M(listener)
    // Arguments are attached only when the picker is an l_2 instance.
    if (imageDatePicker is l_2) {
        imageDatePicker.arguments = args
    }
    imageDatePicker.show(supportFragmentManager,"DatePicker")



}
