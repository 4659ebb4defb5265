/*
 * Handles a tap on a profile-sections popup entry by dismissing the popup only if it is still
 * showing, then asking the activity to show its settings, which happens on every tap.
 */
package actions

import android.view.View
import android.widget.PopupWindow
import com.torritra.ui.activity.profile.ProfileSectionsActivity

/**
 * The settings entry of the profile sections popup: closes the popup while it shows, then opens
 * the settings section. Index 4 is the only one the popup builds.
 */
class IndexedClickListener(
    private val index: Int,
    private val popupWindow: PopupWindow,
    private val activity: ProfileSectionsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        activity.showSettings()
    }
}
