/*
 * Consumes one page of an exhibitor's team-member list for the profile sheet. For page 0 it reads
 * the page and member totals, then either shows the team section with a new MembersAdapter or
 * hides it when the page is empty. Later pages are appended to the existing adapter. On success it
 * clears isLoadingMore and sets hasMorePages to false once currentPage reaches totalPages;
 * currentPage itself is only read here.
 */
package app.belvavia

import android.view.View
import android.view.ViewGroup
import adapters.MembersAdapter
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

internal class ExhibitorTeamMembersCallback(private val fragment: DorteRexProfileSheet) :
    Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        with(fragment) {
            // A reply that arrives after the sheet is detached is dropped, since requireContext
            // and requireActivity below would throw.
            if (!isAdded) return
            if (response.error == null) {
                isLoadingMore = false
                // Missing data is replaced by a default ExhibitorTeamMemberResponse instead of
                // ending the handler.
                val liveResponse = response.success?.data as ExhibitorTeamMemberResponse?
                    ?: ExhibitorTeamMemberResponse()

                teamMembers = liveResponse.members as ArrayList<MembersItem>
                if (currentPage == 0) {
                    totalPages = liveResponse.totalPages ?: 0
                    totalCount = liveResponse.totalCount ?: 0
                    //Showing Team

                    if (teamMembers.size > 0) {
                        // The leave button is shown only when the stored IS_CHAT_ENABLED flag is
                        // true; a null prefs instance counts as false.
                        if (AppPrefs.getInstance(requireContext())
                                ?.getBoolean(
                                    "IS_CHAT_ENABLED", false
                                ) ?: false
                        )
                            fragmentDorteRexViewProfileBinding.leaveButton.visibility = View.VISIBLE
                        else
                            fragmentDorteRexViewProfileBinding.leaveButton.visibility = View.GONE
                        fragmentDorteRexViewProfileBinding.sponsorsList.visibility = View.VISIBLE
                        fragmentDorteRexViewProfileBinding.headingDate.visibility = View.VISIBLE
                        fragmentDorteRexViewProfileBinding.slotLayout.visibility = View.VISIBLE
                        // The header uses the overall totalCount, not this page's size: a
                        // totalCount of 42 gives the PEOPLE string followed by (42), even if page
                        // 0 holds 10 members.
                        fragmentDorteRexViewProfileBinding.headingDate.text =
                            resources.getString(R.string.PEOPLE) + " (" + totalCount + ")"

                        //Initializing team members adapter
                        teamMemberAdapter = MembersAdapter(
                            teamMembers,
                            DorteRexProfileSheet::class.java.simpleName,
                            activityToPass,
                            contextToPass,
                            listener = ResultCallback(this)
                        )
                        fragmentDorteRexViewProfileBinding.sponsorsList.adapter = teamMemberAdapter
                    } else {
                        fragmentDorteRexViewProfileBinding.leaveButton.visibility = View.GONE
                        fragmentDorteRexViewProfileBinding.sponsorsList.visibility = View.GONE
                        fragmentDorteRexViewProfileBinding.headingDate.visibility = View.GONE
                        fragmentDorteRexViewProfileBinding.slotLayout.visibility = View.GONE
                    }
                } else {
                    // The adapter built for page 0 is reused; if it is null, both calls are
                    // skipped.
                    teamMemberAdapter?.members?.addAll(teamMembers)
                    teamMemberAdapter?.notifyDataSetChanged()
                }
                // With totalPages 3, paging stops once currentPage is 3 or more; a page-0 reply
                // with no totalPages stores 0 and stops paging at once.
                if (currentPage >= totalPages) {
                    hasMorePages = false
                }
            } else {
                AppHelper.instance.showToastDefault(
                    requireActivity(), response.error?.message ?: "",
                    requireActivity().window.decorView as ViewGroup, 3000
                )
            }
        }
    }
}
