/*
 * Reruns the exhibitor search when the query text changes and does nothing for an empty query. The
 * load path follows the checked radio button: the ALL choice loads by every category name, and any
 * other choice loads by the current filter names.
 */
package com.torritra.ui.activity.search

import android.view.View
import android.widget.RadioButton
import com.torritra.geckocon24.R

class QueryChangeRunnable(
    private val activity: SearchActivity,
    private val sequence: CharSequence
) : Runnable {
    override fun run() {
        activity.lastQuery = sequence.toString()
        if (activity.lastQuery.isNotEmpty()) {
            val selectedId: Int = activity.binding.radioGrpSelection.checkedRadioButtonId
            val radioButton: RadioButton = activity.findViewById(selectedId)
            // If the checked button reads the ALL string, isAllSelected is set, rowNine is shown
            // and the load uses categoryNames. Otherwise rowEight is shown and filterNames is
            // used.
            activity.isAllSelected = radioButton.text.toString() == activity.resources.getString(R.string.ALL)
            activity.binding.noDataLayout.visibility = View.GONE
            activity.isRefreshing = false
            activity.currentPage = 0
            if (activity.isAllSelected) {
                activity.binding.rowEight.visibility = View.GONE
                activity.binding.rowNine.visibility = View.VISIBLE
                activity.loadExhibitorsByCategory(sequence.toString(), activity.categoryNames)
            } else {
                activity.binding.rowEight.visibility = View.VISIBLE
                activity.binding.rowNine.visibility = View.GONE
                activity.currentPage = 0
                activity.loadExhibitors(sequence.toString(), activity.filterNames)
            }
        }
    }
}
