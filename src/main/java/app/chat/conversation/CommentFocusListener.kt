/*
 * Repaints the chat footer when the watched view gains or loses focus. Only the stroke color
 * changes: the accent color while focused, a muted stroke color otherwise.
 */
package app.chat.conversation

import android.view.View
import com.torritra.geckocon24.R

class CommentFocusListener(private val fragment: ChatConversationFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val color = when (hasFocus) {
            true -> fragment.getString(R.string.ACCENT_COLOR)
            else -> fragment.getString(R.string.STATE_STROKE_80)
        }
        // The fill color, corner radius and stroke width are the same in both cases, so only the
        // second argument tells focused from unfocused.
        fragment.fragmentBinding.includedFooter.parentLayout.setBackgroundColorAndStrokeColor(
            fragment.getString(R.string.PRIMARY_COLOR), color,
            fragment.resources.getDimension(R.dimen._12sdp),
            fragment.resources.getDimension(R.dimen._2sdp).toInt()
        )

    }
}
