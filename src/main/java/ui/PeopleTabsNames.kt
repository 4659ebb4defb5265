/*
 * Read-only extension properties that give binding views other names; each getter returns the view
 * the binding already holds, so no view is created.
 */
package ui

import app.databinding.SearchLayoutBinding

/** The banner's buttons under the names the people tabs read them by. */
val SearchLayoutBinding.sortButton get() = imgSort
val SearchLayoutBinding.filterButton get() = imgFilter
val SearchLayoutBinding.filterCountBadge get() = linFilterSelectedCount

/** radioGrpSelection, the name the attendee list reads its sort group by. */
val app.databinding.SessionListBinding6.radioGrpSelection get() = radioGroup
