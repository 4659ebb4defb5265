/*
 * Gathers stateless helpers: colour maths on packed ARGB ints, tinting and placing
 * compound-drawable icons, building GradientDrawables, dp and px conversion, HTML text with links,
 * and opening a single-day date picker. Theme colours come from HDSThemeColorHelper by resource
 * string keys or from colour resources, and the object holds no fields between calls. The drawable
 * builders funnel into getCornerDrawable, and the two trailing functions only forward to other
 * helpers under other names. showDatePicker turns a list of allowed yyyy-MM-dd strings into
 * disabled days and passes everything to the picker through a Bundle.
 */
package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.callbacks2.LongCallback
import app.ui.text.CalendarColorScheme
import app.ui.text.DatePickerCallbackAdapter
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.common.PickType
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.aminography.primedatepicker.picker.PrimeDatePickerBottomSheet
import com.aminography.primedatepicker.utils.DateUtils
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torritra.geckocon24.R
import app.ui.text.HtmlTagHandler
import app.ui.text.HighlightLinkMovementMethod
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility functions for color manipulation (blend), icon tinting, shape drawable creation,
 * DatePicker invocation, link formatting and small view helpers.
 */
object HelperFunctionality {

    /**
     * Mixes each RGB channel linearly, ratio 0 giving from and 1 giving to; both input alphas are
     * dropped and the result is opaque. Example: red 200 to red 100 at ratio 0.25 gives 100 * 0.25
     * + 200 * 0.75 = 175, and toInt truncates any fraction, so 174.9 would become 174.
     */
    fun blendColors(from: Int, to: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio

        val r = Color.red(to) * ratio + Color.red(from) * inverseRatio
        val g = Color.green(to) * ratio + Color.green(from) * inverseRatio
        val b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio

        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }


