/*
 * A text field with a live count of remaining characters, built in code inside a RelativeLayout.
 * The constructors read attribute values into the fields, and setupViews then builds the EditText
 * and the counter from them. A TextWatcher refreshes the counter after each edit. The setters for
 * hint, color and size only store values: they show up at the next setFontColor or setupViews
 * call.
 */
package com.torritra.customview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.util2.AppHelper
import styleable.Styleables
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import fonts.FontLoader

class CustomEditTextWithCounter : RelativeLayout {
    private var editText: EditText? = null
    private var counterView: TextView? = null
    /**
     * Resolved through HDSThemeColorHelper for text, hint and counter colors alike.
     */
    private var textColor = "#172DE3"
    private var hintText: String? = ""
    private var textSize = 0f
    private var typefaceResId = 0
    private var inputType = 0
    private var minLines = 0
    /**
     * Starts equal to maxLength and is recomputed by the watcher after every edit.
     */
    private var remainingCount = 200
    private var minHeight = 0
    private var maxLength = 200
    private var maxHeight = 0f
    private var lines = 0
    private var gravity = Gravity.START
    private var drawablePadding = 0f
    private var clickable = false
    private var focusable = true

    /**
     * With no attributes every field keeps its default, so the counter starts at 200 and the field
     * is single-line.
     */
    constructor(context: Context) : super(context){
        // A background is set only when none is present.
        if (background ==null)
            AppHelper.setButtonBackground(context,this,0,0,24)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (background ==null)
            AppHelper.setButtonBackground(context,this,0,0,24)
        // Values are read by index from Styleables.CustomEditText; each default applies when the
        // attribute is absent.
        val a: TypedArray = context.obtainStyledAttributes(attrs, Styleables.CustomEditText,0,0)
        try {
            textColor = a.getString(8) ?: "#172DE3"
            hintText = "${a.getString(9)}"
            textSize = a.getFloat(13, 14f) // Default to 14sp
            maxHeight = a.getDimension(11, 0.0f)
            minLines = a.getInt(12, 1)
            typefaceResId = a.getResourceId(6, 0)
            inputType = a.getInt(5, 0)
            lines = a.getInt(14, 0)
            textSize = a.getFloat(13, 14f) // Default to 14sp
            maxLength = a.getInteger(7, 200)
            gravity = a.getInteger(0, Gravity.START)
            drawablePadding = a.getDimension(4, 0f)
            minHeight = a.getDimension(3, 0f).toInt()
            a.getBoolean(10, true)
            clickable = a.getBoolean(2, false)
            focusable = a.getBoolean(1, true)
            // The counter starts full, so it matches an empty field before any typing.
            remainingCount = maxLength
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle()
        }
        setupViews()
    }

