/*
 * Takes a people-filter list response and clears the filter view model's disposables. When the
 * success data carries a listFilter, it stores that list as the fragment's selected tags.
 */
package ui

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

class FilterListHandler(private val filterListHandler: PeopleTabsFragment): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val response = p1 as CommonResponse<*>
        val i = PeopleTabsFragment.DEFAULT_INDEX
        filterListHandler.peopleFilterViewModel.disposables.clear()
        // When the success data or its listFilter is null, the selected tags keep their previous
        // value.
        if (response.success?.data != null && (response.success?.data as PeopleFilterResponse) != null) {
            if ((response.success?.data as PeopleFilterResponse)?.listFilter != null) {
                filterListHandler.selectedTags =
                    (response.success?.data as PeopleFilterResponse)?.listFilter as ArrayList<String>
            }
        }
    }

}
