package app.videocall

import android.view.ViewTreeObserver
import com.torritra.ui.activity.videocall.VideoCallActivity

class LayoutHeightListener(private val activity: VideoCallActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs once: the listener removes itself first so later layouts do not reset the peek height.
     */
    override fun onGlobalLayout() {
        try {
            activity.binding.headerInclude.leftContainer.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The sheet peeks exactly as far as the header controls' measured height, which is
        // only known after layout.
        activity.bottomSheetBehavior?.peekHeight = activity.binding.headerInclude.leftContainer.height
    }
}
