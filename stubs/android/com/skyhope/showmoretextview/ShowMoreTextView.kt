// Stand-in for the skyhope ShowMoreTextView library (not served): the text view that
// CustomThemeShowMoreTextView extends. The app calls nothing of it but its constructor.
package com.skyhope.showmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * This stub adds nothing to the text view, whereas the library's view collapses long text behind a
 * show-more link.
 */
open class ShowMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
