/*
 * Handles an attendee response that carries filter fields. It stores the fields on the people-tabs
 * fragment and takes the first field's id as the active filter. It then asks the people-filter
 * view model for that filter's list. Finally it re-registers the view model's observers, so the
 * filter list goes to FilterListHandler and errors go to NoOpErrorHandler. A null response or an
 * empty field list leaves the fragment untouched apart from clearing the attendee view model's
 * disposables.
 */
package ui

import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.FilterFieldsItem
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import network.NetworkUtils

class FilterFieldsHandler(private val fragment: PeopleTabsFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val response = p1 as AttendeeResponse?
        val i = PeopleTabsFragment.DEFAULT_INDEX
        fragment.attendeeViewModel.disposables.clear()
        if (response != null) {
            if (!response.filterFields.isNullOrEmpty()) {
                val filterFields = response.filterFields
                if (!filterFields.isNullOrEmpty()) {
                    fragment.filterFields = filterFields as ArrayList<FilterFieldsItem>
                }
                // Indexing at 0 is backed by the outer non-empty check, because the fields were
                // stored on the fragment just before this.
                fragment.filterId = fragment.filterFields[0].id
                val requestPayload = FilterRequest().apply {
                    language = 0
                    sort = 1
                    input = ""
                    filterId = fragment.filterId
                    sidebarId = fragment.memberId
                }
                val request = Request(Payload(requestPayload))
                fragment.peopleFilterViewModel.getPeopleFilters(request, NetworkUtils.isNetworkAvailable(fragment.requireContext()))
                // Old observers are removed before new ones are added, so running this handler
                // again keeps one observer on each stream instead of stacking duplicates.
                fragment.peopleFilterViewModel.filterListResponse.removeObservers(fragment.viewLifecycleOwner)
                fragment.peopleFilterViewModel.errorResponse.removeObservers(fragment.viewLifecycleOwner)

                fragment.peopleFilterViewModel.filterListResponse.observe(
                    fragment.viewLifecycleOwner, PeopleTabsFragment.FunctionObserver(FilterListHandler(fragment))
                )
                fragment.peopleFilterViewModel.errorResponse.observe(
                    fragment.viewLifecycleOwner, PeopleTabsFragment.FunctionObserver(NoOpErrorHandler)
                )
            }
        }
    }
}
