/*
 * Runs once when the stub replaces itself with its layout: binds the inflated view, sets the
 * message text and hides it.
 */
package app.callbacks

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.databinding.NoDataFoundBinding
import com.torritra.geckocon24.R

/**
 * Fills the session search's "no results" view when its stub inflates: the no-result text, and
 * the view starts hidden (the results handler shows it when a search finds nothing).
 */
class StubInflateListener : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // A null inflated view returns at once with nothing done.
        inflated ?: return
        val binding = DataBindingUtil.bind<NoDataFoundBinding>(inflated)
        binding?.messageText?.setText(R.string.NO_RESULT_FOUND)
        // Hidden even when binding gave null and the text was skipped.
        inflated.visibility = View.GONE
    }
}
