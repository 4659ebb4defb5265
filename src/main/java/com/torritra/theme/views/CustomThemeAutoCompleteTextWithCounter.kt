/*
 * A RelativeLayout that wraps a CustomThemeMultiAutoCompleteTextView with a right-aligned counter
 * showing how many characters remain out of a maximum length. The attribute-set constructor reads
 * colors, hint, sizes, line counts and other options from the CustomEditText styleable into
 * fields, then setupViews builds both children, applies those fields and adds them. A shared
 * TextWatcher recomputes the remaining count after each edit and writes it to the counter. The
 * hint, hint color and text size setters only change fields, so they show only when setupViews
 * runs again, for example through setEditTextView.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.util2.AppHelper

import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

@SuppressLint("AppCompatCustomView")
class CustomThemeAutoCompleteTextWithCounter : RelativeLayout{

    /**
     * Readable from outside but set only here: created in setupViews, or replaced through
     * setEditTextView.
     */
    var editTextView: CustomThemeMultiAutoCompleteTextView? = null
        private set
    private var counterView: TextView? = null
    private var textHintColor: String? = "#172DE3"
    private var textColor: String? = "#172DE3"
    private var textHint: String? = ""
    /**
     * Characters still allowed, maxLength minus the current text length, and shown in counterView
     * after every edit.
     */
    private var remainingCount: Int = 200
    private var maxLength: Int = 200
    private var gravity: Int = Gravity.START
    private var focusBackgroundEnabled: Boolean = true
    /**
     * Assigned in each constructor before setupViews attaches it to the edit view.
     */
    private lateinit var textWatcher: TextWatcher
    private var textSize: Float = 0f
    private var maxHeight: Float = 0f
    private var minLines:Int = 0
    private var typefaceResId:Int = 0
    private var inputType:Int=0
    private var lines:Int=0
    private var drawablePadding: Float = 0f
    private var minHeight: Int = 0


    /**
     * Builds the watcher and default background only; setupViews is not called here, so no
     * children exist until setEditTextView runs it.
     */
    constructor(context: Context) : super(context) {
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // E.g. maxLength 200 with 37 characters gives 163.
                remainingCount = maxLength - s.length
                counterView?.text = AppHelper.instance.formatInt(remainingCount)
                setTextWatcherChangeListener()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                setTextWatcherBeforeChangeListener()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setTextWatcherOnChangeListener()
            }
        }
        // AppHelper's style 0 background is applied only when no background has been set.
        if (background == null) {
            AppHelper.instance.setButtonBackground(context,this,0)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                remainingCount = maxLength - s.length
                counterView?.text = AppHelper.instance.formatInt(remainingCount)
                setTextWatcherChangeListener()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                setTextWatcherBeforeChangeListener()

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setTextWatcherOnChangeListener()
            }
        }
        if (background == null) {
            AppHelper.instance.setButtonBackground(context,this,0)
        }
        // Indices are positions in the CustomEditText styleable; each read supplies the value used
        // when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        try {
            textHintColor = typedArray.getString(15) ?: "#172DE3"
            textColor = typedArray.getString(8) ?: "#172DE3"
            // A missing hint yields an empty hint.
            textHint = typedArray.getString(9) ?: ""
            textSize = typedArray.getFloat(13, 14f)
            maxHeight = typedArray.getDimension(11, 0f)
            minLines = typedArray.getInt(12, 1)
            typefaceResId = typedArray.getResourceId(6, 0)
            inputType = typedArray.getInt(5, 0)
            lines = typedArray.getInt(14, 0)
            textSize = typedArray.getFloat(13, 14f)
            maxLength = typedArray.getInteger(7,200)
            gravity = typedArray.getInteger(0,Gravity.START)
            drawablePadding = typedArray.getDimension(4, 0f)
            minHeight = typedArray.getDimension(3, 0f).toInt()
            typedArray.getBoolean(10, true)
            typedArray.getBoolean(2, false)
            focusBackgroundEnabled = typedArray.getBoolean(1, true)
             // The counter starts at the full maximum before any text exists.
             remainingCount = maxLength
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
        setupViews()
    }
    fun setupViews(){
        // The current edit view is reused only if it has no parent; otherwise a new one is
        // created, since addView at the end throws for a child that already has a parent.
        editTextView = editTextView?.takeIf { it.parent == null } ?: CustomThemeMultiAutoCompleteTextView(context)
        editTextView?.setFocusListener(false)
        counterView = TextView(context)

        counterView?.id =  generateViewId()
        editTextView?.id =  generateViewId()

        // Runs after the edit view exists so setFontColor has a target for its text and hint
        // colors.
        setFontColor()

        val autoCompleteTextViewParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        autoCompleteTextViewParams.addRule(CENTER_VERTICAL)
        editTextView?.layoutParams = autoCompleteTextViewParams

        if (textSize > 0) {
            editTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        editTextView?.hint = textHint
        editTextView?.setHintTextColor(HDSThemeColorHelper.instance.getColorByKey(context, textHintColor.toString()))
        editTextView?.gravity = gravity
        editTextView?.isTagDisable = true
        editTextView?.setBackgroundColor(resources.getColor(R.color.color_transparent))

        // Starts at the full maximum, matching remainingCount before any edit.
        counterView?.text =AppHelper.instance.formatInt(maxLength)

        val counterViewParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        counterViewParams.setMargins(0, 0, 30, 0)

        counterViewParams.addRule(ALIGN_PARENT_RIGHT)
        counterViewParams.addRule(CENTER_VERTICAL)
        counterView?.layoutParams = counterViewParams
        counterView?.gravity = gravity
        if (textSize > 0) {
            // The counter text is 2sp smaller than the field text, e.g. 14 gives 12.
            counterView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 2)
        }

        val startPadding = context.resources.getDimension(R.dimen._10sdp).toInt()
        val endPadding = context.resources.getDimension(R.dimen._12sdp).toInt()
        // Measured after the counter text and size are set, so the width matches what is drawn.
        val textWidth = counterView?.paint?.measureText(counterView?.text.toString()) ?: 0f
        // Right padding reserves room for the counter so text does not run under it, e.g. an end
        // padding of 36px plus a 20px-wide counter gives 56px.
        val rightPadding = (endPadding + textWidth).toInt()
        val topPadding = context.resources.getDimension(R.dimen._10sdp).toInt()
        val bottomPadding = context.resources.getDimension(R.dimen._10sdp).toInt()


        editTextView?.setPadding(startPadding, topPadding, rightPadding, bottomPadding)

        // The watcher is attached to whichever edit view this call set up.
        editTextView?.addTextChangedListener(textWatcher)

        editTextView?.isSingleLine = true

        // The LengthFilter caps the text at maxLength, which keeps remainingCount at zero or
        // above.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editTextView?.filters = filters
        editTextView?.isClickable = true
        editTextView?.isFocusable = true
        editTextView?.isFocusableInTouchMode = true

        // Clears the edit view's own background and tint so only the container's background shows.
        editTextView?.background = null
        editTextView?.backgroundTintList = null

        // With more than one minimum line the field becomes multi-line, and the counter moves to
        // the bottom right, padded by the same bottom padding as the text.
        if (minLines > 1) {
            editTextView?.isSingleLine = false
            editTextView?.minLines = minLines
            counterViewParams.removeRule(CENTER_VERTICAL)
            counterViewParams.addRule(ALIGN_PARENT_BOTTOM)
            counterView?.layoutParams = counterViewParams
            counterView?.setPadding(0, 0, 0, bottomPadding)
        }
        if (lines > 0) {
            editTextView?.setLines(lines)
        }
        if (minHeight > 0) {
            editTextView?.minHeight = minHeight
        }

        if (typefaceResId > 0) {
            editTextView?.typeface = typefaceResId.let { ResourcesCompat.getFont(context, it)}
        }
        // A value of 0 means no inputType attribute was given, so the view's default is kept.
        if (inputType != 0) {
            editTextView?.inputType = inputType
        }
        if (drawablePadding > 0) {
            editTextView?.compoundDrawablePadding = drawablePadding.toInt()
        }
        if (maxHeight > 0) {
            editTextView?.maxHeight = maxHeight.toInt()
        }
        // The edit view is added before the counter, so the counter is drawn on top where the two
        // overlap.
        addView(editTextView)
        addView(counterView)
    }
    fun setTextChangeListeners(listener: TextChangeListener) {
        // The listener is not kept; text changes are not reported to it.
    }
    /** The text trimmed, or "" when the field has not been built. */
    var text: String
        get() = editTextView?.let { it.text.toString().trim() } ?: ""
        set(value) {
            // Goes through the edit view, so the watcher updates the counter for the new text.
            editTextView?.setText(value)
        }

    /**
     * Takes effect only at the next setupViews call, e.g. via setEditTextView; the hint already
     * shown stays as it is.
     */
    fun setTextHint(hint: String) {
        textHint = hint
    }

    /**
     * Like setTextHint, this is applied to the views only by the next setupViews or setFontColor
     * call.
     */
    fun setTextHintColor(color: String) {
        textHintColor = color
    }

    /**
     * Stored only; setupViews reads it to size both the field and the counter.
     */
    fun setTextSize(size: Float) {
        textSize = size
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The swap needs focusBackgroundEnabled, from attribute index 1 and true by default, and
        // acts only while the container has no background: style 3 on gaining focus, style 0
        // otherwise.
        if (focusBackgroundEnabled) {
            if (background == null) {
                if (gainFocus) {
                    AppHelper.instance.setButtonBackground(context, this, 3)

                }
                else if(background == null) {
                    AppHelper.instance.setButtonBackground(context, this, 0)
                }
            }
        }
    }
    fun setClickListener(listener: OnClickListener) {
        editTextView?.setOnClickListener(listener)
    }

    /**
     * Blocks touch focus and clicks and hides the counter; passing false restores focus and clicks
     * but leaves the counter hidden.
     */
    fun setDisable(value: Boolean) {
        editTextView?.isFocusableInTouchMode = !value
        editTextView?.isClickable = !value
        counterView?.visibility = GONE
    }

    /**
     * Callback with start, finish and reset events, the type setTextChangeListeners accepts.
     */
    interface TextChangeListener {
        fun onChangeStarted()
        fun onChangeFinished()
        fun onChangeReset()
    }

    private fun setTextWatcherChangeListener() {
    }

    private fun setTextWatcherBeforeChangeListener() {
    }

    private fun setTextWatcherOnChangeListener() {
    }

    /**
     * Replaces the edit view and rebuilds both children; this is the only path that builds them
     * for a layout created with the context-only constructor.
     */
    fun setEditTextView(editText: CustomThemeMultiAutoCompleteTextView) {
        editTextView = editText
        setupViews()
    }

    /**
     * The text uses textColor, while the hint and counter both use textHintColor; each call is
     * skipped for a child that has not been built.
     */
    fun setFontColor(){
        editTextView?.setTextColor(
            ColorStateList.valueOf(
                HDSThemeColorHelper.instance.getColorByKey(context, textColor)))
        editTextView?.setHintTextColor(
            ColorStateList.valueOf(
                HDSThemeColorHelper.instance.getColorByKey(context, textHintColor)))
        editTextView?.hint = textHint

        counterView?.setTextColor(
            ColorStateList.valueOf(
                HDSThemeColorHelper.instance.getColorByKey(context, textHintColor)))
    }
}
