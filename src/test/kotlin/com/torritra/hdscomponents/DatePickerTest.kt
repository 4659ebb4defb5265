/*
 * Opens HelperFunctionality's date picker on a bare AppCompatActivity and taps its grid as a user
 * would. cellOf finds a day's cell by the month title and day number, turning the grid once when
 * needed, and onScreen makes each tap land only on a cell drawn in the window. The test checks
 * that a day missing from the offered list is disabled. It also checks that a tapped day reaches
 * the callback only after the confirm button.
 */
package com.torritra.hdscomponents

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.callbacks2.LongCallback
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The date picker offers the days from today up to the limit that are in the given list, and
 * hands back the moment of the day tapped once it is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatePickerTest {

    @After
    fun close() = AppStart.close()

    /**
     * Gives the yyyy-MM-dd form used for the offered list and compares days without their time.
     */
    private val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Now shifted by n days with the time of day kept; add rolls into the next month past a
     * month's end.
     */
    private fun inDays(n: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, n) }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The grid cell of day, turning to the next month when the grid shows another one. */
    private fun cellOf(root: View, day: Calendar): TextView {
        val title = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.time)
        // The title is formatted in the default locale to match the grid's header; only one turn
        // is made, so a day two months ahead is never reached.
        if (textViews(root).none { it.text == title }) textViews(root).first { it.text == "\u203A" }.let(AppStart::onScreen).performClick()
        // single fails if the number appears in no cell or in more than one.
        return textViews(root).single { it.text == day[Calendar.DAY_OF_MONTH].toString() }
    }

    @Test
    fun picksAnOfferedDayAndHandsBackItsMoment() {
        // The theme is set before setup so the activity's views are created with AppTheme.
        val activity = AppStart.keep(Robolectric.buildActivity(AppCompatActivity::class.java))
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        var picked: Long? = null
        val offered = arrayListOf(ymd.format(inDays(2).time), ymd.format(inDays(4).time))
        HelperFunctionality.showDatePicker(
            activity, activity.supportFragmentManager, offered, inDays(5).timeInMillis, inDays(4).timeInMillis,
            TimeZone.getDefault(), object : LongCallback {
                override fun onValue(value: Long) {
                    picked = value
                }
            })
        // Commits the fragment transaction that shows the dialog, so findFragmentByTag can find
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePicker") as DialogFragment
        val root = picker.requireView()

        val notOffered = cellOf(root, inDays(3))
        assertFalse(notOffered.isEnabled)
        // Tapping the disabled day selects nothing.
        AppStart.onScreen(notOffered).performClick()
        AppStart.onScreen(cellOf(root, inDays(2))).performClick()
        // Tapping a day only selects it; nothing reaches the callback before confirmation.
        assertNull(picked)
        AppStart.onScreen(root.findViewById<View>(R.id.fab)).performClick()
        // SimpleDateFormat formats a Long as epoch milliseconds, so the moment handed back must
        // fall on the day two days ahead.
        assertEquals(ymd.format(inDays(2).time), ymd.format(picked!!))
    }
}
