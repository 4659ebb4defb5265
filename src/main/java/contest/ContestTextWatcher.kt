/*
 * Tracks edits to the contest text input. After each change it writes a "length/maximum" caption.
 * On each change it decides whether the host activity's action button is enabled. That decision
 * uses the trimmed text length, the fragment's minimum and, when an attachment is mandatory,
 * whether an uploaded file name is present. All state read here lives on the fragment, so its
 * limits, contest detail and upload name must be set before the user starts typing.
 */
package contest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.ui.activity.ContestNavigationActivity

internal class ContestTextWatcher(private val fragment:PostContestFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Counts untrimmed characters, so typing "ab " with maxChar 200 shows 3/200.
        fragment.binding?.captionText?.text = StringBuilder().append(s?.length!!).append('/').append(fragment.maxChar).toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace is trimmed first, so with minChar 0 the first check still requires at least
        // one visible character.
        if (s.toString().trim().length > 0 && s.toString().trim().length >= fragment.minChar) {
            fragment.binding?.counterText?.visibility = View.GONE
            if (fragment.contestDetail?.isAttachmentMandatory == 1) {
                if (!fragment.uploadedFileName.isNullOrEmpty()) {
                    (fragment.activity as ContestNavigationActivity).setActionButtonEnabled(true)
                } else {
                    (fragment.activity as ContestNavigationActivity).setActionButtonEnabled(false)
                }
            } else {
                (fragment.activity as ContestNavigationActivity).setActionButtonEnabled(true)
            }
        } else {
            (fragment.activity as ContestNavigationActivity).setActionButtonEnabled(false)
            fragment.binding?.counterText?.visibility = View.GONE
            fragment.binding?.counterText?.let {
                it.text = fragment.getString(
                    R.string.CHAR_VALIDATION,
                    AppHelper.getInstance().formatInt(fragment.minChar), AppHelper.getInstance()
                        .formatInt(fragment.maxChar)
                )
            }
        }
    }
}