    /**
     * A zero resource id skips that icon. The icons are tinted and set on editText, cancelIcon on
     * the left and searchIcon on the right.
     */
    @JvmStatic
    fun applyEditTextIcons(context: Context, editText: EditText?, cancelIcon: Int, searchIcon: Int) {
        val colorAttr =
            HDSThemeColorHelper.instance.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))


        val primaryFontAccent =
            HDSThemeColorHelper.instance.getColorByKey(context,context.getString(R.string.PRIMARY_FONT_COLOR))

        // getDrawable is forced non-null with !!, so a nonzero id that yields no drawable throws;
        // wrapping lets tint and tint mode be applied through DrawableCompat on every API level.
        val cancelIconDrawable =
            if (cancelIcon != 0) ContextCompat.getDrawable(context, cancelIcon)!! else null
        val wrappedCancelDrawable = cancelIconDrawable
            ?.let { androidx.core.graphics.drawable.DrawableCompat.wrap(it) }
        wrappedCancelDrawable?.let {
            androidx.core.graphics.drawable.DrawableCompat.setTint(
                it,
                colorAttr
            )
        }
        wrappedCancelDrawable?.let {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(
                it,
                PorterDuff.Mode.SRC_IN
            )
        }



        val searchIconDrawable =
            if (searchIcon != 0) ContextCompat.getDrawable(context, searchIcon)!! else null
        val wrappedSearchedIcon = searchIconDrawable
            ?.let { androidx.core.graphics.drawable.DrawableCompat.wrap(it) }
        wrappedSearchedIcon?.let {
            androidx.core.graphics.drawable.DrawableCompat.setTint(
                it,
                HDSThemeColorHelper.instance.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        }
        // With an opaque accent colour SRC_ATOP and SRC_IN give the same pixels; they differ only
        // if the colour has alpha, where SRC_ATOP lets the icon's own colour show through.
        wrappedSearchedIcon?.let {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(
                it,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // The drawables are built even when editText is null, in which case nothing is set; left
        // and right here are absolute sides, not start and end.
        editText?.setCompoundDrawablesWithIntrinsicBounds(wrappedCancelDrawable, null, wrappedSearchedIcon, null)


    }



    /**
     * colorTintVal 0 selects R.color.hdsAppColor, so fully transparent black cannot be requested;
     * isError overrides both with R.color.hds_color_ef574c, and both icons get the same colour
     * with SRC_IN.
     */
    fun applyTextViewIcons(
        context: Context,
        textView: TextView,
        leftIcon: Int,
        rightIcon: Int,
        isError: Boolean,
        colorTintVal: Int
    ) {

        val colorAttr = if (colorTintVal == 0) ContextCompat.getColor(context, R.color.hdsAppColor) else colorTintVal
        val finalColor = if (isError) ContextCompat.getColor(context,R.color.hds_color_ef574c) else colorAttr

        val leftWrapped = if (leftIcon != 0) {
            val drawable = ContextCompat.getDrawable(context, leftIcon)!!
            drawable.let {
                val wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(it)
                androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, finalColor)
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(
                    wrappedDrawable,
                    PorterDuff.Mode.SRC_IN
                )
                wrappedDrawable
            }
        } else null

        val rightWrapped = if (rightIcon != 0) {
            val drawable = ContextCompat.getDrawable(context, rightIcon)!!
            drawable.let {
                val wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(it)
                androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, finalColor)
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(
                    wrappedDrawable,
                    PorterDuff.Mode.SRC_IN
                )
                wrappedDrawable
            }
        } else null


        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right, so when the
        // is_right_to_left resource is true the icons are swapped by hand and leftIcon ends up on
        // the right.
        if(context.resources.getBoolean(R.bool.is_right_to_left)){
            textView.setCompoundDrawablesWithIntrinsicBounds(rightWrapped, null, leftWrapped, null)
        }else{
            textView.setCompoundDrawablesWithIntrinsicBounds(leftWrapped, null, rightWrapped, null)
        }

    }


    /**
     * Recolours the existing background drawable in place; a null view, or any other drawable type
     * such as a bitmap or ripple, is left unchanged without error.
     */
    fun setViewBackgroundColor(view: View?, backgroundColor: Int) {
        when (val background = view?.background) {
            is ShapeDrawable -> {
                background.paint.color = backgroundColor
            }
            is GradientDrawable -> {
                background.setColor(backgroundColor)
            }
            is ColorDrawable -> {
                background.color = backgroundColor
            }
        }
    }

    /**
     * densityDpi / 160 is the density factor: at 480 dpi, 90 px becomes 90 / 3 = 30, and any
     * fraction is truncated toward zero.
     */
    fun pxToDp(context: Context, px: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        return (px / (displayMetrics.densityDpi / 160f)).toInt()
    }



    /**
     * Forwards with the arguments reordered to getCornerDrawable's order, radius before
     * strokeWidth and strokeColor.
     */
    fun createGradientDrawable(
        fillColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        radius: Float,
        shape: Int
    ): GradientDrawable {
        return getCornerDrawable(fillColor, radius, strokeWidth, strokeColor, shape)
    }

    /**
     * A GradientDrawable of the given shape (GradientDrawable.RECTANGLE, OVAL…) filled with
     * fillColor, with rounded corners and a strokeWidth-pixel stroke in strokeColor.
     */
    @JvmStatic
    fun getCornerDrawable(fillColor: Int, radius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        drawable.setColor(fillColor)
        drawable.cornerRadius = radius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    /**
     * cornerRadii takes eight values, an x and y radius for top-left, top-right, bottom-right and
     * bottom-left in that order. FIRST rounds the two left corners and LAST the two right corners
     * by 24 px, giving a segmented row with rounded ends, while MIDDLE and the unmatched NONE stay
     * square. The radii and the 1 px stroke in selector are raw pixels, not scaled by density.
     */
    fun createSelectorDrawable(color: Int, selector: Int, type: SelectorType): GradientDrawable {
        val res = GradientDrawable()
        res.setColor(color)

        var radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

        when {
            type === SelectorType.FIRST -> radius =
                floatArrayOf(24f, 24f, 0f, 0f, 0f, 0f, 24f, 24f)
            type === SelectorType.LAST -> radius =
                floatArrayOf(0f, 0f, 24f, 24f, 24f, 24f, 0f, 0f)
            type === SelectorType.MIDDLE -> radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }


        res.cornerRadii = radius
        res.setStroke(1, selector)
        res.shape = GradientDrawable.RECTANGLE

        return res
    }


    enum class SelectorType {
        FIRST, MIDDLE, LAST, NONE
    }

    /**
     * applyDimension multiplies by the display density and toInt truncates, so 10 dp at density
     * 2.75 gives 27.5 and then 27.
     */
    fun dpToPx(res: Resources, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            res.displayMetrics
        ).toInt()
    }


    /**
     * The original alpha is scaled by 175; with an input alpha of 255 the base product is 44625,
     * which a ROOM colour divides back by 255 (to 175) and a RECEPTION colour brings to 215/255 of
     * that (147).
     */
    fun applyModuleAlpha(color: Int, type: String): Int {

        val a = Color.alpha(color)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        var alpha = a * 175

        // Type matching is exact and case-sensitive. Integer division truncates at each step, so
        // an input alpha of 128 gives 22400, which ROOM turns into 87 and RECEPTION into 87 * 215
        // / 255 = 73.
        if (type.equals("ROOM")) {
            alpha /= 255
        }

        if (type.equals("RECEPTION")) {
            alpha = alpha / 255 * 215 / 255
        }

        return Color.argb(alpha, r, g, b)
    }

    /**
     * Sets the link movement method on text but does not set its text; the caller applies the
     * returned SpannableString.
     */
    fun setHtmlTextWithLinks(text: TextView, html: String): SpannableString {
        text.movementMethod = HighlightLinkMovementMethod()

        val document: Spanned = Html.fromHtml(html, null, HtmlTagHandler())
        // The URLSpans from HTML anchors are collected before Linkify runs, because
        // Linkify.addLinks with a nonzero mask removes existing URLSpans from the Spannable before
        // adding its own.
        val urls: Array<URLSpan> = document.getSpans(0, document.length, URLSpan::class.java)
        val s = SpannableString(document)

        Linkify.addLinks(s, Linkify.ALL)

        // Each saved anchor span goes back at its start and end in the parsed text, which the copy
        // shares character for character, so HTML links and auto-detected links are both
        // clickable.
        for (span in urls) {
            val start: Int = document.getSpanStart(span)
            val end: Int = document.getSpanEnd(span)
            s.setSpan(span, start, end, 0)
        }
        return s
    }

    // Two-digit hex alpha value for an opacity percentage from 0 to 100.
    @JvmStatic
    fun alphaHex(percent: Int): String {
        // Any value outside 0 to 100 returns an empty string.
        return when (percent) {
            0 -> "00"
            1 -> "03"
            2 -> "05"
            3 -> "08"
            4 -> "0A"
            5 -> "0D"
            6 -> "0F"
            7 -> "12"
            8 -> "14"
            9 -> "17"
            10 -> "1A"
            11 -> "1C"
            12 -> "1F"
            13 -> "21"
            14 -> "24"
            15 -> "26"
            16 -> "29"
            17 -> "2B"
            18 -> "2E"
            19 -> "30"
            20 -> "33"
            21 -> "36"
            22 -> "38"
            23 -> "3B"
            24 -> "3D"
            25 -> "40"
            26 -> "42"
            27 -> "45"
            28 -> "47"
            29 -> "4A"
            30 -> "4D"
            31 -> "4F"
            32 -> "52"
            33 -> "54"
            34 -> "57"
            35 -> "59"
            36 -> "5C"
            37 -> "5E"
            38 -> "61"
            39 -> "63"
            40 -> "66"
            41 -> "69"
            42 -> "6B"
            43 -> "6E"
            44 -> "70"
            45 -> "73"
            46 -> "75"
            47 -> "78"
            48 -> "7A"
            49 -> "7D"
            50 -> "80"
            51 -> "82"
            52 -> "85"
            53 -> "87"
            54 -> "8A"
            55 -> "8C"
            56 -> "8F"
            57 -> "91"
            58 -> "94"
            59 -> "96"
            60 -> "99"
            61 -> "9C"
            62 -> "9E"
            63 -> "A1"
            64 -> "A3"
            65 -> "A6"
            66 -> "A8"
            67 -> "AB"
            68 -> "AD"
            69 -> "B0"
            70 -> "B3"
            71 -> "B5"
            72 -> "B8"
            73 -> "BA"
            74 -> "BD"
            75 -> "BF"
            76 -> "C2"
            77 -> "C4"
            78 -> "C7"
            79 -> "C9"
            80 -> "CC"
            81 -> "CF"
            82 -> "D1"
            83 -> "D4"
            84 -> "D6"
            85 -> "D9"
            86 -> "DB"
            87 -> "DE"
            88 -> "E0"
            89 -> "E3"
            90 -> "E6"
            91 -> "E8"
            92 -> "EB"
            93 -> "ED"
            94 -> "F0"
            95 -> "F2"
            96 -> "F5"
            97 -> "F7"
            98 -> "FA"
            99 -> "FC"
            100 -> "FF"
            else -> ""
        }
    }

    /**
     * min and max are epoch milliseconds: the earliest selectable day is now, the latest is min,
     * and max is the day shown as already picked. Every day from now through min whose yyyy-MM-dd
     * string is missing from selectedDateRange is disabled, so only listed days can be chosen.
     * time is wrapped in DatePickerCallbackAdapter and set as the picker's listener.
     */
    @JvmStatic
    fun showDatePicker(
        context: Context,
        supportFragmentManager: FragmentManager,
        selectedDateRange: ArrayList<String>,
        min: Long,
        max: Long,
        timezone: TimeZone,
        time: LongCallback
    ) {

        val themeFactory = CalendarColorScheme(context)
        val listener = DatePickerCallbackAdapter(time)
        val locale = Locale.getDefault()

        // Built for the given timezone and the default locale, then stored as the picker's initial
        // calendar.
        val configURegion = CivilCalendar(timezone, locale)
        val minDate = CalendarFactory.newInstance(CalendarType.CIVIL)
        minDate.calendar.timeInMillis = System.currentTimeMillis()
        minDate.updateFields()

        val maxDate = CalendarFactory.newInstance(CalendarType.CIVIL)
        maxDate.calendar.timeInMillis = min
        maxDate.updateFields()


        val disableDays = ArrayList<PrimeCalendar>()
        val wagerstartdate = Calendar.getInstance()
        wagerstartdate.timeZone = timezone
        wagerstartdate.timeInMillis = System.currentTimeMillis()

        val wagerenddate = Calendar.getInstance()
        wagerstartdate.timeZone = timezone
        wagerenddate.timeInMillis = min
        // Steps one day at a time, keeping the current clock time, and compares full timestamps.
        // If now is 15:00 on day D and min is 10:00 on D+2, the loop checks D and D+1 and stops,
        // since D+2 at 15:00 is after min.
        while (!wagerstartdate.time.after(wagerenddate.time)) {
            val dob: String = try {
                val myCalendar = Date(wagerstartdate.timeInMillis)
                // SimpleDateFormat here uses the device's default time zone, not timezone, and its
                // strings are matched against selectedDateRange by exact text.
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
                val disabledDay = CalendarFactory.newInstance(CalendarType.CIVIL)
                disabledDay.calendar.timeInMillis = wagerstartdate.timeInMillis
                disabledDay.updateFields()
                disableDays.add(disabledDay)
            }
            wagerstartdate.add(Calendar.DAY_OF_MONTH, 1)
        }

        val pickedDate = CalendarFactory.newInstance(CalendarType.CIVIL)
        pickedDate.calendar.timeInMillis = max
        pickedDate.updateFields()

        val pickType = PickType.SINGLE

        val args = Bundle().apply {
            putString("pickType", pickType.name)
            putString("initialDateCalendar", DateUtils.storeCalendar(configURegion))
            putString("pickedSingleDayCalendar", DateUtils.storeCalendar(pickedDate))
            putSerializable("themeFactory", themeFactory)
            putString("minDateCalendar", DateUtils.storeCalendar(minDate))
            putString("maxDateCalendar", DateUtils.storeCalendar(maxDate))
            // storeCalendar turns each calendar into a string for the bundle, and !! throws if it
            // returns null for any disabled day.
            putStringArrayList("disabledDaysList", ArrayList(disableDays.map { DateUtils.storeCalendar(it)!! }))
        }



        // The bottom sheet is created by reflection through its no-argument constructor and cast
        // to PrimeDatePicker, so the cast throws if it is not one.
        val imageDatePicker = PrimeDatePickerBottomSheet::class.java.getDeclaredConstructor().newInstance() as PrimeDatePicker
        imageDatePicker.setListener(listener)
        // Arguments are attached only when the picker is a DialogFragment.
        if (imageDatePicker is DialogFragment) {
            imageDatePicker.arguments = args
        }
        // show adds the picker through supportFragmentManager under the tag DatePicker.
        imageDatePicker.show(supportFragmentManager,"DatePicker")



    }


    // Names the screens also use for the helpers above.
    fun setBackgroundColor(view: View?, backgroundColor: Int) = setViewBackgroundColor(view, backgroundColor)

    /**
     * Takes the same argument order as createGradientDrawable and reorders it for
     * getCornerDrawable.
     */
    fun getRoundedDrawable(fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float, shape: Int): GradientDrawable =
        getCornerDrawable(fillColor, radius, strokeWidth, strokeColor, shape)
}
