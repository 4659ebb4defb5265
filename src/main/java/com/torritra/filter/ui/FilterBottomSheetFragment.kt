/*
 * A bottom sheet where the user picks filter values section by section. Edits go to a working
 * copy, and the user can apply them, discard them or clear everything. onCreateDialog copies the
 * applied filter meta map into the view model's working map, seeds the per-section counts from the
 * applied selection, builds two lists and subscribes to the view model's live data. A section
 * change resets the search, then loads time slots or fetches that section's filters. Apply copies
 * the working state back and sets applyEvent to true, so the view model must be passed in before
 * the sheet is shown.
 */
package com.torritra.filter.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.hilt.BaseBottomSheetFragment
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.session.model.response.FilterType
import com.torritra.session.model.response.TimeRange
import com.torritra.session.viewmodel.SessionViewModel
import app.util2.AppHelper
import app.databinding.SearchListBinding
import config.EventConfig
import app.utils.ViewVisibility
import filters.FilterAdapter
import filters.SelectedFilterAdapter
import app.hilt.FilterMetaLoaded
import app.hilt.FilterTypesUpdate
import app.hilt.TracksSelectedUpdate

class FilterBottomSheetFragment(
    private val sheetViewModel: FilterViewModel? = null
) : BaseBottomSheetFragment(FilterBottomSheetFragment::class.java.simpleName),
    SelectedFilterAdapter.FilterSelectionListener,
    FilterAdapter.FilterActionListener,
    View.OnClickListener {

    companion object {
        val TAG = FilterBottomSheetFragment::class.java.simpleName
    }

    /**
     * This throws a NullPointerException when the fragment was built without a view model, which
     * is why onCreate dismisses a restored instance.
     */
    val viewModel: FilterViewModel get() = sheetViewModel!!
    /**
     * Both lateinit fields are assigned only in onCreateDialog, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: SearchListBinding
    /**
     * Adapter of the first list; it is told the current section through selectedFilter, and this
     * fragment is its listener.
     */
    var filterAdapter: SelectedFilterAdapter? = null
    /**
     * Adapter of the second list; it receives time slots through setTimeSlots and is filtered by
     * the search text.
     */
    var timeSlotAdapter: FilterAdapter? = null
    /**
     * The current section key; "TIME_SLOTS" switches the second list to time slots and hides the
     * search field.
     */
    var section: String? = null
    var module: String? = null
    var listener: FilterSheetListener? = null
    private val sessionViewModel: SessionViewModel by viewModels()

    interface FilterSheetListener {
        fun onFiltersCleared()
    }

    enum class FilterModule {
        SESSION,
        PEOPLE
    }

    /**
     * Read only by Clear All, which passes each entry's name to viewModel.clearFilter.
     */
    var selectedTypes = ArrayList<FilterType?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeForFilter)
        // Re-created by the system (no-argument constructor), the sheet has lost its view model, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    // syncs the selection into the filter meta map and updates the per-section selected counts
    override fun onMemberToggled(index: Int, section: String, isSelected: Boolean) {
        // Only the working copy is marked, so appliedFilterMetaMap stays unchanged until Apply.
        val list = viewModel.filterMetaMap[section]
        list?.list?.get(index)?.isSelected = (isSelected)

        // The count map is mutated in place. Selecting in a section with no entry gives 1, and
        // deselecting at 2 gives 1. Deselecting at 1 removes the key, so a section with nothing
        // selected has no entry.
        val current = viewModel.selectedCounts.value
        if (isSelected) {
            current?.set(section, (current[section] ?: 0) + 1)
        } else {
            if (current?.get(section) == 1)
                current.remove(section)
            else
                current?.set(section, current[section]?.minus(1) ?: 0)
        }

        // Setting the same map object again still notifies observers, so the selectedCounts
        // observer reruns after each toggle.
        viewModel.selectedCounts.value = current
    }

    override fun onTimeSlotPicked(section: String, index: Int, range: TimeRange?) {
        if (section == "TIME_SLOTS") {
            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "TimeSlotPickerClicked"
            )
        }
        viewModel.selectedTimeRange = range
        val adapter = timeSlotAdapter
        if (adapter != null) {
            adapter.selectedTimeRange = range
            // The previous position moves to pendingOffset so both rows are rebound; for example,
            // moving from 2 to 5 redraws rows 5 and 2.
            adapter.pendingOffset = adapter.pendingPosition
            adapter.pendingPosition = index
            adapter.notifyItemChanged(index)
            adapter.notifyItemChanged(adapter.pendingOffset)
        }
    }

    /**
     * The key is added only when missing, so get always returns null here and the stored count is
     * always 1; existing counts and their observers are left alone.
     */
    override fun onTabPicked(section: String) {
        val current = viewModel.selectedCounts.value
        if (current != null && !current.containsKey(section)) {
            current.put(section, (current.get(section) ?: 0) + 1)
            viewModel.selectedCounts.value = current
        }
    }

    /**
     * For size 3 the text reads "3 <RESULTS_FOUND_FOR> '…'"; the quoted part comes from
     * filterAdapter?.capitalize(), not from query. An empty query makes the line invisible, which
     * keeps its space in the layout.
     */
    override fun onResultsChanged(size: Int, query: String) {
        if (size > 0 && query.isNotEmpty()) {
            ViewVisibility.show(layoutBottomSheetBinding.resultsCount)
            layoutBottomSheetBinding.resultsCount.text = "$size ${getString(R.string.RESULTS_FOUND_FOR)} '${filterAdapter?.capitalize()}'"
        } else if (size == 0 && query.isNotEmpty()) {
            ViewVisibility.show(layoutBottomSheetBinding.resultsCount)
            layoutBottomSheetBinding.resultsCount.text = "${getString(R.string.NO)} ${getString(R.string.RESULTS_FOUND_FOR)} '${filterAdapter?.capitalize()}'"
        } else
            ViewVisibility.makeInvisible(layoutBottomSheetBinding.resultsCount)
    }

    fun toggleSearchVisibility(section: String) {
        if (section == "TIME_SLOTS")
            layoutBottomSheetBinding.searchView.visibility = View.GONE
        else
            layoutBottomSheetBinding.searchView.visibility = View.VISIBLE
    }

    /**
     * All setup happens here, because the binding is set directly as the dialog's content rather
     * than returned from a view callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The view is inflated with no parent and then handed to the dialog, so no layout params
        // come from a container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.layout_filter_fragment,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        section = arguments?.getString("FILTER_SECTION")
        module = arguments?.getString("FILTER_MODULE")

        // clearing the temp hashmap and adding entries from the fixed ones
        // to maintain a local copy when user opens/closes the sheet
        // values from there will only be used once user applies the new filters
        viewModel.filterMetaMap.clear()
        // Each list item is copied as well, because toggling sets isSelected on items; sharing
        // them would change the applied state before Apply.
        viewModel.appliedFilterMetaMap.forEach { (key, meta) -> viewModel.filterMetaMap[key] = meta.copy(list = meta.list.map { it.copy() }) }

        // When selectedFilters is null, the counts keep whatever they held from the last opening.
        if (viewModel.selectedFilters != null) {
            viewModel.selectedCounts.value?.clear()
            viewModel.selectedCounts.value?.putAll(viewModel.selectedFilters!!)
        }

        // tint the placeholder's background with the theme stroke colour
        requireContext()
        val placeholderView = layoutBottomSheetBinding.placeholderView
        val strokeColor = HDSThemeColorHelper.getColorByKey(
            requireContext(),
            requireActivity().getString(R.string.STATE_STROKE_80)
        )
        // Only shape, gradient and color drawables are tinted; any other background is left as is.
        val background: Drawable? = placeholderView?.background
        when (background) {
            is ShapeDrawable -> background.paint.color = strokeColor
            is GradientDrawable -> background.setColor(strokeColor)
            is ColorDrawable -> background.color = strokeColor
        }

        filterAdapter = SelectedFilterAdapter(requireActivity())
        filterAdapter?.selectedFilter = arguments?.getString("FILTER_SECTION")
        filterAdapter?.notifyDataSetChanged()
        filterAdapter?.listener = this
        layoutBottomSheetBinding.recyclerView.adapter = filterAdapter
        layoutBottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // When applyEvent has never been set, the adapter receives false.
        timeSlotAdapter = FilterAdapter(requireActivity(), viewModel.applyEvent.value ?: false)
        timeSlotAdapter?.listener = this
        layoutBottomSheetBinding.secondRecyclerView.adapter = timeSlotAdapter
        layoutBottomSheetBinding.secondRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        layoutBottomSheetBinding.thirdButton.setOnClickListener(this)
        layoutBottomSheetBinding.secondButton.setOnClickListener(this)
        layoutBottomSheetBinding.firstButton.setOnClickListener(this)

        // Each text change filters the second list, and the end icon clears the text, which runs
        // the filter with an empty string.
        layoutBottomSheetBinding.searchView.searchViewEditText?.addTextChangedListener {
            timeSlotAdapter?.filter?.filter(it.toString())
        }
        layoutBottomSheetBinding.searchView.setEndIconOnClickListener {
            layoutBottomSheetBinding.searchView.searchViewEditText?.setText("")
        }

        // This runs the same steps as onFilterSelected when the section comes from the view model
        // instead of a tap; the cast throws if a non-String value is posted.
        viewModel.sectionLiveData.observe(this) { section ->
            this.section = section as String
            filterAdapter?.selectedFilter = section
            filterAdapter?.notifyDataSetChanged()
            layoutBottomSheetBinding.resultsCount.text = ""
            layoutBottomSheetBinding.resultsCount.visibility = View.GONE
            layoutBottomSheetBinding.searchView.searchViewEditText?.setText("")
            if (section == "TIME_SLOTS") {
                sessionViewModel.trackAnalyticsEvent(
                    requireActivity(),
                    "TimeSlotPickerViewed"
                )
                val liveDatas = viewModel.timeSlotsLiveData
                timeSlotAdapter?.setTimeSlots(
                    liveDatas.getValue() ?: ArrayList<TimeRange?>(),
                    viewModel.selectedTimeRange
                )
            } else {
                // A null module is sent as an empty string.
                viewModel.fetchFilters(section, EventConfig.eventId.toString(), module ?: "")
            }
            toggleSearchVisibility(section)
        }

        viewModel.selectedCounts.observe(this) { map ->
            with(layoutBottomSheetBinding) {
                // The selection is marked unapplied only when it is non-empty, something was
                // applied before and it differs entry by entry from the applied map; the second
                // button's background and border are then reset.
                if (map?.isNotEmpty() == true && viewModel.applyEvent.value == true && map != viewModel.selectedFilters) {
                    viewModel.isApplied = false
                    layoutBottomSheetBinding.secondButton.setButtonBgAndBorder(0, null, null)
                }
            }
        }

        // Time slot results are pushed into the adapter together with the currently chosen range,
        // so the adapter can show which one is selected.
        viewModel.timeSlotRangesLiveData.observe(this) { ranges ->
            timeSlotAdapter?.setTimeSlots(
                ranges ?: ArrayList<TimeRange?>(),
                viewModel.selectedTimeRange
            )
        }

        // The section list, the per-section counts line and the values of the section shown.
        viewModel.filterTypesLiveData.observe(this) { FilterTypesUpdate(this)(it) }
        viewModel.filterCountsLiveData.observe(this) { TracksSelectedUpdate(this)(it) }
        viewModel.filterMetaResponse.observe(this) { FilterMetaLoaded(this)(it) }

        return bottomSheet
    }

    override fun onFilterSelected(section: String) {
        this.section = section
        filterAdapter?.selectedFilter = section
        filterAdapter?.notifyDataSetChanged()
        layoutBottomSheetBinding.resultsCount.text = ""
        layoutBottomSheetBinding.resultsCount.visibility = View.GONE
        layoutBottomSheetBinding.searchView.searchViewEditText?.setText("")
        if (section == "TIME_SLOTS") {
            sessionViewModel.trackAnalyticsEvent(
                requireActivity(),
                "TimeSlotPickerViewed"
            )
            val liveDatas = viewModel.timeSlotsLiveData
            timeSlotAdapter?.setTimeSlots(
                liveDatas.getValue() ?: ArrayList<TimeRange?>(),
                viewModel.selectedTimeRange
            )
        } else {
            viewModel.fetchFilters(section, EventConfig.eventId.toString(), module ?: "")
        }
        toggleSearchVisibility(section)
    }

    /**
     * The action depends on the view id; any id other than the three listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> {
                dismiss()
            }
            R.id.btnApply -> {
                // The count map's entries are copied into selectedFilters, so later toggles do not
                // alter the applied counts.
                val map = viewModel.selectedCounts.value
                if (map != null) {
                    viewModel.selectedFilters?.clear()
                    viewModel.selectedFilters?.putAll(map)
                }
                // putAll copies references, so the applied and working maps share meta objects
                // until the next onCreateDialog deep-copies them again.
                val tempMetaMap = viewModel.filterMetaMap
                viewModel.appliedFilterMetaMap.clear()
                viewModel.appliedFilterMetaMap.putAll(tempMetaMap)
                viewModel.applyEvent.value = true
                dismiss()
            }
            R.id.btnClearAll -> {
                // Clear All wipes the applied state and leaves the working map and counts as they
                // are. The next onCreateDialog then rebuilds them from the now empty applied map
                // and selectedFilters.
                for (type in selectedTypes) {
                    viewModel.clearFilter(type?.name.toString())
                }
                listener?.onFiltersCleared()
                filterAdapter?.items?.clear()
                filterAdapter?.notifyDataSetChanged()
                viewModel.selectedFilters?.clear()
                viewModel.appliedFilterMetaMap.clear()
                // The toast gets 3000 as its duration argument and the activity's decor view as
                // its parent.
                AppHelper.showToastMessage(
                    requireActivity(),
                    getString(R.string.ALL_FILTER_CLEARED),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
                dismiss()
            }
        }
    }
}
