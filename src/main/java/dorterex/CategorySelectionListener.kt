/*
 * Copies each category list the filter sheet reports into the owner's tagNames, replacing the
 * previous contents.
 */
package dorterex

import app.ui.FilterBottomSheet

class CategorySelectionListener(val owner: DorteRexFragment2) :
    FilterBottomSheet.OnCategoryChangedListener {
    override fun onCategoryChanged(categorySelectedList: ArrayList<String>) {
        owner.tagNames.clear()
        owner.tagNames.addAll(categorySelectedList)
    }
}
