/*
 * Takes the filter data response for a RoomsFragment: on success it rebuilds the fragment's
 * organisation list, appends a Tags entry per organisation and opens a FilterBottomSheet whose
 * listeners act on the same fragment; on error it shows a toast.
 */
package ui

import app.torritra.callbacks.CommonHelpers.getErrorMessage
import android.os.Bundle
import android.view.ViewGroup
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import app.util2.AppHelper
import app.ui.FilterBottomSheet

/**
 * Fills the organisation filter from the response and opens the filter bottom sheet.
 */
class FilterDataCallback(private val fragment: RoomsFragment) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        // Disposables are cleared first on both the success and the error path.
        fragment.userInteractionViewModel.clearDisposables()
        
        // Set just before the check below, so every success opens the sheet.
        fragment.isFilterApplied = true
        
        if (response.error == null) {
            // A success without data throws at this forced cast.
            val getTagsModel = (response.success?.data as UserInteractionResponse?)!!
            val bundle = Bundle()

            fragment.organisations.clear()
            fragment.organisations.addAll(getTagsModel.organisationList!!)

            // An organisation is selected when its id is in selectedOrganisationIds, e.g. ids {7}
            // select only the one with id 7; a null name, id or type throws. tags is only appended
            // to, unlike organisations.
            for (i in 0 until getTagsModel.organisationList.size) {
                fragment.tags.add(
                    Tags(
                        getTagsModel.organisationList[i]!!.name!!,
                        fragment.selectedOrganisationIds.contains(getTagsModel.organisationList[i]!!.id!!),
                        getTagsModel.organisationList[i]!!.id!!,
                        "",
                        "",
                        getTagsModel.organisationList[i]!!.type!!
                    )
                )
            }
            bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", fragment.tags)
            bundle.putSerializable(
                "ROOM_DATE_SERIALIZABLE",
                fragment.selectedDateRange
            )
            // Two selected ids give a count of 2.
            bundle.putInt("APPLIED_FILTER_COUNT", fragment.selectedOrganisationIds.size)

            /* bottom sheet */

            if (fragment.isFilterApplied) {
                // Only these two activity types are told the filter opened; any other host still
                // gets the sheet.
                if(fragment.requireActivity() is MainActivity)
                    (fragment.requireActivity() as MainActivity).onFilterOpened()
                else if (fragment.requireActivity() is ViewAllNavigationActivity)
                    (fragment.requireActivity() as ViewAllNavigationActivity).onFilterOpened()

                val filterBottomSheet = FilterBottomSheet(
                    RoomsFragment::class.java.simpleName,
                    TagSelectionListener2(fragment),
                    CategorySelectionListener(),
                    CategoryFilterListener(fragment),
                    RoomCountUpdater(fragment),
                    "ROOM_ORGANISATION_SERIALIZABLE"
                )
                filterBottomSheet.arguments = bundle
                filterBottomSheet.show(
                    fragment.childFragmentManager,
                    FilterBottomSheet.TAG
                )
            }
        } else {
            // The toast is drawn on the activity's decor view with 3000 as its duration.
            val errorMessage = getErrorMessage(response)
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                errorMessage,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
