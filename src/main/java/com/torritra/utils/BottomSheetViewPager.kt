/*
 * A ViewPager whose onMeasure turns a height that is not exact into the height of its tallest
 * page. The resulting exact spec is then passed to the normal ViewPager measuring.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for the tabs of a bottom sheet: with a wrap_content height it takes the height of its
 * tallest page, so the sheet can size itself to the pages.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // An EXACTLY height is kept as given. Only AT_MOST and UNSPECIFIED heights are replaced.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var tallest = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each page is measured with an unbounded height, so it reports its full natural
                // height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                tallest = maxOf(tallest, child.measuredHeight)
            }
            // For example, pages 200 px and 340 px tall give an exact 340 px. With no children, or
            // only zero-height ones, the original spec passes through unchanged.
            if (tallest > 0) heightSpec = MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
