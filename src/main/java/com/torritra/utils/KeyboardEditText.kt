/*
 * Edit text that tells a listener when back is pressed while the input method is showing, before
 * the keyboard handles it. Every constructor paints the theme's main background colour.
 * onKeyPreIme notifies on release of back and then sends every key through the view's own
 * dispatch.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class KeyboardEditText : AppCompatEditText {
    interface ActionListener {
        fun onAction()
    }

    constructor(context: Context) : super(context) {
        setBackgroundColor(
            HDSThemeColorHelper.getThemeColor(this.context, this.context.getString(R.string.MAIN_BACKGROUND_COLOR))
        )
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_UP fires the listener once per press, not on both down and up.
            if (event.action == KeyEvent.ACTION_UP) {
                listener?.onAction()
            }
        }
        // Returns the result of the view's own key dispatch as whether the key was consumed before
        // the input method sees it.
        return dispatchKeyEvent(event)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(
            HDSThemeColorHelper.getThemeColor(this.context, this.context.getString(R.string.MAIN_BACKGROUND_COLOR))
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(
            HDSThemeColorHelper.getThemeColor(this.context, this.context.getString(R.string.MAIN_BACKGROUND_COLOR))
        )
    }

    var listener: ActionListener? = null
}
