/*
 * Builds a time picker from two snapping RecyclerView wheels, one for hours and one for minutes,
 * plus optional AM and PM labels. The constructor inflates the layout and checks that each
 * required child exists. It then reads styled attributes into the format, interval, period and
 * color fields. Only after that does it style the period views and build the wheels, since both
 * read the colors at that moment. When a wheel comes to rest, its centered item is painted in the
 * selected color and its text is stored as the current hour or minute, which isAm, hour and minute
 * expose.
 */
package com.torritra.hdscomponents.timepicker.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import styleables.CursorUtil
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.timepicker.core.adapter.ZoomCenterItemLayoutManager
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.databinding.TickerBinding
import kotlin.math.max
import ticker.TickerTimeAdapter

class Ticker : ConstraintLayout {
    val binding: TickerBinding
    private val hoursAdapter by lazy { TickerTimeAdapter(unSelectedTimerColor) }
    private val minutesAdapter by lazy { TickerTimeAdapter(unSelectedTimerColor) }

    /**
     * Starts as false here, but the constructor sets it from attributes, where an absent value
     * counts as 12-hour.
     */
    var shouldBeIn12HourFormat = false
    private var isAmSelected: Boolean = true

    /**
     * Each flag decides whether the matching color string is parsed as a hex color or looked up as
     * a theme color name through HDSThemeColorHelper.
     */
    private var selectedBGColorIsHex: Boolean = false
    private var selectedTimeColorIsHex: Boolean = false
    private var unselectedTimeColorIsHex: Boolean = false
    /**
     * Hold the text of the last settled center item, or values from setInitialSelectedTime; empty
     * until then, which scrollToSelection treats as position 0.
     */
    private var selectedHour: String = ""
    private var selectedMinute: String = ""
    val isAm get() = isAmSelected
    val hour get() = selectedHour
    val minute get() = selectedMinute
    private var selectedBGColorValue: String? = ""
    private var selectedTimeColor: String? = ""
    private var unselectedTimeColor: String? = ""
    /**
     * Resolved anew on every read. A null or empty string falls back to the red200 resource;
     * otherwise the color comes from Color.parseColor, which throws on a malformed string, or from
     * the theme lookup. storeCenterText also uses it as the marker that a wheel is idle.
     */
    private val selectedTimerColor: Int
        get() = if (!selectedTimeColor.isNullOrEmpty()) {
            when (selectedTimeColorIsHex) {
                true -> Color.parseColor(selectedTimeColor)
                false -> HDSThemeColorHelper.getThemeColor(
                    context,
                    selectedTimeColor!!,
                    0
                )
            }
        } else androidx.core.content.ContextCompat.getColor(context, R.color.red200)

    /**
     * Same resolution as selectedTimerColor, with brown900 as fallback; fills the selection band
     * and the AM or PM chip.
     */
    val selectedBGColor: Int
        get() = if (!selectedBGColorValue.isNullOrEmpty()) {
            when (selectedBGColorIsHex) {
                true -> Color.parseColor(selectedBGColorValue)
                false -> HDSThemeColorHelper.getThemeColor(context, selectedBGColorValue!!, 0)
            }
        } else androidx.core.content.ContextCompat.getColor(context, R.color.brown900)

