/*
 * Replaces the owner's selectedTagIds with the list passed to onDatesChanged. Clearing first means
 * no earlier selection stays behind.
 */
package ui

import app.ui.FilterBottomSheet

class CategorySelectionSaver(
    private val owner: SessionViewPagerFragment)
    : FilterBottomSheet.OnDatesChangedListener {

    override fun onDatesChanged(categorySelectedList: java.util.ArrayList<String>) {
        owner.selectedTagIds.clear()
        owner.selectedTagIds.addAll(categorySelectedList)

    }
}
