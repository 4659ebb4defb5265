/*
 * Base dialog fragment that, once the host activity is created, swaps its dialog window's callback
 * for an ActivityWindowCallback built from the original callback and the activity.
 */
package app.dialog2

import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.helpers.ActivityWindowCallback

open class DialogFragmentWithCallback(logTag: String) : DialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        // With no dialog or no window yet, the callback is left as it is.
        if (window != null) {
            // Wrap the dialog window's callback together with the hosting activity
            val callback: Window.Callback = window.callback
            window.callback = ActivityWindowCallback(callback, activity)
        }
    }
}
