/*
 * Builds an AlertDialog whose content is an inflated time-picker layout holding a Ticker created
 * in code. The init block finds the root, both buttons and the picker container, then configures
 * the Ticker with the three colours and the format flags. It seeds the Ticker with the current
 * time and adds it to the container at a fixed height. The buttons and dialogMain stay public so
 * callers can wire them.
 */
package cf

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.timepicker.core.ui.Ticker
import com.torritra.ui.activity.ControlsCheckActivity
import java.text.SimpleDateFormat
import java.util.Date

class ThemedDialog(
    activity: ControlsCheckActivity,
    private var selectedTimeColor: String,
    private var unselectedTimeColor: String,
    private var selectedBgColor: String
): AlertDialog.Builder(activity) {

    lateinit var dialogMain: LinearLayoutCompat
    lateinit var positiveButton: HDSCustomThemeButton
    lateinit var negativeButton: HDSCustomThemeButton
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    var alertDialog: AlertDialog? = null

    // Configuration properties
    private var shouldBe12HourFormat = true
    /**
     * Neither flag changes here; both are read once, when the Ticker is configured in init.
     */
    private var isAmSelected = true

    lateinit var timePicker: Ticker

    init {
        LayoutInflater.from(activity)
        val dialogView = View.inflate(context, R.layout.layout_hds_timepicker_dialog, null)

        setView(dialogView)

        // Find views
        dialogMain = dialogView.findViewById(R.id.linDialogMain)
        val relTimePickerContainer = dialogView.findViewById<RelativeLayout>(R.id.relTimePickerContainer)
        positiveButton = dialogView.findViewById(R.id.btnPositive)
        negativeButton = dialogView.findViewById(R.id.btnNegative)

        // Format current time
        val simpleDateFormat = SimpleDateFormat("hh:mm a")
        // Formats the current time as two-digit 12-hour time plus the AM/PM marker, for example
        // 14:05 becomes "02:05 PM" under the default locale.
        val currentTime: String = simpleDateFormat.format(Date())
        // The dimension is truncated to whole pixels and becomes the picker's height, while its
        // width fills the container.
        val timePickerHeight = (context.resources.getDimension(R.dimen._260sdp)).toInt()
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            timePickerHeight
        )

        // Create and configure time picker
        timePicker = Ticker(context)
        // The format flag and colours are applied before setupPeriodViews and setupPickers run.
        timePicker.shouldBeIn12HourFormat = shouldBe12HourFormat
        timePicker.setIsAmSelected(isAmSelected)
        timePicker.setUnSelectedTimeColor(unselectedTimeColor)
        timePicker.setSelectedTimeColor(selectedTimeColor)
        timePicker.setSelectedBGColor(selectedBgColor)
        timePicker.setupPeriodViews()
        timePicker.setupPickers()
        // The initial time is set only after both setup calls.
        timePicker.setInitialSelectedTime(currentTime)
        timePicker.layoutParams = layoutParams
        // If relTimePickerContainer is missing from the layout, findViewById returns null and this
        // line throws.
        relTimePickerContainer.addView(timePicker)

        context.getString(R.string.ACCENT_COLOR)
    }
}
