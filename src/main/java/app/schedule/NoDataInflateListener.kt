/*
 * Binds the view that the empty-state stub inflates into, then sets its image and message, reading
 * the string through the owning fragment.
 */
package app.schedule

import android.view.View
import android.view.ViewStub
import app.databinding.NoDataFoundBinding
import com.torritra.geckocon24.R

/** Fills the meetings list's empty state when its stub inflates: a calendar and "no events here". */
class NoDataInflateListener(private val fragment: MyScheduleListFragment) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // A null inflated view returns at once and leaves the stub's content untouched.
        val binding = NoDataFoundBinding.bind(inflated ?: return)
        binding.emptyImage.setImageResource(R.drawable.ic_calendar)
        binding.messageText.text = fragment.getString(R.string.NO_EVENTS_HERE)
    }
}
