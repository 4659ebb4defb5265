/*
 * Replaces the owner's selectedSpeakerIds with the list from onCategoryChanged. The old entries
 * are cleared before the new ones are added.
 */
package ui

import app.ui.FilterBottomSheet

class OtherCategorySelectionSaver(
    private val owner: SessionViewPagerFragment)
    : FilterBottomSheet.OnCategoryChangedListener {

    override fun onCategoryChanged(categorySelectedList: java.util.ArrayList<String>) {
        owner.selectedSpeakerIds.clear()
        owner.selectedSpeakerIds.addAll(categorySelectedList)
    }
}
