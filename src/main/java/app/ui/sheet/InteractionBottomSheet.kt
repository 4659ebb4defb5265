package app.ui.sheet

import android.os.Bundle
import app.ui.helpers.ActivityWindowCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that wraps its dialog window's callback
 * in an [ActivityWindowCallback] bound to the host activity.
 */
open class InteractionBottomSheet(className: String): BottomSheetDialogFragment() {
    /**
     * The dialog window exists only after super runs, so the callback is wrapped after that.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            // Wrapping keeps the original callback and adds the host activity.
            dialogWindow.callback = ActivityWindowCallback(dialogWindow.callback, activity)
        }
    }
}
