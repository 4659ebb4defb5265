/*
 * Accepts the filter sheet's dates-changed callback and ignores every list passed.
 */
package ui

import app.ui.FilterBottomSheet

class CategoryListNoOpListener : FilterBottomSheet.OnDatesChangedListener {
    override fun onDatesChanged(categorySelectedList: ArrayList<String>) {
    }
}
