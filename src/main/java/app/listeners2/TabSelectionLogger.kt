/*
 * Labels only the selected tab. An unselected tab's text is cleared, and reselecting a tab does
 * nothing.
 */
package app.listeners2

import com.google.android.material.tabs.TabLayout

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    @Override
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op.
    }

    @Override
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.text = ""
    }

    @Override
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Positions are zero-based, so the first tab prints "Counter = 1" and becomes "tab 1". A
        // null tab prints "Counter = null" and is left unchanged.
        println("Counter = ${tab?.position?.plus(1)}")
        tab?.text = "tab ${tab?.position?.plus(1)}"
    }
}
