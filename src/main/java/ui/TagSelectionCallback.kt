/*
 * Replaces the host LoungeFragment's selectedFilterIds with the newly reported tags, clearing
 * first so no earlier ids remain.
 */
package ui

import app.ui.FilterBottomSheet

class TagSelectionCallback(
    private val host: LoungeFragment
) : FilterBottomSheet.OnTagsChangedListener {

    override fun onTagsChanged(tagSelectedList: ArrayList<String>) {
        host.selectedFilterIds.clear()
        host.selectedFilterIds.addAll(tagSelectedList)
    }
}
