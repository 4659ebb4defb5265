/*
 * Makes a span of text a link to the profile screen: tapping it closes the session details sheet
 * and then starts the profile activity.
 */
package session.ui

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.profile.ProfileActivity

class ProfileLinkSpan(
    private val fragment: SessionDetailsBottomSheet
) : ClickableSpan() {

    override fun onClick(textView: View) {
        fragment.dismiss()
        fragment.startActivity(Intent(fragment.activity, ProfileActivity::class.java))
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass sets the link colour and underline first; the accent colour and the
        // disabled underline then override them.
        super.updateDrawState(ds)
        ds.color =
            HDSThemeColorHelper.getColorByKey(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.ACCENT_COLOR)
            )
        ds.isUnderlineText = false
    }
}
