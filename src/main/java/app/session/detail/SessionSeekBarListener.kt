/*
 * Turns a user drag on the session seek bar into a playback position. The progress, a percentage,
 * is applied to a total read from the activity. The result is shown in the seekTime view and
 * passed to the page's JavaScript seek function.
 */
package app.session.detail

import android.widget.SeekBar
import android.widget.TextView
import com.torritra.geckocon24.R
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionSeekBarListener(private val activity: SessionDetailActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // isPressed is true only while the user is pressing the bar, so progress set from code is
        // not acted on.
        if (seekBar!!.isPressed) {
            activity.chatTabIndex = 2
            val qnaTabInfoCastd = activity.formatLocalizedNumber(activity.qnaTabIndex.toString())?.toFloat()
            // Scale the total by the seek bar's percentage
            val time = qnaTabInfoCastd?.let {
                val progressSeekBarCastd =
                    activity.formatLocalizedNumber(progress.toString())?.toFloat()?.div(100)
                // For example, with a total of 300 and progress 25: 25 / 100 = 0.25, and 0.25 ×
                // 300 = 75.0.
                progressSeekBarCastd!! * it
            }

            // The time view receives the value truncated to an Int, for example 75.
            time?.toInt()?.let {
                activity.showTimeOnView(
                    activity.findViewById<TextView>(R.id.seekTime), it
                )
            }
            // The Float is placed into the script text as it is, giving for example
            // "javascript:seek(75.0);".
            activity.binding.includedBottom.webView.loadUrl("javascript:seek(" + time + ");")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
