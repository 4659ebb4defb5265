/*
 * Keeps the session screen's custom tab views and activity state in step with tab changes.
 * Selecting a tab hides the keyboard, expands a collapsed bottom sheet, shows the label from
 * tabNames in the accent colour and hides the notifier dot. It then stores the page index,
 * refreshes engagement tab visibility and sets the question header by fragment type. Unselecting
 * restores the tab's own text in secondary colours. Reselecting repeats only the styling.
 */
package com.torritra.ui.activity.session

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import ui.GroupChatFragment
import ui.PollFragment
import ui.QnaParticipateFragment

class SessionTabSelectedListener(
    private val activity: SessionDetailActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Uses the focused view's window token to hide the keyboard; nothing happens when no view
        // has focus.
        activity.currentFocus?.let {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(it.windowToken, 0)
        }

        tab?.customView?.let { view ->
            activity.bottomSheetBehavior?.let {
                if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = view.findViewById<View>(R.id.viewNotifier)
            // The index comes from the TabLayout's selected position, not from tab.position, and
            // must lie within tabNames.
            val position = activity.binding.includedTop.tabLayout.selectedTabPosition

            tvTabTitle.text = activity.tabNames[position]

            HDSThemeColorHelper.apply {
                // Text and icon get the same accent colour, so both read as selected.
                tvTabTitle.setTextColor(getAccentColorWithAlpha(activity, 0))
                ivTabImage.setColorFilter(getAccentColorWithAlpha(activity, 0))
            }

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }

        // A null tab falls back to page 0. This must be stored before
        // updateEngagementTabVisibility and getItem below, which both depend on currentPage.
        activity.currentPage = tab?.position ?: 0
        activity.updateEngagementTabVisibility()

        val adapter = activity.binding.includedTop.viewPager.adapter
        if (adapter is SessionDetailActivity.SessionPagerAdapter) {
            val fragment = adapter.getItem(activity.currentPage)
            // Polls and Q&A turn the question header on and chat turns it off. Any other fragment
            // type leaves the header as it was.
            when (fragment) {
                is PollFragment, is QnaParticipateFragment -> activity.updateQuestionHeader(true)
                is GroupChatFragment -> activity.updateQuestionHeader(false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.let { view ->
            val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = view.findViewById<View>(R.id.viewNotifier)

            // Restores the tab's own text, replacing the tabNames label set on selection.
            tvTabTitle.text = tab.text

            HDSThemeColorHelper.apply {
                tvTabTitle.setTextColor(
                    getColorByKey(
                        activity,
                        activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                )
                // The icon uses a different colour key from the text.
                ivTabImage.setColorFilter(
                    getColorByKey(
                        activity,
                        activity.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    )
                )
            }

            // A dot on a tab that is being left is hidden too, so neither state change leaves it
            // showing.
            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }
    }

    /**
     * Matches the selection styling but skips hiding the keyboard and updating currentPage,
     * engagement visibility and the header.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.customView?.let { view ->
            activity.bottomSheetBehavior?.let {
                if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = view.findViewById<View>(R.id.viewNotifier)
            val position = activity.binding.includedTop.tabLayout.selectedTabPosition

            tvTabTitle.text = activity.tabNames[position]

            HDSThemeColorHelper.apply {
                tvTabTitle.setTextColor(getAccentColorWithAlpha(activity, 0))
                ivTabImage.setColorFilter(getAccentColorWithAlpha(activity, 0))
            }

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }
    }
}
