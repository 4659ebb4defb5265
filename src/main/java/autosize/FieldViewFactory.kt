/*
 * Context extension functions that build configured form views: floating-hint and left-icon input
 * layouts, suffix and text-area fields, caption and heading labels, a themed button, a file-input
 * row, linear layouts and recycler views. Each function creates a new view on the receiver
 * Context, sets its appearance and layout params, and returns it without a parent, so the caller
 * must add it to a container. The functions share no state and can be called in any order. Margins
 * come from HelperFunctionality.pxToDp, from dimension resources, from a density division, or from
 * raw floats truncated to Int, depending on the function.
 */
package autosize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

internal fun Context.onHintField(
    hint: String?,
    drawableEndId: Int? = null,
    drawableStartId: Int? = null
): HDSFloatingHintTextInputLayout {
    val field = HDSFloatingHintTextInputLayout(this)
    field.setPlaceholderText(hint)

    // A null or 0 resource id leaves that icon unset. A nonzero end id also turns end-icon
    // visibility on before the drawable is given. The start icon has no visibility call.
    drawableEndId?.let {
        if (it != 0) {
            field.isEndIconVisible = true
            field.setEndIconDrawable(getDrawable(it))
        }
    }

    drawableStartId?.let {
        if (it != 0) {
            field.setStartIconDrawable(getDrawable(it))
        }
    }
    return field
}

/**
 * The defaults give a vertical layout, full width and wrap-content height, with a 100f top margin
 * and no other margins. Every margin passes through pxToDp before it is stored.
 */
internal fun Context.createLinearLayout(
    orientation: Int = LinearLayout.VERTICAL,
    topMargin: Float = 100f,
    bottomMargin: Float = 0f,
    startMargin: Float = 0f,
    endMargin: Float = 0f,
): LinearLayout {
    val layout = LinearLayout(this)
    layout.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        this.topMargin = HelperFunctionality.pxToDp(this@createLinearLayout, topMargin)
        this.bottomMargin = HelperFunctionality.pxToDp(this@createLinearLayout, bottomMargin)
        marginStart = HelperFunctionality.pxToDp(this@createLinearLayout, startMargin)
        marginEnd = HelperFunctionality.pxToDp(this@createLinearLayout, endMargin)
    }
    layout.orientation = orientation
    return layout
}

