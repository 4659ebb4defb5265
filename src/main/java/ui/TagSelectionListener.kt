/*
 * Replaces the session screen's selected track ids with the tag list the filter sheet reports,
 * clearing first so no earlier selection remains.
 */
package ui

import app.ui.FilterBottomSheet

class TagSelectionListener(private val `$this_binding`: SessionViewPagerFragment) :
        FilterBottomSheet.OnTagsChangedListener {

    override fun onTagsChanged(tagSelectedList: ArrayList<String>) {
        `$this_binding`.selectedTrackIds.clear()
        `$this_binding`.selectedTrackIds.addAll(tagSelectedList)
    }
}
