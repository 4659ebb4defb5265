/*
 * Ignores the selected position; posts a NoOpRunnable to the UI thread when an activity is
 * attached.
 */
package app.ui

import app.callback.NumberCallback

class UiThreadCallback(val dialog: EditCoverImageBottomSheet) :
    NumberCallback {
    override fun onNumberSelected(position: Int) {
        dialog.activity?.runOnUiThread(NoOpRunnable())
    }
}
