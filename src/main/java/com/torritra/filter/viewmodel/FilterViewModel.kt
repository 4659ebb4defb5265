package com.torritra.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritra.filter.models.FilterMetaRequest
import com.torritra.filter.models.FilterMetaResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.session.model.response.FilterType
import com.torritra.session.model.response.TimeRange
import app.client.DataSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class FilterViewModel(private val filterRepo: DataSources) : ViewModel() {

    var selectedTimeRange: TimeRange? = null

    val filterTypesLiveData = MutableLiveData<List<FilterType>>()

    val filterCountsLiveData = MutableLiveData<Map<String, Int>>()

    private val filterCountsCache = hashMapOf<String, Int>()

    // Map sectionName → FilterMetaResponse
    private val filterMetaCache = hashMapOf<String, FilterMetaResponse>()

    private val pendingMetaResponses = hashMapOf<String, FilterMetaResponse>()

    private val filterMetaLiveData = MutableLiveData<FilterMetaResponse>()

    val timeRangesLiveData = MutableLiveData<List<TimeRange>>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    private var fetchJob: Job? = null

    init {
        // Starts as an empty map rather than null. LiveData.value must be set on the main thread,
        // so this ViewModel has to be created there.
        filterCountsLiveData.value = HashMap()
    }

    fun getFilterMetaData(filterSection: String, eventId: String, moduleName: String) {
        // A cache hit is served right away and leaves fetchJob alone. Only sections that got a
        // non-null result are cached, so failed or empty lookups are tried again on the next call.
        if (filterMetaCache.containsKey(filterSection)) {
            filterMetaLiveData.value = filterMetaCache[filterSection]
            return
        }
        fetchJob?.cancel()
        // The fetch below is tracked in fetchJob, so a newer uncached call cancels it.
        // Runs on Main so the LiveData writes and the unsynchronized cache maps are touched from
        // one thread only.
        fetchJob = viewModelScope.launch(Dispatchers.Main) {
            val bookmarks = filterRepo.dao.getFilterMeta(moduleName, eventId, filterSection).orEmpty().filterNotNull()

            // Local rows take priority. The network is asked only when the local query returns an
            // empty list.
            if (bookmarks.isNotEmpty()) {
                filterMetaLiveData.value =
                    FilterMetaResponse(bookmarks)
                filterMetaCache[filterSection] = FilterMetaResponse(bookmarks)
            } else {
                val filterMetaRequest = FilterMetaRequest(filterType = filterSection)

                val request = Request(payload = Payload(filterMetaRequest))

                val filterMetaResponse = try {
                    filterRepo.api.fetchAgendaFilterMeta(request)
                } catch (e: IOException) {
                    return@launch
                }

                val response = filterMetaResponse.body()?.success?.data
                // A missing body, success or data leaves the LiveData unchanged and caches
                // nothing.
                if (response != null) {
                    filterMetaLiveData.value = response
                    filterMetaCache[filterSection] = response
                    filterMetaResponse.body()?.success?.data?.list?.let {
                        // Persisting runs in viewModelScope, so it is cancelled if the ViewModel
                        // is cleared before it finishes.
                        viewModelScope.launch {
                            filterRepo.dao.saveCache(moduleName, eventId, filterSection, it)
                        }
                    }
                }

            }
        }
    }


    // The filter sheets read the state above under these names: the counts being edited, the working and the
    // applied meta maps, the applied counts and the time slots.
    // The counts are always a HashMap (set in init), which the sheet edits in place.
    @Suppress("UNCHECKED_CAST")
    val selectedCounts get() = filterCountsLiveData as MutableLiveData<HashMap<String, Int>>
    val countsLiveData get() = selectedCounts
    val filterMetaResponse get() = filterMetaLiveData
    val filterMetaMap get() = filterMetaCache
    val appliedFilterMetaMap get() = pendingMetaResponses
    val filterMetas get() = pendingMetaResponses
    val selectedFilters: HashMap<String, Int>? get() = filterCountsCache
    val timeSlotsLiveData get() = timeRangesLiveData
    val timeSlotRangesLiveData get() = timeRangesLiveData

    /** True once the sheet's picks are applied; the section being shown. */
    val applyEvent = MutableLiveData<Boolean>()
    var isApplied = false
    val sectionLiveData = MutableLiveData<String>()

    fun fetchFilters(filterSection: String, eventId: String, moduleName: String) =
        getFilterMetaData(filterSection, eventId, moduleName)

    /** Drops one section's picks: its count, its selected values in both maps and, for time slots, the range. */
    fun clearFilter(section: String) {
        selectedCounts.value?.remove(section)
        filterCountsCache.remove(section)
        for (map in listOf(filterMetaCache, pendingMetaResponses)) map[section]?.list?.forEach { it.isSelected = false }
        if (section == "TIME_SLOTS") selectedTimeRange = null
        filterCountsLiveData.value = filterCountsLiveData.value
    }
}