    private fun setupViews() {
        // Reuses a view passed to setEditTextView, otherwise creates one; the counter is always
        // rebuilt.
        editText = editText ?: EditText(context)
        counterView = TextView(context)
        counterView!!.id = View.generateViewId()
        editText!!.id = View.generateViewId()
        // Hint color set here is replaced below by the 60 variant, so the final hint uses 60
        // rather than 50.
        setFontColor()
        val editTextParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_VERTICAL)
        }
        editText!!.layoutParams = editTextParams
        // Apply custom text size if set
        if (textSize > 0) {
            editText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        editText!!.hint = hintText
        editText!!.background = null
        editText!!.setHintTextColor(HDSThemeColorHelper.getThemeColor(context, textColor, 60))
        editText!!.gravity = gravity
        // Shows the full limit, e.g. "200", until the first text change.
        counterView!!.text = AppHelper.formatInt(maxLength)
        val counterParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 30, 0)  // Left, Top, Right, Bottom
            addRule(ALIGN_PARENT_RIGHT)
            addRule(CENTER_VERTICAL)
        }
        counterView!!.layoutParams = counterParams
        counterView!!.gravity = gravity
        // Counter text is slightly smaller than the input text
        if (textSize > 0) {
            counterView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 2)
        }
        val padding: Int = resources.getDimension(R.dimen._10sdp).toInt()
        // Convert dp to pixels
        val horizontalPadding = resources.getDimension(R.dimen._12sdp).toInt()
        // The right padding is the counter's measured width plus 12sdp, so typed text stops before
        // the counter. For example, a 20px counter and a 30px margin give 50px of padding.
        val counterWidth: Float = horizontalPadding + counterView!!.paint.measureText(counterView!!.text.toString())
        editText!!.setPadding(padding, resources.getDimension(R.dimen._10sdp).toInt(), counterWidth.toInt(),resources.getDimension(R.dimen._10sdp).toInt() )
        editText!!.addTextChangedListener(textWatcher)
        // Single-line unless minLines is above 1 below.
        editText!!.setSingleLine(true)
        // Typed input is capped at maxLength, which keeps the counter between 0 and maxLength.
        editText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText!!.isClickable = clickable
        editText!!.isFocusable = focusable
        // Multi-line mode moves the counter from vertical center to the bottom right, lifted by
        // 10sdp.
        if (minLines > 1) {
            editText!!.setSingleLine(false)
            editText!!.setMinLines(minLines)
            counterParams.removeRule(CENTER_VERTICAL)
            counterParams.addRule(ALIGN_PARENT_BOTTOM)
            counterView!!.layoutParams = counterParams
            counterView!!.setPadding(0, 0, 0, resources.getDimension(R.dimen._10sdp).toInt())
        }

        if (lines>0)
            editText!!.setLines(lines)
        // Apply minHeight if provided
        if (minHeight > 0) {
            editText!!.setMinHeight(minHeight)
        }

        // Apply typeface if provided
        if (typefaceResId > 0) {
            editText!!.setTypeface(FontLoader.getTypeface(context, typefaceResId))
        }

        // Apply inputType if provided
        if (inputType != 0) {
            editText!!.inputType = inputType
        }

        // Apply drawablePadding if provided
        if (drawablePadding > 0) {
            editText!!.compoundDrawablePadding = drawablePadding.toInt()
        }
        if (maxHeight>0)
            editText!!.setMaxHeight(maxHeight.toInt())

        // Counter is added last so it draws over the edit field.
        addView(editText)
        addView(counterView)
    }

    /**
     * Property initializers run before the secondary constructor bodies, so this watcher exists
     * when setupViews registers it.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No action needed
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // No action needed
        }

        override fun afterTextChanged(s: Editable) {
            // For example, maxLength 200 and 15 characters give 185.
            remainingCount = maxLength - s.length
            counterView?.text = AppHelper.formatInt(remainingCount)
        }
    }

    /**
     * Reacts to focus on this layout, not the inner EditText, and only while focusable with no
     * background set; it passes 3 on gain and 0 on loss to setButtonBackground.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (focusable && background ==null){
            if (gainFocus) {
                AppHelper.setButtonBackground(context, this, 3, 0, 24);
            } else {
                if (background==null)AppHelper.setButtonBackground(context, this, 0, 0, 24);
            }
        }
    }

    fun getEditTextView(): EditText? {
        return editText
    }

    /**
     * setupViews then gives the passed view new ids, padding, filters and another copy of the
     * watcher.
     */
    fun setEditTextView(editText: EditText) {
        // The passed view takes the place of the current edit field and counter, which are removed.
        removeAllViews()
        this.editText = editText
        this.setupViews()
    }

    /**
     * Trimmed, so surrounding spaces are dropped; empty when no edit field exists.
     */
    val text: String
        get() = if (editText != null) editText?.text.toString().trim() else ""

    interface TextChangeListener {
        fun onEditStart()
        fun onEditEnd()
        fun onEditChange()
    }

    fun setTextChangeListeners(listener: TextChangeListener) {

    }


    fun setText(value: String) {
        editText?.setText(value)
    }

    /**
     * Stored only; shown after setFontColor or setupViews runs.
     */
    fun setTextHint(hint: String) {
        hintText = hint
    }

    /**
     * Applies the stored textColor and hintText, so call it after setTextHintColor or setTextHint.
     */
    fun setFontColor() {
        editText?.setTextColor(
            ColorStateList.valueOf(HDSThemeColorHelper.getThemeColor(context, textColor)))
        editText?.setHintTextColor(
            ColorStateList.valueOf(HDSThemeColorHelper.getThemeColor(context, textColor, 50)))
        editText?.hint = hintText
        counterView?.setTextColor(
            ColorStateList.valueOf(HDSThemeColorHelper.getThemeColor(context, textColor)))
    }

    /**
     * This one value drives text, hint and counter colors once setFontColor runs.
     */
    fun setTextHintColor(color: String) {
        this.textColor = color
    }

    /**
     * Stored only; setupViews applies it to the field, and 2sp less to the counter.
     */
    fun setTextSize(text: Float) {
        this.textSize = text
    }

    fun setClickListener(listener: OnClickListener) {
        editText?.setOnClickListener(listener)
    }

    /**
     * isFocusable is left as it is, so keyboard focus can still reach the field.
     */
    fun setDisable(disable : Boolean){
        // Passing true turns off touch focus and clicking and hides the counter; false turns them back on.
        editText?.setFocusableInTouchMode(!disable)
        editText?.setClickable(!disable)
        counterView?.setVisibility(if (disable) View.GONE else View.VISIBLE)
    }
}
