/*
 * Handles a chosen section header. It restyles the radio buttons so only those whose text equals
 * the header look checked, rebuilds the activity's filter names from each subsection with that
 * label, and reloads exhibitors for the last query using those names.
 */
package com.torritra.ui.activity.search

import android.view.View
import android.widget.RadioButton
import app.util2.RadioGroupHelper
import belvavia.ExhibitorSectionAdapter

class CategorySelectionListener(private val activity: SearchActivity) : ExhibitorSectionAdapter.SearchQueryListener {
    override fun onQuery(header: String) {
        for (i in 0 until activity.binding.radioGrpSelection.childCount) {
            val view: View = activity.binding.radioGrpSelection.getChildAt(i)
            if (view is RadioButton) {
                if (view.text == header) {
                    RadioGroupHelper.setCheckedStyle(view, true)
                } else {
                    RadioGroupHelper.setCheckedStyle(view, false)
                }
            }
        }
        activity.currentPage = 0
        activity.isAllSelected = false
        // A fresh list, so names from the previous header never carry over.
        activity.filterNames = ArrayList()
        for (j in activity.subsections.indices) {
            if (activity.subsections[j].label == header) {
                if (activity.subsections[j].categoryList!!.isNotEmpty()) {
                    for (k in activity.subsections[j].categoryList!!.indices) {
                        // For example, two subsections labelled Food that hold categories A and B
                        // give the filter names [A, B]. A null list, entry or name throws here.
                        activity.filterNames.add(activity.subsections[j].categoryList!![k]!!.exhibitorCategoryName!!)
                    }
                }
            }
        }
        activity.binding.noDataLayout.visibility = View.GONE
        activity.binding.rowNine.visibility = View.GONE
        activity.binding.rowEight.visibility = View.VISIBLE
        activity.searchText = header
        activity.exhibitors = ArrayList()
        activity.loadExhibitors(activity.lastQuery, activity.filterNames)
    }
}
