/*
 * Satisfies the filter sheet's date callback while ignoring every reported date list.
 */
package dorterex

import app.ui.FilterBottomSheet

class NoOpCategoryListener : FilterBottomSheet.OnDatesChangedListener {
    override fun onDatesChanged(categorySelectedList: ArrayList<String>) {
        // No-op
    }
}
