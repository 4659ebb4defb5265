/*
 * Ties the session screen's chrome to the bottom sheet. Sliding fades the divider, dragging shows
 * a top view, collapsing resets every tab to muted colors and hides its notifier, and expanding
 * clears isFirstLoad. isFirstLoad is set on collapse and cleared on the next expand, so it marks
 * the first expand after a collapse.
 */
package app.session.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionSheetCallback(private val activity: SessionDetailActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). Adding 1 maps
        // hidden to collapsed onto an alpha of 0 to 1, so -0.5 gives 0.5. Any offset above 0 keeps
        // the alpha at 1.
        if (slideOffset + 1 <= 1) {
            activity.binding.dividerView.alpha = slideOffset + 1
        } else {
            activity.binding.dividerView.alpha = 1f
        }

    }

    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            // view1 is only ever made visible in this callback and never hidden again here.
            BottomSheetBehavior.STATE_DRAGGING -> {
                activity.binding.includedTop.view1.visibility = View.VISIBLE
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.isFirstLoad = true
                if (activity.binding.includedTop.viewPager.adapter != null) {
                    // The tab count comes from the pager adapter. Each index is expected to have a
                    // tab with a custom view, or the !! below throws.
                    val tabPagerAdapter = activity.binding.includedTop.viewPager.adapter!!
                    val tabAdapterSize = tabPagerAdapter.count
                    (0 until tabAdapterSize).forEach { index ->
                        val tab = activity.binding.includedTop.tabLayout.getTabAt(index)
                        val tabItemView = tab?.customView
                        val tabTitle =
                            tabItemView!!.findViewById<TextView>(R.id.tvTabTitle)
                        val tabImage =
                            tabItemView.findViewById<ImageView>(R.id.ivTabImage)
                        val notifierView = tabItemView.findViewById<View>(R.id.viewNotifier)

                        val ghostColor = HDSThemeColorHelper.instance.getColorByKey(
                            activity,
                            activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        val bodyColor = HDSThemeColorHelper.instance.getColorByKey(
                            activity,
                            activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        )

                        // Every tab title and icon gets the ghost and body colors, including the
                        // selected tab.
                        tabTitle.setTextColor(ghostColor)
                        tabImage.setColorFilter(bodyColor)
                        if (notifierView.visibility == View.VISIBLE) {
                            notifierView.visibility = View.GONE
                        }
                    }
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                if (activity.isFirstLoad) {
                    activity.isFirstLoad = false
                }
            }
        }

    }
}