internal fun Context.onHintSuffixField(
    fontColor: String? = null,
    fontColorTheme: String? = null,
    isNumber: String? = null,
    text: String? = null,
    hint: String? = null,
    focusableInTouchMode: Boolean = true
): HDSSuffixTextField {
    return HDSSuffixTextField(this).apply {
        setFontColor(fontColor, fontColorTheme)
        setText(text)
        // Only the exact string "1" switches the field to numeric input. Null, empty or any other
        // value keeps the field's default input type.
        if (!isNumber.isNullOrEmpty() && isNumber == "1") {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        // A null hint leaves the field's existing hint as it is.
        hint?.let { setHint(it) }
        setSingleLine(true)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Passing false means a touch does not give the field focus.
        isFocusableInTouchMode = focusableInTouchMode
        setEditTextType(HDSBaseTextField.HDSEditTextType.LARGE)
    }
}

internal fun Context.onHintLeftIconField(
    hint: String?,
    drawableEndId: Int? = null,
    drawableStartId: Int? = null
): HDSLeftIconTextInputLayout {
    val field = HDSLeftIconTextInputLayout(this)
    field.setPlaceholderText(hint)

    // This follows the same icon rule as onHintField: a null or 0 id skips that icon.
    drawableEndId?.let {
        if (it != 0) {
            field.isEndIconVisible = true
            field.setEndIconDrawable(getDrawable(it))
        }
    }

    drawableStartId?.let {
        if (it != 0) {
            field.setStartIconDrawable(getDrawable(it))
        }
    }
    return field
}

internal fun Context.getCaptionView(
    backColor: String?,
    text: String
): HDSCaptionTextView {
    val textView = HDSCaptionTextView(this)
    // backColor is passed to setFontColor, and nothing here sets a background.
    textView.setFontColor(backColor)
    textView.setText(text)
    return textView
}

internal fun Context.getThemeButton(
    backgroundColor: String?,
    borderColor: String?,
    text: String?,
    fontColor: String?,
    drawable: Drawable?,
    drawableTintColor: String?
): HDSCustomThemeButton {
    val themeButton = HDSCustomThemeButton(this)
    themeButton.setButtonType(0)
    themeButton.setFontAndTextOpacityColor(fontColor)
    themeButton.setButtonBgAndBorder(1, backgroundColor, borderColor)
    themeButton.setText(text)
    themeButton.setIconOnStartOrEnd(drawable, null)
    themeButton.setDrawableTintColor(drawableTintColor)
    return themeButton
}

internal fun Context.getHeadingTextView(
    backColor: String?,
    text: String
): HDSHeadingTextView {
    val textView = HDSHeadingTextView(this)
    textView.setTextViewType(5)
    // As in getCaptionView, backColor becomes the font colour.
    textView.setFontColor(backColor)
    textView.setText(text)
    return textView
}

internal fun Context.getTextArea(
    text: String?,
    hint: String?
): HDSTextAreaTextField {
    val textView = HDSTextAreaTextField(this)
    textView.setFontColor(null, null)
    textView.setText(text)
    hint?.let { textView.setHint(it) }
    // This input type is replaced by the later assignment, which adds TYPE_CLASS_TEXT. The final
    // type is text plus multi-line.
    textView.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
    textView.gravity = Gravity.START
    textView.isFocusableInTouchMode = true
    textView.setSingleLine(false)
    // IME_FLAG_NO_ENTER_ACTION keeps Enter from running an editor action, so it can insert new
    // lines.
    textView.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION

    textView.inputType =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

    // maxLines and setLines are both 4, which holds the visible height at four lines. Longer text
    // scrolls inside the field through the scroll bar and ScrollingMovementMethod.
    textView.maxLines = 4
    textView.setLines(4)
    textView.isVerticalScrollBarEnabled = true
    textView.movementMethod = ScrollingMovementMethod.getInstance()
    textView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
    // getDimension returns float pixels, and toInt truncates them for minHeight.
    textView.minHeight = resources.getDimension(R.dimen._100sdp).toInt()

    return textView
}

internal fun Context.getFileInputView(
    onFileNameChange: (TextView) -> Unit,
    onFileDeleteClick: (LinearLayout) -> Unit,
    onFilePickerClick: (LinearLayout) -> Unit,
    onDeleteIconClick: (ImageView) -> Unit
): View {
    // The view is inflated with a null root, so the root's XML layout params are not applied until
    // the caller adds it to a parent.
    val view =
        LayoutInflater.from(this).inflate(R.layout.custom_file_input, null, false)
    val linUploadLayout =
        view.findViewById<LinearLayout>(R.id.linFileUploadLayout)
    val linFileName =
        view.findViewById<LinearLayout>(R.id.linFileNameLayout)
    val imgDelete =
        view.findViewById<ImageView>(R.id.imageFileDelete)
    val tvUploadedFileName = view.findViewById<TextView>(R.id.tvUploadedFileName)

    // The four callbacks run in order, before the view is returned, and each gets one child view.
    // Whatever they set is in place before the caller receives the view.
    onFileNameChange(tvUploadedFileName)
    onFileDeleteClick(linFileName)
    onFilePickerClick(linUploadLayout)
    onDeleteIconClick(imgDelete)
    return view
}

internal fun Context.buildRecyclerView(
    spanCount: Int = 1,
    topMargin: Float = 0f,
): RecyclerView {
    val recyclerView = RecyclerView(this)
    recyclerView.layoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Zero divided by the density scale is always 0, so the bottom margin is 0.
            bottomMargin =
                (0f / (resources.displayMetrics.densityDpi / 160f)).toInt()
            // topMargin is divided by the density scale densityDpi/160. For example, 90f at 480
            // dpi gives 90 / 3 = 30 px.
            this.topMargin = (topMargin / (resources.displayMetrics.densityDpi / 160f)).toInt()
        }

    recyclerView.setPadding(
        resources.getDimension(R.dimen._2sdp).toInt(),
        0,
        resources.getDimension(R.dimen._2sdp).toInt(),
        resources.getDimension(R.dimen._1sdp).toInt()
    )
    // spanCount sets the number of vertical columns. The default of 1 gives a single staggered
    // column.
    recyclerView.layoutManager = StaggeredGridLayoutManager(
        spanCount,
        StaggeredGridLayoutManager.VERTICAL
    )
    return recyclerView
}

