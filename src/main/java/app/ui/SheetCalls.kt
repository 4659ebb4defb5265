package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.databinding.ScrollableDetailBinding
import com.torritra.models.feeds.Tags
import app.util2.AppHelper

// The report sheet's result handler's names for the toast and its dialog.
fun AppHelper.Companion.showToastDefault(activity: Context?, message: Any?, viewGroup: View?, duration: Int) =
    AppHelper.showToastDefault(activity, message, viewGroup, duration)
fun AttendeeReportSheet.getBottomSheet() = bottomSheet
fun ReportOptionsSheet.getActivityToPass() = requireActivity()
val ReportOptionsSheet.contextToPass get() = requireContext()
var Tags.selected
    get() = isSelected
    set(value) { isSelected = value }
val SessionDetailBottomSheet.binding get() = layoutBottomSheetBinding
val ScrollableDetailBinding.sessionStartedView get() = captionText5
val FilterBottomSheet.isFilterVisibleCallback get() = isFilterBottomSheetVisible

/**
 * Observes the answer to a request just sent: [owner]'s earlier observers go, and the value held now, which the
 * live data hands a new observer at once, is skipped, so each answer reaches one handler once.
 */
fun <T> LiveData<T>.observeNext(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    val previous = value
    removeObservers(owner)
    observe(owner) { if (it !== previous) onChanged(it) }
}

/** Lifts the sheet's content by the height of the button bar pinned under it, once the bar is laid out. */
class ButtonMarginSetup(private val coordinator: CoordinatorLayout?, private val buttonView: View, private val container: ViewGroup?) : Runnable {
    override fun run() {
        val params = coordinator!!.layoutParams as ViewGroup.MarginLayoutParams
        buttonView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        params.bottomMargin = buttonView.measuredHeight
        container?.requestLayout()
    }
}
