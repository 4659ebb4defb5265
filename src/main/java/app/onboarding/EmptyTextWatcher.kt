/*
 * Text watcher for an onboarding field that reacts to no typing, because none of its three
 * callbacks changes any state.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class EmptyTextWatcher(
    private val activity: OnBoardingActivity,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Kotlin's toString on a null Editable returns the text "null" instead of throwing.
        s.toString()
    }
}
