/*
 * Forwards the refreshable list binding's vRecyclerView and includedLayout under the list and
 * empty-screen names.
 */
package ui

import app.databinding.RefreshableListBinding

// session_happening_now_frag_layout's list and included empty screen under the names SessionHappeningNowFragment
// reads; RefreshableListBinding binds them as vRecyclerView and includedLayout.
val RefreshableListBinding.recyclerView get() = vRecyclerView
val RefreshableListBinding.emptyScreen get() = includedLayout
