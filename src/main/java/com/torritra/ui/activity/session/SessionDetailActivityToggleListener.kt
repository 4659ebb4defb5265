/*
 * Provides a PeopleProfileBottomSheet item-action listener whose onAction does nothing with the
 * position or status it receives.
 */
package com.torritra.ui.activity.session

import app.ui.PeopleProfileBottomSheet

class SessionDetailActivityToggleListener : PeopleProfileBottomSheet.ItemActionListener {
    // Intentionally ignores the callback.
    override fun onAction(position: Int, status: Boolean) {
    }
}
