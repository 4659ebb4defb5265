/*
 * Turns seek bar drags into seek commands for a web-view video player and updates the shown seek
 * time.
 */
package app.listeners2

import android.widget.SeekBar
import com.torritra.geckocon24.R
import com.torritra.ui.activity.BranoTecActivity

class VideoSeekBarListener(val activity: BranoTecActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only changes made while the bar is pressed are handled, and fromUser is not consulted.
        if (seekBar.isPressed) {
            activity.pendingSeekCount = 2
            val durationString = activity.formatSecondsString(
                activity.videoDuration.toString()
            )
            // Progress is read as a percent of the total. Formatted values of 25 and 200 give 0.25
            // × 200 = 50 seconds.
            val duration: Float? = if (durationString != null) {
                val totalSeconds = durationString.toFloat()
                val progressString = activity.formatSecondsString(progress.toString())
                val progressFraction = if (progressString != null) {
                    progressString.toFloat() / 100
                } else {
                    null
                }
                // Throws if the progress string cannot be formatted.
                progressFraction!! * totalSeconds
            } else {
                null
            }
            duration?.let {
                activity.setTimeText(activity.findViewById(R.id.seekTime), it.toInt())
            }
            // The script runs even when duration is null, and the value is written into the script
            // as null.
            activity.binding.webViewLeft.loadUrl("javascript:seek($duration);")
        }
    }

    /**
     * Touch start and stop are ignored, so seeking relies only on progress changes.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
