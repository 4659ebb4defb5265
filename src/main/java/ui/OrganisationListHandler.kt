/*
 * Handles the organisation-list response for a RoomFilterFragment. On success it refills the
 * fragment's organisations, adds a Tags entry for each organisation, and opens a FilterBottomSheet
 * whose arguments carry those tags, the selected filter names and the applied-filter count. On
 * error it shows a three-second, top-aligned toast instead. The handler reads and writes the
 * fragment's shared lists, so whatever selectedFilterIds and selectedFilterNames hold when it is
 * called decides which tags are marked selected and what the sheet receives.
 */
package ui

import android.os.Bundle
import android.view.Gravity
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.util2.AppHelper
import app.ui.FilterBottomSheet
import app.torritra.callbacks.CommonHelpers
import android.view.ViewGroup

class OrganisationListHandler(
    private val fragment: RoomFilterFragment
) : Function1<Any?, Unit> {

    override fun invoke(commonResponseAny: Any?) {
        val commonResponse = commonResponseAny as CommonResponse<*>
        // The view model's disposables are cleared first, whatever the outcome.
        fragment.userInteractionViewModel.clearDisposables()
        fragment.isFiltering = true
        if (commonResponse.error == null) {
            val responseData = commonResponse.success?.data as UserInteractionResponse
            val bundle = Bundle()
            fragment.organisations.clear()
            // A null organisationList throws here, before any tag is built.
            fragment.organisations.addAll(responseData.organisationList!!)
            for (i in 0 until responseData.organisationList?.size!!) {
                // For example, if selectedFilterIds holds organisation A's id, A becomes a
                // selected tag and organisation B an unselected one.
                val isSelected: Boolean =
                    fragment.selectedFilterIds.contains(responseData.organisationList!![i]!!.id!!)
                fragment.tags.add(
                    Tags(
                        name = responseData.organisationList!![i]!!.name!!,
                        isSelected = isSelected,
                        id = responseData.organisationList!![i]!!.id!!,
                        icon = "",
                        organizationEventId = "",
                        type = responseData.organisationList!![i]!!.type!!
                    )
                )
            }
            // This key is the same string passed as the sheet's last constructor argument.
            bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", fragment.tags)
            bundle.putSerializable("ROOM_DATE_SERIALIZABLE", fragment.selectedFilterNames)
            bundle.putInt("APPLIED_FILTER_COUNT", fragment.selectedFilterIds.size)
            if (fragment.isFiltering) {
                // prepareForDialog is called only when the host activity is a MainActivity.
                if (fragment.requireActivity() is MainActivity) {
                    (fragment.requireActivity() as MainActivity).prepareForDialog()
                }
                val filterDialog: FilterBottomSheet = FilterBottomSheet(
                    RoomFilterFragment::class.java.simpleName,
                    ExhibitorAnalyticsDao(fragment),
                    NotificationAdapter(),
                    RoomFilterSearchListener(fragment),
                    FilterAppliedListener(fragment),
                    "ROOM_ORGANISATION_SERIALIZABLE"
                )
                // The arguments are attached before show, so the sheet has them when it is
                // created.
                filterDialog.arguments = bundle
                filterDialog.show(fragment.childFragmentManager, FilterBottomSheet.TAG)
            }
        } else {
            val errorHandlingMsg = CommonHelpers.getErrorMessage(commonResponse)
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                errorHandlingMsg,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000,
                false, Gravity.TOP
            )
        }
    }
}
