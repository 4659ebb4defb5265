/*
 * Adds a popup tooltip to the themed slider that shows the current value above the thumb while the
 * user drags. Setup runs from every constructor: it registers the stepper as its own touch and
 * change listener, inflates and measures the tooltip layout, tints its background and creates a
 * non-focusable PopupWindow. A touch start shows the popup, each value change rewrites its text
 * and moves it to follow the thumb, and a touch end clears pending handler work and dismisses it.
 * An attach-state listener wrapping a StepperLayoutListener is registered as well.
 */
package com.torritra.hdscomponents.stepper

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.slider.Slider
import com.google.android.material.slider.Slider.OnChangeListener
import com.google.android.material.slider.Slider.OnSliderTouchListener
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.slider.HDSCustomThemeSlider
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import stepper.StepperAttachListener
import stepper.StepperLayoutListener

class HDSStepper: HDSCustomThemeSlider, OnSliderTouchListener, OnChangeListener
{
    private var tooltipView: View? = null
    private var tooltipText: TextView? = null
    private var tooltipPopup: PopupWindow? = null
    // The no-argument Handler binds to the looper of the constructing thread. The layout listener
    // posts the tooltip through it, and dismissTooltip clears what is pending.
    @JvmField
    val handler = Handler()
    /** The view that tooltip work is posted through: the stepper itself. */
    @JvmField
    val container: View = this

    interface StepperCallback
    {
        fun onStart()
        fun onEnd()
        fun getLabel(): String
    }

    companion object
    {
        const val DEFAULT_MODE = 0
    }

    constructor(context: Context): super(context, null)
    {
        setupTooltip()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        setupTooltip()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        setupTooltip()
    }

    fun setListener(listener: StepperCallback)
    {

    }

    // Clears every pending callback and message on handler (a null token matches all) so queued
    // tooltip work cannot reshow it, then dismisses the popup if it is showing. This relies on
    // setupTooltip having run, which every constructor does.
    fun dismissTooltip()
    {
        handler.removeCallbacksAndMessages(null)
        if (tooltipPopup!!.isShowing)
        {
            tooltipPopup!!.dismiss()
        }
    }

    /** What the controls check calls before it collapses the stepper's section: the tooltip goes. */
    fun reset() = dismissTooltip()

    // The offset is negative, so the popup sits above the anchor by the inner track height plus
    // the measured tooltip height.
    private fun getVerticalOffset(): Int = -(getRealHeight() + tooltipView!!.measuredHeight + 0)

    // View height minus both paddings and a further 15 px on each side; for example, height 100
    // with 10 px paddings gives 100 - 25 - 25 = 50.
    private fun getRealHeight(): Int = height - (paddingBottom + 15) - (paddingTop + 15)

    private fun getFollowHintOffset(): Point
    {
        // Distance of the thumb from the padded start, scaled by value over valueTo, with value
        // truncated to an Int first. Example: width 400, paddings of 20 and 20, value 25.7 and
        // valueTo 100 give 360 * 25 / 100 = 90.
        val segmentWidth = (width - paddingLeft - paddingRight) * value.toInt() / valueTo

        // x centers the tooltip on that point, shifted 25 px left and half the real height right:
        // with tooltip width 60 and real height 50, x = 90 - 25 - 30 + 25 = 60.
        return Point(
            segmentWidth.toInt() - 25 - tooltipView!!.measuredWidth / 2 + getRealHeight() / 2,
            getVerticalOffset()
        )
    }

    fun setupTooltip()
    {
        addOnSliderTouchListener(this)
        addOnChangeListener(this)
        // Inflated with a null parent and measured as unspecified, so measuredWidth and
        // measuredHeight are ready for the offset math before the popup is first shown.
        tooltipView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.stepper_tooltip,
            null
        )
        tooltipView?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        tooltipText = tooltipView?.findViewById<View>(R.id.text1) as TextView
        tooltipText?.text = value.toString()
        // Mutating after wrapping gives this view its own drawable state, so the tint does not
        // reach other users of the same arrow resource. toolTipBackGroundColor is already set
        // because the superclass constructor runs first.
        var drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.tooltip_arrow_down)!!
        drawable = DrawableCompat.wrap(drawable)
        drawable.mutate()
        DrawableCompat.setTint(
            drawable,
            HDSThemeColorHelper.getThemeColor(
                context,
                toolTipBackGroundColor
            )
        )
        tooltipText?.background = drawable
        // The last argument makes the popup non-focusable, so showing it does not take focus from
        // the window.
        tooltipPopup = PopupWindow(tooltipView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false)
        val stepperLayoutListener = StepperLayoutListener(this)
        addOnAttachStateChangeListener(StepperAttachListener(this, stepperLayoutListener))
    }

    override fun onStartTrackingTouch(slider: Slider)
    {
        showTooltip()
    }

    override fun onStopTrackingTouch(slider: Slider)
    {
        dismissTooltip()
    }

    // Runs on every value change, whether from the user or from code; update moves the popup to
    // the new offset, and -1 keeps its current size.
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean)
    {
        tooltipText?.text = value.toString()
        getFollowHintOffset().let {
            tooltipPopup?.update(this, it.x, it.y, -1, -1)
        }
    }

    // The popup is first shown at gravity 0 and position 0,0, then moved with update to the offset
    // from getFollowHintOffset relative to the stepper.
    fun showTooltip()
    {
        val offset = getFollowHintOffset()
        tooltipPopup!!.showAtLocation(this, 0, 0, 0)
        tooltipPopup!!.update(this, offset.x, offset.y, -1, -1)
    }
}
