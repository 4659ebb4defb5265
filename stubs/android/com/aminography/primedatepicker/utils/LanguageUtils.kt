// Stand-in for aminography primedatepicker (not served): digits written in a locale's own digits.
package com.aminography.primedatepicker.utils

import java.text.DecimalFormatSymbols
import java.util.Locale

object LanguageUtils {
    @JvmStatic
    fun localizeDigits(text: String, locale: Locale): String {
        val zero = DecimalFormatSymbols.getInstance(locale).zeroDigit
        return text.map { if (it in '0'..'9') zero + (it - '0') else it }.joinToString("")
    }
}