    /**
     * Same resolution, with black as fallback; used for items while a wheel moves and for the
     * inactive period label.
     */
    val unSelectedTimerColor: Int
        get() = if (!unselectedTimeColor.isNullOrEmpty()) {
            when (unselectedTimeColorIsHex) {
                true -> Color.parseColor(unselectedTimeColor)
                false -> HDSThemeColorHelper.getThemeColor(context, unselectedTimeColor!!, 0)
            }
        } else androidx.core.content.ContextCompat.getColor(context, R.color.black)
    /**
     * Kept at least 1 because it is both the range step in setupPickers and a divisor in
     * scrollToSelection.
     */
    private var minutesInterval: Int = 1

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflated without attaching so the root can be added and then searched. Each lookup below
        // throws a NullPointerException naming the missing id, so a layout lacking any of these
        // views fails at construction.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_ticker, this, false)
        addView(root)
        val viewId = ViewBindings.findChildViewById<View>(root, R.id.guideline_vertical_center) as Guideline?
        if (viewId == null) {
            val resourceName = root.resources.getResourceName(R.id.guideline_vertical_center)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val viewId_1 = ViewBindings.findChildViewById<View>(root, R.id.rv_hours) as RecyclerView?
        if (viewId_1 == null) {
            val resourceName_1 = root.resources.getResourceName(R.id.rv_hours)
            throw NullPointerException("Missing required view with ID: $resourceName_1")
        }
        val viewId_2 = ViewBindings.findChildViewById<View>(root, R.id.rv_minutes) as RecyclerView?
        if (viewId_2 == null) {
            val resourceName_2 = root.resources.getResourceName(R.id.rv_minutes)
            throw NullPointerException("Missing required view with ID: $resourceName_2")
        }
        val viewId_3 = ViewBindings.findChildViewById<View>(root, R.id.selectionBGView) as View?
        if (viewId_3 == null) {
            val resourceName_3 = root.resources.getResourceName(R.id.selectionBGView)
            throw NullPointerException("Missing required view with ID: $resourceName_3")
        }
        val viewId_4 = ViewBindings.findChildViewById<View>(root, R.id.tv_am) as HDSBodyTextView?
        if (viewId_4 == null) {
            val resourceName_4 = root.resources.getResourceName(R.id.tv_am)
            throw NullPointerException("Missing required view with ID: $resourceName_4")
        }
        val viewId_5 = ViewBindings.findChildViewById<View>(root, R.id.tv_pm) as HDSBodyTextView?
        if (viewId_5 == null) {
            val resourceName_5 = root.resources.getResourceName(R.id.tv_pm)
            throw NullPointerException("Missing required view with ID: $resourceName_5")
        }
        val viewId_6 = ViewBindings.findChildViewById<View>(root, R.id.view) as View?
        if (viewId_6 == null) {
            val resourceName_6 = root.resources.getResourceName(R.id.view)
            throw NullPointerException("Missing required view with ID: $resourceName_6")
        }
        binding = TickerBinding(
            root as ConstraintLayout,
            viewId_1 as RecyclerView,
            viewId_2 as RecyclerView,
            viewId_3 as View,
            viewId_4 as HDSBodyTextView,
            viewId_5 as HDSBodyTextView,
            viewId_6 as View
        )

        shouldBeIn12HourFormat = true
        isAmSelected = true
        selectedHour = ""
        selectedMinute = ""
        minutesInterval = 1

        // DEFAULT_FLAGS is passed as the default style resource, so 0 means no fallback style
        // beyond defStyle. The TypedArray is recycled in the finally block even if a setter or
        // setup call throws.
        val ta: TypedArray = getContext().theme
            .obtainStyledAttributes(attrs, CursorUtil.tickerAttrs, defStyle, DEFAULT_FLAGS)
        try {
            // Indices refer to positions in CursorUtil.tickerAttrs. Only the value 12, or an
            // absent attribute, gives 12-hour format; 24, for example, gives the 0 to 23 list with
            // AM and PM hidden.
            shouldBeIn12HourFormat = ta.getInt(0, 12) == 12
            // A value of 0 or below becomes 1, which gives 60 minute items.
            minutesInterval = max(ta.getInt(1, 1), 1)
            isAmSelected = ta.getBoolean(4, true)
            selectedBGColorValue = ta.getString(2) ?: ""
            selectedTimeColor = ta.getString(3) ?: ""
            unselectedTimeColor = ta.getString(5) ?: ""
            // These setters are called with isHex left false, so attribute strings are treated
            // here as theme color names. They must run before setupPeriodViews and setupPickers,
            // which read the resolved colors.
            setSelectedTimeColor(selectedTimeColor)
            setSelectedBGColor(selectedBGColorValue)
            setUnSelectedTimeColor(unselectedTimeColor)
            // Adjust visibility of AM/PM based on format
            setupPeriodViews()
            setupPickers()
        } finally {
            ta.recycle()
        }
    }

    /**
     * Expects "hour:minute period" separated by a space: "09:30 PM" gives hour "09", minute "30"
     * and PM. Input without a space or a colon returns without changing anything.
     */
    fun setInitialSelectedTime(initialTime: String) {
        val pairs = initialTime.split(" ")
        if (pairs.size < 2) return

        val times: List<String> = pairs[0].split(":")
        if (times.size < 2) return

        selectedHour = times[0]
        selectedMinute = times[1]
        // The period is matched against the am string ignoring case; any other word, not only the
        // pm string, selects PM.
        isAmSelected =
            pairs[1].equals(context.resources.getString(R.string.am), true)

        // Clicking runs the listeners from setupPeriodViews, which restyle the labels and set
        // isAmSelected again.
        if (isAmSelected) {
            binding.tvAm.performClick()
        } else {
            binding.tvPm.performClick()
        }

        // The stored strings are scrolled to after a delay; hour "09" in 12-hour format goes to
        // position 8.
        scrollToSelection(binding.rvHours, isHours = true)
        scrollToSelection(binding.rvMinutes, isHours = false)
    }

