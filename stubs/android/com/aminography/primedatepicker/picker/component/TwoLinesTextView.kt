// Stand-in for aminography primedatepicker (not served): the selection bar's label; it shows the
// bottom line, the picked date (the app sets no top line).
package com.aminography.primedatepicker.picker.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class TwoLinesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setBottomLabelText(text: String) {
        setText(text)
    }
}