internal fun Context.getRecyclerView(): RecyclerView {
    // This uses every default of buildRecyclerView: one column, top margin 0, and wrap-content
    // width.
    return buildRecyclerView()
}

/**
 * Unlike buildRecyclerView, this spans the parent's width and sets no padding and no layout
 * manager. The caller must attach a layout manager before items can be laid out.
 */
internal fun Context.createFullWidthRecyclerView(): RecyclerView {
    val recyclerView = RecyclerView(this)
    recyclerView.layoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = HelperFunctionality.pxToDp(this@createFullWidthRecyclerView, 50f)
            bottomMargin = HelperFunctionality.pxToDp(this@createFullWidthRecyclerView, 100f)
            marginStart = HelperFunctionality.pxToDp(this@createFullWidthRecyclerView, 0f)
            marginEnd = HelperFunctionality.pxToDp(this@createFullWidthRecyclerView, 0f)
        }
    return recyclerView
}

/**
 * The textSize setter takes scaled pixels, so fontSize 12f means 12 sp. The marginleft default
 * reads the _10sdp dimension on each call.
 */
@SuppressLint("WrongConstant")
internal fun Context.getCaptionView(
    labelText: String,
    color: Int,
    topMargin: Float,
    fontSize: Float = 12f,
    topPadding: Int = 10,
    leftPadding: Int = 10,
    isError: Boolean = false,
    marginleft: Float = resources.getDimension(R.dimen._10sdp)
): HDSCaptionTextView {
    val captionTextView = HDSCaptionTextView(this)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // topMargin and marginleft are only truncated to Int, with no density conversion, so callers
    // pass pixel values.
    layoutParams.topMargin = topMargin.toInt()
    layoutParams.marginStart = marginleft.toInt()

    captionTextView.setPadding(0, topPadding, 0, leftPadding)
    captionTextView.layoutParams = layoutParams
    captionTextView.text = labelText
    captionTextView.gravity = Gravity.CENTER_VERTICAL
    captionTextView.textSize = fontSize
    // isError ignores color and uses the theme colour looked up by the SEMANTIC_ERROR_RED key
    // string.
    if (isError) {
        captionTextView.setTextColor(
            HDSThemeColorHelper.getColorByKey(this, getString(R.string.SEMANTIC_ERROR_RED))
        )
    } else {
        captionTextView.setTextColor(color)
    }
    return captionTextView
}

/**
 * This is the heading counterpart of the label overload of getCaptionView. It uses fixed 10 px top
 * and bottom padding and a _10sdp start margin, applies color directly, and has no error case.
 */
internal fun Context.getLabelView(
    labelText: String,
    color: Int,
    topMargin: Float,
): HDSHeadingTextView {
    val marginleft = resources.getDimension(R.dimen._10sdp)
    val textView = HDSHeadingTextView(this@getLabelView)
    textView.setTextViewType(5)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.topMargin = topMargin.toInt()
    layoutParams.marginStart = marginleft.toInt()

    textView.setPadding(0, 10, 0, 10)
    textView.layoutParams = layoutParams
    textView.text = labelText
    textView.gravity = Gravity.CENTER_VERTICAL
    textView.setTextColor(color)
    return textView
}
