/*
 * Builds a single-line search field inside a Material text-input layout. The constructor reads
 * styled attributes, creates the inner HDSBaseTextField, and sizes it and places the search icon
 * according to a size variant before adding it as a child. Icon tint follows focus through
 * applyIconTint, which runs once during construction and again on each focus change of the inner
 * field. Text edits go to a SearchClearIconWatcher, and the end-icon click listener empties the
 * field.
 */
package com.torritra.hdscomponents.search

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.search.view.SearchClearIconWatcher
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import styleables.CursorUtil

class HDSSearchView : HDSBaseTextInputLayout {
    /**
     * Stays null until the constructor creates the field. applyIconTint is called before that
     * point, so anything that reads this must handle null.
     */
    var searchViewEditText: HDSBaseTextField? = null

    /**
     * Picks one tint for both the start and end icons. If the view is disabled, or enabled but
     * unfocused, the STATE_DISABLE_50 key is used; only enabled plus focused looks up accentColor.
     * ColorStateList.valueOf gives the same colour in every state, so pressed or other states do
     * not change the icon.
     */
    fun applyIconTint(v: HDSSearchView, accentColor : String) {
        var colorStateList: ColorStateList = ColorStateList.valueOf(
            HDSThemeColorHelper.instance
                .getColorByKey(
                    v.context,
                    v.resources.getString(R.string.STATE_DISABLE_50)
                )
        )
        if (v.isEnabled) {
            if (v.searchViewEditText == null || !v.searchViewEditText!!.isFocused) {
                colorStateList = ColorStateList.valueOf(
                    HDSThemeColorHelper.instance
                        .getColorByKey(
                            v.context,
                            v.resources.getString(R.string.STATE_DISABLE_50)
                        )
                )
            } else {
                colorStateList =
                    ColorStateList.valueOf(
                        HDSThemeColorHelper.instance
                            .getColorByKey(
                                v.context, accentColor
                            )
                    )
            }
        }
        v.setStartIconTintList(colorStateList)
        v.setEndIconTintList(colorStateList)
    }

    companion object {
        /**
         * Passed as defStyleRes, so no fallback style resource supplies attribute values.
         */
        const val FLAG_NONE = 0
    }

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defAttr: Int = 0) : super(
        context,
        attrs,
        defAttr
    ) {
        // The indices read below are positions in CursorUtil.searchViewAttrs, so reordering that
        // array changes which attribute each read returns.
        val typedArray =
            context.obtainStyledAttributes(attrs, CursorUtil.searchViewAttrs, defAttr, FLAG_NONE)

        val accentColor = typedArray.getString(3)
        val placeholderText =
            typedArray.getString(2)
        val bgColor =
            typedArray.getString(0)
        // Selects the size variant used by the when block below; it is 0 when the attribute is
        // unset.
        val sizeText = typedArray.getInt(
            4,
            0
        )
        val autoClearEnabled: Boolean =
            typedArray.getBoolean(1, false)
        val endIconBgSize: String? =
            typedArray.getString(2)

        // Runs before searchViewEditText exists, so it takes the unfocused branch and the view
        // starts with the disabled tint.
        applyIconTint(this@HDSSearchView, accentColor ?: this@HDSSearchView.resources.getString(R.string.ACCENT_COLOR))
        // The layout's floating hint is off, and the placeholder appears as the inner field's own
        // hint instead.
        isHintEnabled = false

        searchViewEditText =
            HDSBaseTextField(context)

        searchViewEditText?.hint = endIconBgSize

        searchViewEditText?.isFocusableInTouchMode = true
        searchViewEditText?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        searchViewEditText?.maxLines = 1
        searchViewEditText?.ellipsize = TextUtils.TruncateAt.END
        searchViewEditText?.hint = placeholderText
        searchViewEditText?.isSingleLine = true
        // Together with single-line mode, this makes the keyboard offer a search action instead of
        // a newline.
        searchViewEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH

        // A null or empty colour key leaves the layout's default box background.
        if (!bgColor.isNullOrEmpty()) {

            this.setBoxBackgroundColor(
                HDSThemeColorHelper.instance.getColorByKey(context, bgColor)
            )
        }

        // Values outside 0..3 match no branch, so the end icon mode, icons and heights are left
        // untouched.
        when (sizeText) {
            // 40dp, small search icon at the end
            0 -> {
                // This is the only variant that also sets the layout's own minimumHeight, not just
                // the inner field's.
                this.setEndIconMode(END_ICON_CUSTOM)
                endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search_small)
                searchViewEditText?.minimumHeight = CursorUtil.roundToPx(resources.getDimension(R.dimen._40dp))
                minimumHeight = CursorUtil.roundToPx(resources.getDimension(R.dimen._40dp))
                searchViewEditText?.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    CursorUtil.roundToPx(resources.getDimension(R.dimen._40dp))
                )

            }
            // 40dp, search icon at the start
            1 -> {
                this.setEndIconMode(END_ICON_CUSTOM)
                // A start icon already set before this point is kept; only a missing one gets the
                // default search drawable.
                if (startIconDrawable == null) {
                    startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                }
                searchViewEditText?.minimumHeight = CursorUtil.roundToPx(resources.getDimension(R.dimen._40dp))
                searchViewEditText?.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    CursorUtil.roundToPx(resources.getDimension(R.dimen._40dp))
                )
            }
            // 48dp, search icon at the end
            2 -> {
                this.setEndIconMode(END_ICON_CUSTOM)
                endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                searchViewEditText?.minimumHeight = CursorUtil.roundToPx(resources.getDimension(R.dimen._48dp))
                searchViewEditText?.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    CursorUtil.roundToPx(resources.getDimension(R.dimen._48dp))
                )
            }
            // 48dp, search icon at the start
            3 -> {
                this.setEndIconMode(END_ICON_CUSTOM)
                if (startIconDrawable == null) {
                    startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                }
                searchViewEditText?.minimumHeight = CursorUtil.roundToPx(resources.getDimension(R.dimen._48dp))
                searchViewEditText?.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    CursorUtil.roundToPx(resources.getDimension(R.dimen._48dp))
                )
            }
        }
        // The watcher receives the same auto-clear flag and sizeText as the branches above, so its
        // reaction to text changes depends on the chosen variant.
        searchViewEditText?.addTextChangedListener(
            SearchClearIconWatcher(
                this@HDSSearchView,
                autoClearEnabled,
                sizeText
            )
        )
        // Focus changes re-tint the icons: accent while focused, the disabled tint otherwise.
        searchViewEditText?.onFocusChangeListener = OnFocusChangeListener { _, _ ->
            applyIconTint(this, accentColor ?: resources.getString(R.string.ACCENT_COLOR))
        }

        // With END_ICON_CUSTOM the end icon has no built-in action, so this listener makes a tap
        // clear the text. In variants 0 and 2 that end icon is the search drawable.
        this.setEndIconOnClickListener {
            searchViewEditText?.setText(null)
        }

        addView(searchViewEditText)
        // Recycled only after the last attribute read; the TypedArray must not be used after this.
        typedArray.recycle()
    }

}
