/*
 * Filters the activity's adapter as search text changes. Only afterTextChanged acts: it passes the
 * whole current text to the adapter's Filter.
 */
package app.onboarding

import adapters.IndustryAdapter
import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class SearchTextWatcher(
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
        // A null Editable becomes "null". Android's Filter runs the filtering off the calling
        // thread, and a null adapter or filter skips the call.
        val filterString = s.toString()
        activity.adapter?.filter?.filter(filterString)
    }
}
