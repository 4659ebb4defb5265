/*
 * Restyles participant tab labels as selection moves: the selected tab's label takes its title
 * from the owner's list and selected styling, while a deselected label gets its tab text back,
 * loses its background and is styled as unselected. owner.tabIndex carries an index between calls.
 */
package ui

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R

class TabSelectionListener(val owner: ParticipantTabsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            try {
                val view = it.customView
                if (view != null) {
                    // Any exception, such as a missing label view or an index beyond tabTitles, is
                    // swallowed and leaves the label as it was.
                    val tvLabel = view.findViewById<TextView>(R.id.tvTabTitle)!!
                    val idx = owner.binding.tabLayout.selectedTabPosition
                    tvLabel.text = owner.tabTitles[idx]
                    owner.styleTab(tvLabel, idx, true)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        try {
            val view = tab.customView
            if (view != null) {
                val tvLabel = view.findViewById<TextView>(R.id.tvTabTitle)!!
                tvLabel.text = tab.text
                tvLabel.background = null
                // Styled with the stored tabIndex, which is then replaced by the layout's current
                // selected position for the next unselect.
                owner.styleTab(tvLabel, owner.tabIndex, false)
                owner.tabIndex = owner.binding.tabLayout.selectedTabPosition
            }
        } catch (e: Exception) {
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
