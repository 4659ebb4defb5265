package app.ui

import com.torritra.utils.DigitTextView

/** The time dialog names DigitTextView's animate flag `smooth`; the value is handed on unchanged. */
internal fun DigitTextView.setValue(value: Int, smooth: Boolean) = setValue(value, smooth)
