/*
 * Shows a start and an end date-time in two text fields and keeps them in step with date picks.
 * onCreateView copies the "selected_dates" argument, and onViewCreated fills the fields from its
 * first two entries and loads default timestamps from the host MainActivity's event settings.
 * While the fragment is started it is registered on the default EventBus, so VisitFormData events
 * can overwrite the start or end field.
 */
package ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import com.torritra.geckocon24.R
import com.torritra.ui.activity.main.MainActivity
import app.databinding.EditTextsBinding
import app.models.VisitFormData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.AppHelper
import app.util2.DateTimeUtils

class DateRangeFragment : Fragment() {
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditTextsBinding
    /**
     * Epoch-millisecond strings: index 0 fills the start field and index 1 the end field. Each is
     * parsed with toLong, so a non-numeric entry throws NumberFormatException in onViewCreated.
     */
    private val selectedDates = ArrayList<String>()
    /**
     * Stays "0" unless the activity's event settings give a non-empty value in onViewCreated.
     */
    private var startTime = "0"
    private var endTime = "0"
    /**
     * Read-only views of startTime and endTime for outside callers.
     */
    val startTimestamp: String get() = startTime
    val endTimestamp: String get() = endTime

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmName("getBindingFn") // the property of this name has the plain JVM getter/setter
    fun getBinding(): EditTextsBinding {
        return binding as EditTextsBinding
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_time_date_selection_fragment, null, false, null
        )

        // Clearing first stops entries from piling up when the view is created again for the same
        // fragment instance, for example on return from the back stack.
        arguments?.let { args ->
            selectedDates.clear()
            // A missing key leaves the list empty, so both fields keep the layout's own text.
            args.getStringArrayList("selected_dates")?.let {
                selectedDates.addAll(it)
            }
        }


        return binding!!.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dateSelectedFromCalendar: VisitFormData) {
        val time =
            "${dateSelectedFromCalendar.label} ${dateSelectedFromCalendar.detail}:${dateSelectedFromCalendar.note} ${dateSelectedFromCalendar.amPm}"
        if (dateSelectedFromCalendar.cameFor == "end date") {
            getBinding().edtEndTime.setText(time)
            AppHelper.setButtonBackground(requireContext(), getBinding().edtEndTime, 3, 0, 24)
        } else if (dateSelectedFromCalendar.cameFor == "start date") {
            getBinding().edtStartTime.setText(time)
            AppHelper.setButtonBackground(requireContext(), getBinding().edtStartTime, 3, 0, 24)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the registration calls paired,
        // and EventBus rejects a second registration of the same subscriber. Events posted while
        // the fragment is stopped are not received, because the subscription is not sticky.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is cast to MainActivity, so any other host activity throws ClassCastException.
        // Each timestamp is replaced only by a non-null, non-empty value.
        if ((requireActivity() as MainActivity).stateCallResponse != null &&
            (requireActivity() as MainActivity).stateCallResponse?.eventSettings != null
        ) {
            if ((requireActivity() as MainActivity).stateCallResponse?.eventSettings?.startTimeMilli.isNullOrEmpty().not())
                startTime = (requireActivity() as MainActivity).stateCallResponse?.eventSettings?.startTimeMilli!!

            if ((requireActivity() as MainActivity).stateCallResponse?.eventSettings?.endTimeMilli.isNullOrEmpty().not())
                endTime = (requireActivity() as MainActivity).stateCallResponse?.eventSettings?.endTimeMilli!!
        }

        val orientation = resources.configuration.orientation
        // Both fields first get the style with argument 1. A field that then receives a value is
        // restyled with 3, the same call the event handler makes.
        AppHelper.setButtonBackground(
            requireContext(),
            getBinding().edtStartTime,
            1,
            0,
            24
        )
        AppHelper.setButtonBackground(requireContext(), getBinding().edtEndTime, 1, 0, 24)

        // Entries after index 1 are ignored. Each value is formatted with the pattern that
        // DateTimeUtils.getDateTimePattern returns.
        if (selectedDates.isNotEmpty()) {
            if (selectedDates.size > 0) {
                getBinding().edtStartTime.setText(
                    DateTimeUtils.formatTimestamp(
                        selectedDates[0].toLong(),
                        requireContext(),
                        DateTimeUtils.getDateTimePattern(requireContext()), true
                    )
                )
                AppHelper.setButtonBackground(
                    requireContext(),
                    getBinding().edtStartTime,
                    3,
                    0,
                    24
                )
            }
            if (selectedDates.size > 1) {
                getBinding().edtEndTime.setText(
                    DateTimeUtils.formatTimestamp(
                        selectedDates[1].toLong(),
                        requireContext(),
                        DateTimeUtils.getDateTimePattern(requireContext()), true
                    )
                )
                AppHelper.setButtonBackground(requireContext(), getBinding().edtEndTime, 3, 0, 24)
            }
        }

        // The click handlers are attached last, after both fields have their text and style.
        getBinding().edtStartTime.setOnClickListener(ClickDispatcher(15, this))
        getBinding().edtEndTime.setOnClickListener(ClickDispatcher2(19, this))
    }
}
