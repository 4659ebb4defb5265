/*
 * Applies one page of the exhibitor list response to DorteRexFragment. It fills the fragment's
 * exhibitor list and assigns a view type from each booth size. It hands the items to the adapter,
 * replacing them on page 0 and appending them on later pages. It also works out whether more pages
 * remain, and may show a consent dialog whose answer ConsentDialogListener sends back. Finally it
 * attaches an ErrorDialogObserver to the view model's error stream. PaginationScrollListener sets
 * isLoading before it requests a page, and each call here clears it first.
 */
package dorterex

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import config.EventConfig
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.SharedPrefsHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorListHandler(private val fragment: DorteRexFragment) : (CommonResponse<ExhibitorListResponse>?) -> Unit {
    /**
     * The view lifecycle owner that already has the error observer. It is compared by identity, so
     * a recreated view gets its own observer.
     */
    private var errorObserverOwner: LifecycleOwner? = null

    override fun invoke(response: CommonResponse<ExhibitorListResponse>?) {
        // Cleared first, on success and on error alike, so scrolling can request another page.
        fragment.isLoading = false
        if (response?.error == null) {
            // A null response also takes this branch: selectedTags is cleared and nothing else
            // changes.
            fragment.selectedTags.clear()
            response?.let { commonResponse ->
                commonResponse.success?.data?.let { data ->
                    val exhibitorListResponse = data as ExhibitorListResponse
                    // totalPages from the server; null becomes 0, which ends paging after this
                    // response.
                    fragment.pageOffset = exhibitorListResponse.totalPages?.toInt() ?: 0
                    fragment.exhibitors = ArrayList()
                    fragment.fragmentDorteRexBinding.contentLayout.visibility = android.view.View.GONE
                    fragment.fragmentDorteRexBinding.shimmerListView.visibility = android.view.View.VISIBLE

                    // Page 0 replaces the adapter data, or shows the empty icon when no exhibitors
                    // came back.
                    if (fragment.currentPage == 0) {
                        fragment.fragmentDorteRexBinding.shimmerListView.hideShimmerAdapter()
                        fragment.exhibitors?.clear()
                        fragment.exhibitors?.addAll(exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>)
                        if (fragment.exhibitors.isNullOrEmpty().not()) {
                            val range = fragment.exhibitors?.let { it.indices }
                            // Booth size picks the view type: LARGE gives 1, MEDIUM gives 2, and
                            // anything else, null included, gives 3.
                            for (i in range!!.first..range.last) {
                                if (fragment.exhibitors?.get(i)?.boothSize.equals("LARGE"))
                                    fragment.exhibitors?.get(i)?.viewType = 1
                                else if (fragment.exhibitors?.get(i)?.boothSize.equals("MEDIUM"))
                                    fragment.exhibitors?.get(i)?.viewType = 2
                                else
                                    fragment.exhibitors?.get(i)?.viewType = 3
                            }

                            fragment.adapter?.let {
                                fragment.exhibitors.orEmpty().let { it1 ->
                                    it.setData(
                                        it1
                                    )
                                }
                            }
                        } else {
                            fragment.fragmentDorteRexBinding.contentLayout.visibility = android.view.View.VISIBLE
                            fragment.fragmentDorteRexBinding.shimmerListView.visibility = android.view.View.GONE
                            fragment.fragmentDorteRexBinding.emptyIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    fragment.resources, R.drawable.ic_empty_vb,
                                    fragment.requireActivity().theme))
                        }
                    } else {
                        // On later pages the list holds only the new page's items, which are
                        // appended to the adapter.
                        fragment.exhibitors?.clear()
                        fragment.exhibitors?.addAll(exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>)

                        for (i in fragment.exhibitors?.indices ?: emptyList<Int>()) {
                            if (fragment.exhibitors?.get(i)?.boothSize.equals("LARGE"))
                                fragment.exhibitors?.get(i)?.viewType = 1
                            else if (fragment.exhibitors?.get(i)?.boothSize.equals("MEDIUM"))
                                fragment.exhibitors?.get(i)?.viewType = 2
                            else
                                fragment.exhibitors?.get(i)?.viewType = 3
                        }
                        fragment.adapter?.addAll(fragment.exhibitors ?: ArrayList())
                    }
                    // With totalPages 3, a currentPage of 3 or more sets hasMorePages to false, so
                    // the scroll listener stops requesting pages.
                    if (fragment.currentPage >= fragment.pageOffset) {
                        fragment.hasMorePages = false
                    }

                    // A missing global consent counts as NO.
                    var consent = exhibitorListResponse.globalConsent
                    if (consent == null) {
                        consent = "NO"
                    }

                    var set = SharedPrefsHelper.getInstance(fragment.requireContext())!!.getStringSet(
                        "${EventConfig.eventId}_LEAD_SCAN_CHECKBOX_OPTION", HashSet<String>())
                    // The consent prompt is considered only when the stored lead-scan checkbox
                    // option set for this event is non-empty.
                    if (set!!.size > 0) {
                        val prefsKey = "${EventConfig.eventId}_" +
                                AppPrefs.getInstance(fragment.requireContext())
                                    ?.getString("LoggedInUSerMongoId", "") + "_"

                        // The dialog shows when neither the server nor the stored flag for this
                        // event and logged-in user records consent. The flag is written as YES
                        // before the dialog is shown, so later responses skip it while that flag
                        // stays YES.
                        if (consent == "NO" &&
                            SharedPrefsHelper.getInstance(fragment.requireContext())?.getString(
                            prefsKey + "LEAD_ACCESS_GLOBAL_CONSENT", "NO") == "NO") {
                            SharedPrefsHelper.getInstance(fragment.requireContext())!!.putString(
                                prefsKey + "LEAD_ACCESS_GLOBAL_CONSENT", "YES")
                            AppHelper.showDialogFragment(
                                fragment.requireActivity(),fragment.requireActivity().resources.getString(
                                    R.string.SHARING_CONTACT_INFO),
                                fragment.requireActivity().resources.getString(
                                    R.string.EXHIBITORS_CONSENT_SHARING_TEXT),
                                fragment.requireActivity().resources.getString(R.string.ACCEPT),
                                fragment.requireActivity().resources.getString(R.string.DECLINE),
                                ConsentDialogListener(fragment), DorteRexFragment::class.java.name)
                        }
                    }
                }
            }
        } else {
            // Error responses go to AppHelper.showError together with the error's message text.
            AppHelper.showError(fragment.requireActivity(), response?.error, (response?.error as com.torritra.models.error.Error?)?.message.toString())
        }
        // The error observer is added once per view lifecycle owner.
        if (errorObserverOwner !== fragment.viewLifecycleOwner) {
            errorObserverOwner = fragment.viewLifecycleOwner
            // Registering on every call would stack duplicate observers on the same view, each
            // showing the same error dialog.
            fragment.exhibitorViewModel.error.observe(fragment.viewLifecycleOwner, Observer(ErrorDialogObserver(fragment)))
        }
    }
}
