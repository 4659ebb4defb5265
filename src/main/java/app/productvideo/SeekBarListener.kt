/*
 * Turns a user's drag on the seek bar into a seek in the web player. The progress is read as a
 * percentage of the activity's videoDuration, the target time is shown in the seekTime view, and
 * the page's JavaScript seek function is called with the seconds.
 */
package app.productvideo

import android.widget.SeekBar
import android.widget.TextView

import com.torritra.geckocon24.R
import com.torritra.ui.activity.weldetec.ProductVideoActivity

class SeekBarListener(private val activity: ProductVideoActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only a pressed bar counts, so progress set from code does not trigger a seek.
        if (seekBar.isPressed) {
            activity.playerState = 2
            var copySeconds: Float? = null
            val videoSeconds = activity.parseNumber(activity.videoDuration.toString())
            val progressPercentage: Float
            if (videoSeconds != null) {
                val videoLength = videoSeconds.toFloat()
                val progressed = activity.parseNumber(progress.toString())?.toFloat()
                // The progress is read as a percentage: progress 25 with a 200-second video gives
                // 0.25 × 200 = 50 seconds.
                progressPercentage = progressed!! / 100
                copySeconds = progressPercentage * videoLength
            }
            if (copySeconds != null) {
                (copySeconds.toInt()).also {
                    val tv = activity.findViewById<TextView>(R.id.seekTime)
                    activity.showTime(tv, it)
                }
            }
            activity.binding.webView.loadUrl("javascript:seek($copySeconds);")
        }
    }
}
