/*
 * Restyles the custom views of a video call tab layout as the selected tab changes. Selecting or
 * reselecting a tab expands a collapsed bottom sheet, writes a title looked up by the current
 * selection index, tints the title and icon with the theme accent and hides the notifier dot; only
 * a fresh selection also hides the keyboard. Unselecting puts the tab's own text back, applies the
 * secondary theme colors and hides the dot as well. Each tab's custom view must contain
 * tvTabTitle, ivTabImage and viewNotifier.
 */
package app.videocall

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.videocall.VideoCallActivity

class TabSelectionListener(private val activity: VideoCallActivity) : TabLayout.OnTabSelectedListener {
    /**
     * Repeats the work of onTabSelected except hiding the keyboard, so tapping the current tab
     * again still expands the sheet and restores accent styling.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        try {
            val bottomBehavior = activity.bottomSheetBehavior
            if (bottomBehavior != null && bottomBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // tab and its customView are force-cast; if either is null this throws, and the empty
            // catch leaves the tab as it was.
            val view = tab!!.customView as View
            val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = view.findViewById<View>(R.id.viewNotifier)
            // The index comes from the tab layout's current selection, not from the passed tab,
            // and roomType picks the list: with roomType "ROOMS" and selection 2 the title becomes
            // pendingRoomIds[2], otherwise tabTitles[2].
            val selectedId = activity.binding.headerInclude.tabLayout.selectedTabPosition
            if (activity.roomType == "ROOMS") {
                tvTabTitle.text = activity.pendingRoomIds[selectedId]
            } else tvTabTitle.text = activity.tabTitles[selectedId]
            tvTabTitle.setTextColor(HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.ACCENT_COLOR)))
            ivTabImage.setColorFilter(HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.ACCENT_COLOR)))
            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            // before taking to selected tab scenario, we will first hide the keyboard
            val view = activity.currentFocus
            if (view != null) {
                // A null focus or a missing service skips the hide; the 0 passes no extra hide
                // flags.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }

            val bottomBehavior = activity.bottomSheetBehavior
            // Only a collapsed sheet is expanded; a sheet in any other state is left as it is.
            if (bottomBehavior != null && bottomBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            val tabView = tab!!.customView as View
            val tvTabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)
            val selectedId = activity.binding.headerInclude.tabLayout.selectedTabPosition
            if (activity.roomType == "ROOMS") {
                tvTabTitle.text = activity.pendingRoomIds[selectedId]
            } else tvTabTitle.text = activity.tabTitles[selectedId]

            tvTabTitle.setTextColor(HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.ACCENT_COLOR)))
            ivTabImage.setColorFilter(HDSThemeColorHelper.getColorByKey(activity, activity.getString(R.string.ACCENT_COLOR)))
            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView as View
        val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
        val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
        val viewNotifier = view.findViewById<View>(R.id.viewNotifier)
        // Restores the tab's own text, replacing the title that selection took from tabTitles or
        // pendingRoomIds.
        tvTabTitle.text = tab.text
        // Title and icon are tinted from two different secondary theme keys.
        tvTabTitle.setTextColor(
            HDSThemeColorHelper.getColorByKey(
                activity,
                activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )
        ivTabImage.setColorFilter(
            HDSThemeColorHelper.getColorByKey(
                activity,
                activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )
        )
        if (viewNotifier.visibility == View.VISIBLE) {
            viewNotifier.visibility = View.GONE
        }
    }
}