    /**
     * Only updates the field; the labels are not restyled until setupPeriodViews runs or a label
     * is clicked.
     */
    fun setIsAmSelected(value: Boolean) {
        isAmSelected = value
    }

    /**
     * Reaches the minute list only when setupPickers runs again, but scrollToSelection divides by
     * it right away.
     */
    fun setMinutesInterval(interval: Int = 1) {
        minutesInterval = max(interval, 1)
    }

    /**
     * The color setters store only the string and its kind. Views already drawn keep their colors
     * until they are set up again or a wheel changes scroll state.
     */
    fun setSelectedBGColor(value: String?, isHex: Boolean = false) {
        selectedBGColorValue = value
        selectedBGColorIsHex = isHex
    }

    fun setSelectedTimeColor(value: String?, isHex: Boolean = false) {
        selectedTimeColor = value
        selectedTimeColorIsHex = isHex
    }

    fun setUnSelectedTimeColor(value: String?, isHex: Boolean = false) {
        unselectedTimeColor = value
        unselectedTimeColorIsHex = isHex
    }


    /**
     * Rebuilds both wheels from the current format and interval, with fresh adapters on each call.
     */
    fun setupPickers() {
        // An interval of 15 gives 0, 15, 30, 45; any interval above 59 leaves only 0.
        val minuteList = (0 until 60 step minutesInterval).toList()

        val hourList = when (shouldBeIn12HourFormat) {
            true -> (1..12).toList()
            false -> (0..23).toList()
        }

        // LinearSnapHelper.attachToRecyclerView throws if the view already has a fling listener,
        // so clearing it lets a repeated call attach a new snap helper.
        binding.rvHours.onFlingListener = null
        binding.rvMinutes.onFlingListener = null
        setupRecycler(
            binding.rvHours,
            TickerTimeAdapter(unSelectedTimerColor),
            hourList,
            isHours = true
        )
        setupRecycler(
            binding.rvMinutes,
            TickerTimeAdapter(unSelectedTimerColor),
            minuteList,
            isHours = false
        )

        // Wait for the layout to be measured
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself first, so the scroll runs once, after the first layout
            // pass has given the wheels a size.
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollToSelection(binding.rvHours, isHours = true)
                scrollToSelection(binding.rvMinutes, isHours = false)
            }
        })
    }

    private fun setupRecycler(
        recyclerView: RecyclerView,
        adapter: TickerTimeAdapter,
        list: List<Int>,
        isHours: Boolean,
    ) {
        // Settles flings on the item closest to the center, and is also used to find that item
        // when highlighting.
        val snapHelper = LinearSnapHelper()
        recyclerView.run {
            // The zoom layout manager rescales items by their distance from the center on every
            // scroll and layout.
            layoutManager = ZoomCenterItemLayoutManager(context)
            this.adapter = adapter
        }
        println("layout manager = ${recyclerView.layoutManager}")

        snapHelper.attachToRecyclerView(recyclerView)
        // Handle Scroll Listener
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Idle means the wheel has snapped, so the centered item gets the selected color and
            // is stored. On dragging or settling, the same item is painted back to the unselected
            // color, and storeCenterText then ignores it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                println("Scrolling")
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> highlightCenterItem(
                        recyclerView,
                        selectedTimerColor,
                        isHours
                    ) // Selected color for center view
                    else -> highlightCenterItem(
                        recyclerView,
                        unSelectedTimerColor,
                        isHours
                    ) // Default color
                }
            }

            private fun highlightCenterItem(
                view: RecyclerView,
                color: Int,
                isHours: Boolean
            ) {
                // Returns without effect when the snap helper finds no center view. The stored
                // text is whatever the item view shows.
                val centerView = snapHelper.findSnapView(view.layoutManager) ?: return
                val viewHolder: RecyclerView.ViewHolder = recyclerView.getChildViewHolder(centerView) ?: return
                if (viewHolder is TickerTimeAdapter.TimeViewHolder) {
                    (viewHolder.binding.root as TextView).setTextColor(color)
                    val text = (viewHolder.binding.root as TextView).text.toString()
                    storeCenterText(isHours, text, color)
                }
            }
        })

        adapter.submitList(list, null)
        scrollToSelection(recyclerView, isHours = isHours)
    }

    fun setupPeriodViews() {
        // Both backgrounds use the selected background color with a zero-width stroke; the larger
        // radius is for the selection band, the smaller for the period chip.
        val timeSelectedBg = GradientDrawable().apply {
            setColor(selectedBGColor)
            cornerRadius = resources.getDimension(R.dimen._12sdp)
            setStroke(0, selectedBGColor)
        }

        val amPmSelectedBg = GradientDrawable().apply {
            setColor(selectedBGColor)
            cornerRadius = resources.getDimension(R.dimen._6sdp)
            setStroke(0, selectedBGColor)
        }

        // In 24-hour format both labels are removed from the layout.
        binding.tvAm.visibility = if (shouldBeIn12HourFormat) View.VISIBLE else View.GONE
        binding.tvPm.visibility = if (shouldBeIn12HourFormat) View.VISIBLE else View.GONE


        binding.selectionBgView.background = timeSelectedBg

        // The colon drawable must be a layer list with topDot and bottomDot gradient layers, or
        // the casts throw; both dots take the selected time color.
        val layerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_time_separating_colons)
            .apply {
                (this as LayerDrawable).apply {
                    (findDrawableByLayerId(R.id.topDot) as GradientDrawable).apply {
                        setColor(
                            selectedTimerColor
                        )
                    }

                    (findDrawableByLayerId(R.id.bottomDot) as GradientDrawable).apply {
                        setColor(
                            selectedTimerColor
                        )
                    }

                }
            }

        binding.view.background = layerDrawable

        // Toggle AM
        binding.tvAm.setOnClickListener {
            selectAmStyle(amPmSelectedBg)
        }

        // Toggle PM
        binding.tvPm.setOnClickListener {
            selectPmStyle(amPmSelectedBg)
        }

        // The initial style is applied by clicking, so the listeners above must be registered
        // first.
        when (isAmSelected) {
            true -> binding.tvAm.performClick()
            false -> binding.tvPm.performClick()
        }
    }

    /**
     * Marks AM, swaps the text colors, and moves the single shared chip drawable onto the AM label
     * while clearing the PM background.
     */
    fun selectAmStyle(amPmSelectedBg: GradientDrawable) {
        isAmSelected = true
        binding.tvAm.run {
            setTextColor(selectedTimerColor)
        }
        binding.tvPm.run {
            setTextColor(unSelectedTimerColor)
        }
        binding.tvAm.run {
            background = amPmSelectedBg
        }
        binding.tvPm.run {
            background = null
        }
    }

    /**
     * Mirror of selectAmStyle for PM; outside callers reach it only through the companion wrapper.
     */
    private fun selectPmStyle(amPmSelectedBg: GradientDrawable) {
        isAmSelected = false
        binding.tvPm.run {
            setTextColor(selectedTimerColor)
        }
        binding.tvAm.run {
            setTextColor(unSelectedTimerColor)
        }
        binding.tvPm.run {
            background = amPmSelectedBg
        }
        binding.tvAm.run {
            background = null
        }
    }

    /**
     * Compares colors rather than scroll state: only a highlight in the selected color, which
     * happens when the wheel is idle, updates the stored value.
     */
    private fun storeCenterText(isHours: Boolean, text: String, color: Int) {
        if (color == selectedTimerColor) {
            if (isHours) selectedHour = text else selectedMinute = text
        }
    }

    /**
     * Non-numeric or empty text scrolls to position 0. In 12-hour format the list starts at 1, so
     * hour 12 maps to position 11. Minutes map by integer division, so "37" with interval 15 goes
     * to position 2, the item 30.
     */
    private fun scrollToSelection(recyclerView: RecyclerView, isHours: Boolean) {
        val scrollRunnable = if (isHours) {
            selectedHour.toIntOrNull()?.toInt()?.let { hour ->
                Runnable {
                    recyclerView.scrollToPosition(if (shouldBeIn12HourFormat) hour - 1 else hour)
                }
            } ?: Runnable { recyclerView.run { scrollToPosition(0) } }

        } else {
            selectedMinute.toIntOrNull()?.toInt()?.let { min ->
                Runnable { recyclerView.scrollToPosition(min / minutesInterval) }
            } ?: Runnable { recyclerView.run { scrollToPosition(0) } }

        }
        recyclerView.postDelayed(scrollRunnable, 100)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
        const val CLASS_ID = 0
        /**
         * Lets callers holding a Ticker apply the private PM styling.
         */
        fun selectPmStyle(ticker: Ticker, amPmSelectedBg: GradientDrawable) = ticker.selectPmStyle(amPmSelectedBg)
    }

}
