/*
 * Forwards FilterFragment's layout binding, and the search binding's list and empty view, under
 * content and empty names.
 */
package ui

import app.databinding.FilterSearchBindingBase

// The filter tab's list and its empty state, as ToggleVisibilityLambda names them.
val FilterFragment.binding get() = fragmentLayoutBinding
val FilterSearchBindingBase.contentLayout get() = recyclerView
val FilterSearchBindingBase.emptyLayout get() = noDataLayout
