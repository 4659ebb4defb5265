/*
 * Pin reads secondaryLayout and delete reads primaryLayout, so swapping the layouts swaps the
 * actions.
 */
package app.ui

import app.databinding.SectionHeaderBinding

/** The chat options sheet's rows under the names the sheet reads them by. */
val SectionHeaderBinding.linPin get() = secondaryLayout
val SectionHeaderBinding.linDelete get() = primaryLayout
