/*
 * Copies each tag list the filter sheet reports into the owner's categoryNames, replacing what was
 * there.
 */
package dorterex

import app.ui.FilterBottomSheet

class TagSelectionListener(val owner: DorteRexFragment2) :
    FilterBottomSheet.OnTagsChangedListener {
    override fun onTagsChanged(tagSelectedList: ArrayList<String>) {
        owner.categoryNames.clear()
        owner.categoryNames.addAll(tagSelectedList)
    }
}
