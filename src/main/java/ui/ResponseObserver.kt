/*
 * Updates one of ten screens when an androidx Observer receives a value; the kind number given at
 * construction picks the screen: 0 leaderboard, 1 Q&A questions, 2 contest list, 3 exhibitor
 * analytics, 4 banner save, 5 brochure upload, 6 profile load, 7 product videos, 8 team members,
 * and any other number schedule meetings. Each branch casts the held fragment and the value to the
 * types it expects. It then writes straight into that fragment's public fields, bindings and
 * adapters. The paged cases (0, 1, 2, 8) read paging state the fragment owns, but only the
 * leaderboard case advances the page number itself. The private extensions at the end give the
 * branches the names they read and add the leaderboard's closing refresh.
 */
package ui

import adapters.LeaderboardAdapter
import adapters.QnaAdapter
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.models.Tags
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.MembersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import contest.ContestListFragment2
import contest.ui.ContestListAdapter
import contest.ui.TagFilterAdapter
import errorhandling.ErrorHandler
import app.exhibitor.adapters.ActiveUsersAdapter
import app.exhibitor.adapters.TeamMemberAdapter
import app.weldetec.BrochureUploadFragment
import app.weldetec.ExhibitorBannerFragment
import app.weldetec.WeldeTecAnalyticsFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.ExhibitorTeamMemberFragment
import app.torritra.callbacks.CommonHelpers
import java.util.ArrayList
import app.mysession.MyScheduleMeetingsFragment
import app.util2.AppHelper

// Shared observer for several fragments; kind selects which fragment's response is handled.
class ResponseObserver(val fragment: Fragment, val kind: Int) : Observer<Any?> {
    /**
     * Called with each emitted value. The kind fixed at construction must match the fragment's
     * class and the value's type, or the cast in the branch throws ClassCastException. Branches
     * that cast to a non-null CommonResponse also throw on a null value. Branches that cast to
     * Error? treat null as success.
     */
    override fun onChanged(value: Any?) {
        // The kinds 0 to 8 each have their own branch. Every other number, negative ones included,
        // falls to the schedule-meetings branch.
        when (kind) {
            0 ->handleLeaderBoard(value)
            1 ->{
                // The local val shadows the fragment property with its narrowed type, so the rest
                // of the branch reads the Q&A fragment's own fields.
                val fragment: AskQuestionStatusFragment=fragment as AskQuestionStatusFragment
                val commonResponse:CommonResponse<*>  = value as CommonResponse<*>
                // Loading is cleared before the error check, so a failed request also lets the
                // fragment ask again.
                fragment.isLoading = false
                if (commonResponse.error == null) {
                    // Only a MainActivity host is told that content has loaded. Other hosts get no
                    // call here.
                    if (fragment.requireActivity() is MainActivity) {
                        val mainActivity = fragment.requireActivity() as MainActivity
                        mainActivity.onContentLoaded()
                    }


                    // A missing payload skips all list work, but the has-more check below still
                    // runs.
                    val data: GetQnAQuestionsResponse? =
                        commonResponse.success?.data as GetQnAQuestionsResponse?

                    if (data != null) {
                        // The page count is read only from the first page's answer. Later pages
                        // keep that value even if the server sends another one.
                        if (fragment.currentPage == 0) {

                            val totalPages = data!!.totalPages
                            // A null totalPages becomes 0. For example, with currentPage 0 and
                            // totalPages 0, the check below gives 0 >= 0 and paging stops at once.
                            fragment.totalPages = totalPages?.toInt() ?: 0
                        }


                        // listItems is replaced by this page alone, not added to. The adapter
                        // keeps the full list.
                        fragment.listItems = data!!.list as ArrayList<ListItem>

                        // The section is only made visible here. An empty page never hides it
                        // again.
                        if (fragment.listItems.size > 0) {
                            fragment.binding.layoutQuestions.visibility = View.VISIBLE
                        }


                        // Page 0 builds a fresh adapter, which drops rows from any earlier load.
                        // Later pages append to the existing adapter instead.
                        if (fragment.currentPage == 0) {
                            if (fragment.listItems.isEmpty()) {
                                fragment.showEmptyState(true)
                            } else {
                                fragment.showEmptyState(false)
                            }
                            fragment.qnaAdapter = QnaAdapter(
                                fragment.questionStatus,
                                fragment.channelId, true, fragment.listItems,
                                fragment.requireActivity(), fragment.requireContext(), fragment.moduleId,
                                fragment.isHost, ui.AnswerListener(fragment),fragment.cameFrom
                            )
                            fragment.binding.rvQuestions.adapter = fragment.qnaAdapter

                        } else {
                            // Appending is done through a safe call. If no adapter was built yet,
                            // the page's rows are dropped silently.
                            fragment.qnaAdapter?.addItems(
                                fragment.listItems,
                                fragment.comments,
                                ui.AnswerListener(fragment), false
                            )
                        }

                    }

                    // currentPage is never changed in this branch, so the fragment must advance
                    // it. For example, with totalPages 3, requests for pages 0 to 2 keep paging
                    // on, and page 3 ends it.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.hasMorePages = false
                    }
                } else {
                    // The server's message is shown as a toast over the activity's decor view for
                    // 3000 ms. A null message shows an empty toast.
                    AppHelper.showToastDefault(
                        fragment.requireActivity(),
                        commonResponse.error.message ?: "",
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            2 ->{
                // The contest branch narrows the fragment the same way. Its paging fields are
                // page, resultCount and hasMore.
                val fragment: ContestListFragment2 =fragment as ContestListFragment2
                val commonResponse: CommonResponse<*> = value as CommonResponse<*>
                // As in the Q&A case, loading is cleared before success or failure is known.
                fragment.loading = false
                if (commonResponse.error == null) {

                    val data = commonResponse.success?.data as ContestResponse?
                    if (data != null) {
                        // When totalPages is null, resultCount keeps its previous value, and the
                        // hasMore check below uses that old value.
                        if (data.totalPages != null) {
                            fragment.resultCount = data.totalPages
                            // The fragment's status string picks which count from nextTab goes
                            // back to the option listener, tagged with the same status. A missing
                            // nextTab or count sends 0. A status that matches none of the three
                            // sends nothing.
                            if (fragment.status.equals(ContestStatus.UPCOMING.toString())) {
                                if (fragment.optionListener != null) {
                                    fragment.optionListener?.onOptionSelected(
                                        data.nextTab?.upcoming ?: 0,
                                        ContestStatus.UPCOMING.toString()
                                    )
                                }
                            } else if (fragment.status.equals(ContestStatus.ONGOING.toString())) {
                                if (fragment.optionListener != null) {
                                    fragment.optionListener?.onOptionSelected(
                                        data.nextTab?.ongoing ?: 0,
                                        ContestStatus.ONGOING.toString()
                                    )
                                }
                            } else if (fragment.status.equals(ContestStatus.ENDED.toString())) {
                                if (fragment.optionListener != null) {
                                    fragment.optionListener?.onOptionSelected(
                                        data.nextTab?.ended ?: 0,
                                        ContestStatus.ENDED.toString()
                                    )
                                }
                            }

                        }
                        val contestListItems = data.list
                        // The empty screen appears only when the first page is empty or null. An
                        // empty later page takes the else path: the tags are rebuilt and no rows
                        // are added.
                        if (fragment.page == 0 && (contestListItems == null || contestListItems.isEmpty())) {
                            fragment.binding.rvContests.visibility = View.GONE
                            // r0 removes the shimmer placeholder rows even when there is nothing
                            // to show.
                            fragment.binding.rvContests.r0()
                            fragment.binding.layoutEmpty.visibility = View.VISIBLE

                        } else {

                            fragment.binding.rvContests.visibility = View.VISIBLE
                            fragment.binding.rvTags.visibility = View.VISIBLE
                            fragment.binding.layoutEmpty.visibility = View.GONE

                            // The four filter chips are always built in the order ALL, ENTRY,
                            // RESPONSE, QUIZ. The third Tags argument marks the one matching the
                            // fragment's contestType as selected.
                            var tags: ArrayList<Tags> = ArrayList()
                            when (fragment.contestType) {

                                "RESPONSE" -> {
                                    tags.add(Tags(fragment.getString(R.string.ALL), "ALL", false))
                                    tags.add(Tags(fragment.getString(R.string.ENTRY), "ENTRY", false))
                                    tags.add(Tags(fragment.getString(R.string.RESPONSE), "RESPONSE", true))
                                    tags.add(Tags(fragment.getString(R.string.QUIZ), "QUIZ", false))

                                }
                                "QUIZ" -> {
                                    tags.add(Tags(fragment.getString(R.string.ALL), "ALL", false))
                                    tags.add(Tags(fragment.getString(R.string.ENTRY), "ENTRY", false))
                                    tags.add(Tags(fragment.getString(R.string.RESPONSE), "RESPONSE", false))
                                    tags.add(Tags(fragment.getString(R.string.QUIZ), "QUIZ", true))

                                }
                                "ENTRY" ->{
                                    tags.add(Tags(fragment.getString(R.string.ALL), "ALL", false))
                                    tags.add(Tags(fragment.getString(R.string.ENTRY), "ENTRY", true))
                                    tags.add(Tags(fragment.getString(R.string.RESPONSE), "RESPONSE", false))
                                    tags.add(Tags(fragment.getString(R.string.QUIZ), "QUIZ", false))

                                }
                                "ALL" ->{
                                    tags.add(Tags(fragment.getString(R.string.ALL), "ALL", true))
                                    tags.add(Tags(fragment.getString(R.string.ENTRY), "ENTRY", false))
                                    tags.add(Tags(fragment.getString(R.string.RESPONSE), "RESPONSE", false))
                                    tags.add(Tags(fragment.getString(R.string.QUIZ), "QUIZ", false))
                                }
                                else ->{
                                    tags.add(Tags(fragment.getString(R.string.ALL), "ALL", true))
                                    tags.add(Tags(fragment.getString(R.string.ENTRY), "ENTRY", false))
                                    tags.add(Tags(fragment.getString(R.string.RESPONSE), "RESPONSE", false))
                                    tags.add(Tags(fragment.getString(R.string.QUIZ), "QUIZ", false))
                                }
                            }

                            // The tag adapter and its horizontal layout manager are replaced on
                            // every non-empty response.
                            fragment.listAdapter = TagFilterAdapter(fragment.requireContext(), tags, fragment)
                            fragment.binding.rvTags.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            fragment.binding.rvTags.adapter = fragment.listAdapter

                            // This re-declares contestListItems as an ArrayList of nullable items,
                            // shadowing the outer value. A null list from the server would fail
                            // this cast.
                            val contestListItems = contestListItems as ArrayList<ContestListItem?>

                            // The first response creates the adapter. fragment.contests becomes
                            // the page list object itself, and its rows are copied into the
                            // adapter's own list.
                            if (fragment.adapter == null) {
                                fragment.contests = contestListItems as ArrayList<ContestListItem>
                                fragment.adapter =
                                    ContestListAdapter(fragment.requireActivity(), fragment.requireContext(), fragment)
                                fragment.binding.rvContests.adapter = fragment.adapter
                                fragment.adapter?.contestList.addAll(fragment.contests!!)
                            } else {

                                // On later responses fragment.contests holds only the newest page.
                                // The adapter's list keeps growing, because the page is appended
                                // to it each time and then the whole list is redrawn.
                                fragment.contests?.clear()
                                fragment.contests?.addAll(contestListItems)
                                fragment.adapter?.contestList.addAll(fragment.contests!!)
                                fragment.adapter?.notifyDataSetChanged()
                            }

                        }
                    }
                    // Pages count from 0, so the last page is resultCount - 1. For example, with
                    // resultCount 3, the answer for page 2 sets hasMore to false.
                    if (fragment.page >= (fragment.resultCount - 1)) {
                        fragment.hasMore = false
                    }
                } else {
                    // Failures go to ErrorHandler with the response, AppHelper, the activity and
                    // the error. No list state is touched.
                    ErrorHandler.handle(commonResponse, AppHelper, fragment.requireActivity(),
                        commonResponse.error)
                }
            }
            3 ->{
                val fragment:WeldeTecAnalyticsFragment=fragment as WeldeTecAnalyticsFragment

                // Unlike the paged cases, this branch has no loading flag to reset.
                val commonResponse: CommonResponse<*> = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    val data =
                        commonResponse.success?.data as ExhibitorAnalyticsActiveUserResponse?
                    if (data?.totalUsers != null) {
                        fragment.binding.titleText.text = data.totalUsers.toString()
                        // Only counts above 1 use the plural string. 0 and 1 both show the
                        // singular ACTIVE_USER text.
                        if (data.totalUsers!! > 1) {

                            fragment.binding.descriptionText.text =
                                fragment.getString(R.string.ACTIVE_USERS)
                        } else {
                            fragment.binding.descriptionText.text = fragment.getString(R.string.ACTIVE_USER)
                        }
                    }

                    // A missing topUsers list becomes an empty ArrayList, so the emptiness check
                    // below never sees null.
                    fragment.topUsers =
                        (data?.topUsers ?: ArrayList<TopUsersItem>()) as ArrayList<TopUsersItem>
                    // The adapter is built only when there are rows. With no rows the old adapter,
                    // if any, stays attached, and the header is hidden.
                    if (!fragment.topUsers.isEmpty()) {
                        fragment.binding.headerContainer.visibility = View.VISIBLE
                        fragment.analyticsAdapter =
                            ActiveUsersAdapter(
                                fragment.topUsers, null, fragment.requireContext(),
                                WeldeTecAnalyticsFragment::class.java.simpleName
                            )
                        fragment.binding.firstList.adapter = fragment.analyticsAdapter
                    } else {
                        // INVISIBLE keeps the header's space in the layout, unlike GONE.
                        fragment.binding.headerContainer.visibility = View.INVISIBLE
                    }
                } else {
                    ErrorHandler.handle(commonResponse, AppHelper, fragment.requireActivity(),
                        commonResponse.error)
                }
            }
            4 ->{
                val fragment: ExhibitorBannerFragment = fragment as ExhibitorBannerFragment
                // Here the emitted value is the error itself, or null on success.
                val error: Error? = value as Error?
                // The save showed the activity's progress dialog; a failure closes it too.
                (fragment.requireActivity() as com.torritra.ui.activity.BaseActivity<*>).dismissProgress()
                // A null error shows nothing, so success is silent here.
                if (error != null) {
                    AppHelper.showError(fragment.requireActivity(), error,"")
                }
            }
            5 ->{
                // The brochure case also receives an Error or null.
                val fragment:BrochureUploadFragment =fragment as BrochureUploadFragment
                val error: Error? = value as Error?
                if (error != null) {
                    // The content frame is switched back on only on failure. On success its
                    // enabled state is left as it is.
                    fragment.binding.contentFrame.isEnabled =true

                    AppHelper.showError(fragment.requireActivity(), error,"")
                }
            }
            6 ->{
                val fragment:WeldeTecEditProfileFragment=fragment as WeldeTecEditProfileFragment
                val commonResponse: CommonResponse<*> = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    // The !! makes a response with no success or no data throw a
                    // NullPointerException. So hasExhibitorData becomes true only after a profile
                    // has been stored.
                    fragment.exhibitorResponse = (commonResponse.success?.data as ExhibitorResponse?)!!
                    fragment.hasExhibitorData = true
                } else {
                    ErrorHandler.handle(commonResponse, AppHelper, fragment.requireActivity(),
                        commonResponse.error)
                }

            }
            7 ->{
                val fragment: WeldeTecProductVideosFragment =fragment as WeldeTecProductVideosFragment
                // Only a failure is shown. Success needs no UI change in this branch.
                val error: Error? = value as Error?
                if (error != null) {
                    AppHelper.showError(fragment.requireActivity(), error,"")
                }
            }
            8 ->{
                val fragment:ExhibitorTeamMemberFragment =fragment as ExhibitorTeamMemberFragment

                val commonResponse: CommonResponse<*> = value as CommonResponse<*>
                // As in the other paged cases, loading ends before the result is checked.
                fragment.isLoading = false

                if (commonResponse.error == null) {
                    val data =
                        commonResponse.success?.data as ExhibitorTeamMemberResponse?
                    if (data != null) {
                        // The page total is read only on page 0, and only when present. Otherwise
                        // the fragment's earlier total is kept.
                        if (fragment.currentPage == 0 && data.totalPages != null) {
                            fragment.totalPages = data.totalPages
                        }

                        // members holds just this page. It is either handed to a new adapter or
                        // appended to the existing one.
                        fragment.members = data.members as ArrayList<MembersItem>

                        if (fragment.currentPage == 0) {
                            // An empty first page builds no adapter, so any adapter from an
                            // earlier load stays in place.
                            if (!fragment.members.isEmpty()) {
                                fragment.teamAdapter =
                                    TeamMemberAdapter(
                                        fragment.requireActivity(),
                                        fragment.requireContext(),
                                        fragment.members
                                    )!!
                                fragment.binding.rvList.adapter = fragment.teamAdapter
                            }
                        } else {
                            if (!fragment.members.isEmpty()) {
                                // Later pages go into the adapter's own members list, and then
                                // everything is redrawn. currentPage is not advanced here.
                                fragment.teamAdapter!!.members.addAll(fragment.members)
                                fragment.teamAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    // Like the Q&A case, the stop condition compares an unchanged currentPage with
                    // the total. For example, with totalPages 2, paging continues until the
                    // fragment asks with currentPage 2.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.hasMoreItems = false
                    }
                } else {
                    // The message comes from CommonHelpers rather than from error.message. It is
                    // shown as a 3000 ms toast.
                    val commonHelperError: String? =
                        CommonHelpers.getErrorMessage(commonResponse)
                    AppHelper.showToastDefault(fragment.requireActivity(),
                        commonHelperError, fragment.requireActivity().window.decorView
                                as ViewGroup, 3000)
                }
            }
            else ->{
                // The fallback branch for every kind not listed above. It expects the
                // schedule-meetings fragment and an Error or null.
                val fragment: MyScheduleMeetingsFragment =fragment as MyScheduleMeetingsFragment
                val error: Error? = value as Error?
                if (error != null) {
                    // The final false argument differs from the leaderboard's error call, which
                    // passes true.
                    AppHelper.showErrorMessage(fragment.requireActivity(), error,
                        "", false)
                }
            }

        }

    }

    /**
     * Fills the leaderboard from one page of results. On page 0 the first three users go into the
     * podium slots and the rest into a newly built list. Later pages are appended to the existing
     * adapter. The signed-in user goes into the fourth slot. Then the page counters advance, the
     * host is told content is loaded, and refreshLeaderboard always runs last.
     */
    private fun handleLeaderBoard(data:Any?){
        val fragment=fragment as LeaderBoardFragment
        val commonResponse = data as CommonResponse<*>
        // The view model's disposables container is emptied before the response is applied.
        fragment.leaderBoardViewModel.disposables.clear()
        // listLayout is hidden on every answer, success or failure. This method never shows it
        // again.
        fragment.getFragmentLayoutBinding().listLayout.setVisibility(View.GONE)
        if (commonResponse.error == null) {
            val leaderBoardResponse: LeaderBoardResponse? =
                commonResponse.success?.data as LeaderBoardResponse?
            if (leaderBoardResponse != null) {
                // The podium, list and current-user updates run only when the page has at least
                // one user. The paging steps below run for any non-null payload.
                if (leaderBoardResponse.leaderBoardUsers != null && leaderBoardResponse.leaderBoardUsers
                        .isEmpty()
                        .not()
                ) {
                    // Page 0 starts from an empty list and shows the column header. Later pages
                    // keep their rows.
                    if (fragment.currentPage == 0) {
                        fragment.users.clear()
                        fragment.getFragmentLayoutBinding().listHeaderLayout.setVisibility(View.VISIBLE)
                    }
                    if (fragment.currentPage == 0) {
                        // The confetti plays only once per fragment instance. isBannerShown is
                        // never reset in this file.
                        if (!fragment.isBannerShown) {
                            fragment.isBannerShown = true
                            fragment.showConfetti()
                        }
                        // Index 0, 1 and 2 fill the podium and set slot visibility by how many
                        // users came. For example, two users show the first and second slots and
                        // leave the third INVISIBLE. Index 3 onward goes to fragment.users.
                        for (i in leaderBoardResponse.leaderBoardUsers.indices) {
                            if (i == 0) {
                                fragment.getFragmentLayoutBinding().linFirstUser.setVisibility(View.VISIBLE)
                                fragment.getFragmentLayoutBinding().linSecondUser.setVisibility(View.INVISIBLE)
                                fragment.getFragmentLayoutBinding().linThirdUser.setVisibility(View.INVISIBLE)
                                // toString() turns a null name or picture field into the text null
                                // before loadAvatar receives it.
                                LeaderBoardFragment.loadAvatar(
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.firstName.toString(),
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.lastName.toString(),
                                    fragment.getFragmentLayoutBinding().imgFirstUser,
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.thumb.toString(),
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.orignal.toString()
                                )
                                // A null first or last name shows as the text null, since string
                                // conversion of null gives that.
                                fragment.getFragmentLayoutBinding().txtFirstUserName.setText(
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.firstName
                                        .toString() + " " + leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.lastName
                                )
                                // The subtitle has four cases. With both fields it joins
                                // designation, the AT string and the organisation with spaces and
                                // trims the ends, for example "Engineer <AT text> Lab". With one
                                // field it shows that field alone, and with neither it shows an
                                // empty string.
                                if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.designation
                                        ?.isNotEmpty() == true
                                    &&
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.organisationName?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtFirstUserDesignation.setText(
                                        (leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.designation + " " + fragment.context?.resources?.getString(
                                            R.string.AT
                                        ) + " " + leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.organisationName).trim()
                                    )
                                } else if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.organisationName?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtFirstUserDesignation.setText(
                                        leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.organisationName?.trim()
                                    )
                                } else if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.designation?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtFirstUserDesignation.setText(
                                        leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.designation?.trim()
                                    )
                                } else {
                                    fragment.getFragmentLayoutBinding().txtFirstUserDesignation.setText("")
                                }
                                // A null activityLevel shows "0". The PTS string follows after a
                                // space.
                                fragment.getFragmentLayoutBinding().txtFirstUserPoints.setText(
                                    (if (leaderBoardResponse.leaderBoardUsers[i]
                                            ?.activityLevel != null
                                    ) leaderBoardResponse.leaderBoardUsers[i]
                                        ?.activityLevel else "0").toString() + " " + fragment.context?.resources?.getString(
                                        R.string.PTS
                                    )
                                )
                                // The podium user's id is appended. This method never clears
                                // userIds, so each reload of page 0 appends again.
                                fragment.userIds.add(leaderBoardResponse.leaderBoardUsers[i]?.userId)
                            } else if (i == 1) {
                                fragment.getFragmentLayoutBinding().linFirstUser.setVisibility(View.VISIBLE)
                                fragment.getFragmentLayoutBinding().linSecondUser.setVisibility(View.VISIBLE)
                                fragment.getFragmentLayoutBinding().linThirdUser.setVisibility(View.INVISIBLE)
                                LeaderBoardFragment.loadAvatar(
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.firstName.toString(),
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.lastName.toString(),
                                    fragment.getFragmentLayoutBinding().imgSecondUser,
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.thumb.toString(),
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.orignal.toString()
                                )
                                fragment.getFragmentLayoutBinding().txtSecondUserName.setText(
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.firstName
                                        .toString() + " " + leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.lastName
                                )
                                if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.designation
                                        ?.isNotEmpty() == true
                                    &&
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.organisationName?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtSecondUserDesignation.setText(
                                        (leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.designation + " " + fragment.context?.resources?.getString(
                                            R.string.AT
                                        ) + " " + leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.organisationName).trim()
                                    )
                                } else if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.organisationName?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtSecondUserDesignation.setText(
                                        leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.organisationName?.trim()
                                    )
                                } else if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.designation?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtSecondUserDesignation.setText(
                                        leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.designation?.trim()
                                    )
                                } else {
                                    fragment.getFragmentLayoutBinding().txtSecondUserDesignation.setText("")
                                }
                                fragment.getFragmentLayoutBinding().txtSecondUserPoints.setText(
                                    (if (leaderBoardResponse.leaderBoardUsers[i]
                                            ?.activityLevel != null
                                    ) leaderBoardResponse.leaderBoardUsers[i]
                                        ?.activityLevel else "0").toString() + " " + fragment.context?.resources?.getString(
                                        R.string.PTS
                                    )
                                )
                                fragment.userIds.add(leaderBoardResponse.leaderBoardUsers[i]?.userId)
                            } else if (i == 2) {
                                fragment.getFragmentLayoutBinding().linFirstUser.setVisibility(View.VISIBLE)
                                fragment.getFragmentLayoutBinding().linSecondUser.setVisibility(View.VISIBLE)
                                fragment.getFragmentLayoutBinding().linThirdUser.setVisibility(View.VISIBLE)
                                LeaderBoardFragment.loadAvatar(
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.firstName.toString(),
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.lastName.toString(),
                                    fragment.getFragmentLayoutBinding().imgThirdUser,
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.thumb.toString(),
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.orignal.toString()
                                )
                                fragment.getFragmentLayoutBinding().txtThirdUserName.setText(
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.firstName
                                        .toString() + " " + leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.lastName
                                )
                                if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.designation
                                        ?.isNotEmpty() == true
                                    &&
                                    leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.organisationName?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtThirdUserDesignation.setText(
                                        (leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.designation + " " + fragment.context?.resources?.getString(
                                            R.string.AT
                                        ) + " " + leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.organisationName).trim()
                                    )
                                } else if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.organisationName?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtThirdUserDesignation.setText(
                                        leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.organisationName?.trim()
                                    )
                                } else if (leaderBoardResponse.leaderBoardUsers[i]
                                        ?.user
                                        ?.designation?.isNotEmpty() == true
                                ) {
                                    fragment.getFragmentLayoutBinding().txtThirdUserDesignation.setText(
                                        leaderBoardResponse.leaderBoardUsers[i]
                                            ?.user?.designation?.trim()
                                    )
                                } else {
                                    fragment.getFragmentLayoutBinding().txtThirdUserDesignation.setText("")
                                }
                                fragment.getFragmentLayoutBinding().txtThirdUserPoints.setText(
                                    (if (leaderBoardResponse.leaderBoardUsers[i]
                                            ?.activityLevel != null
                                    ) leaderBoardResponse.leaderBoardUsers[i]
                                        ?.activityLevel else "0").toString() + " " + fragment.context?.resources?.getString(
                                        R.string.PTS
                                    )
                                )
                                fragment.userIds.add(leaderBoardResponse.leaderBoardUsers[i]?.userId)
                            } else {
                                fragment.users.add(leaderBoardResponse.leaderBoardUsers[i])
                            }
                        }
                        // A new layout manager and adapter are created on every page-0 answer, so
                        // a refresh replaces the list instead of adding to it.
                        fragment.layoutManager = LinearLayoutManager(fragment.requireActivity())

                        fragment.getFragmentLayoutBinding().leaderboardRecyclerView.setLayoutManager(fragment.layoutManager)

                        fragment.adapter = LeaderboardAdapter(
                            LeaderBoardFragment::class.java.getSimpleName(), fragment.requireActivity()
                        )

                        fragment.getFragmentLayoutBinding().leaderboardRecyclerView.setAdapter(fragment.adapter)
                        // The adapter gets the users from the fourth onward, together with the
                        // signed-in user from this response.
                        fragment.adapter?.addUsers(fragment.users, leaderBoardResponse.currentUser)
                        // The shimmer placeholder is removed once real rows are in place.
                        fragment.getFragmentLayoutBinding().leaderboardRecyclerView.r0()
                    } else {
                        // The insert range starts at the old item count. For example, with 20 rows
                        // present and a page of 10 users, rows 20 to 29 are reported as inserted.
                        val insertStart = fragment.adapter?.itemCount ?: 0
                        // Later pages pass every user to the list, including the first three, and
                        // null for the current user.
                        fragment.adapter?.addUsers(leaderBoardResponse.leaderBoardUsers, null)
                        fragment.adapter?.notifyItemRangeInserted(
                            insertStart,
                            leaderBoardResponse.leaderBoardUsers.size
                        )
                        fragment.getFragmentLayoutBinding().listLayout.setVisibility(View.GONE)
                    }
                    // The fourth slot is filled from any page that has users and a current user,
                    // so later pages overwrite it with their own copy.
                    if (leaderBoardResponse.currentUser != null) {
                        fragment.getFragmentLayoutBinding().linFourthUser.setVisibility(View.VISIBLE)
                        LeaderBoardFragment.loadAvatar(
                            leaderBoardResponse.currentUser?.user?.firstName.toString(),
                            leaderBoardResponse.currentUser?.user?.lastName.toString(),
                            fragment.getFragmentLayoutBinding().imgFourthUser,
                            leaderBoardResponse.currentUser?.user?.profilePictures?.thumb.toString(),
                            leaderBoardResponse.currentUser?.user?.profilePictures?.orignal.toString()
                        )
                        fragment.getFragmentLayoutBinding().txtFourthUserRank.setText(leaderBoardResponse.currentUser?.currentUserRank)
                        // Shown as first name, last name and the ME string in parentheses, for
                        // example "Ana Lee (<ME text>)".
                        fragment.getFragmentLayoutBinding().txtFourthUserName.setText(leaderBoardResponse.currentUser?.user?.firstName + " " + leaderBoardResponse.currentUser?.user?.lastName + " (" + fragment.context?.resources?.getString(
                                R.string.ME
                            ) + ")"
                        )
                        // The same four-way subtitle choice as the podium slots. Here the
                        // designation goes through toString() before joining.
                        if (leaderBoardResponse.currentUser?.user?.designation?.isNotEmpty() == true
                            && leaderBoardResponse.currentUser?.user?.organisationName?.isNotEmpty() == true
                        ) {
                            fragment.getFragmentLayoutBinding().txtFourthUserDesignation.setText(
                                (leaderBoardResponse.currentUser?.user?.designation
                                    .toString() + " " + fragment.context?.resources?.getString(
                                    R.string.AT
                                ) + " " + leaderBoardResponse.currentUser?.user?.organisationName).trim()
                            )
                        } else if (leaderBoardResponse.currentUser?.user?.organisationName?.isNotEmpty() == true) {
                            fragment.getFragmentLayoutBinding().txtFourthUserDesignation.setText(
                                leaderBoardResponse.currentUser?.user?.organisationName.toString().trim()
                            )
                        } else if (leaderBoardResponse.currentUser?.user?.designation?.isNotEmpty() == true) {
                            fragment.getFragmentLayoutBinding().txtFourthUserDesignation.setText(
                                leaderBoardResponse.currentUser?.user?.designation.toString().trim()
                            )
                        } else {
                            fragment.getFragmentLayoutBinding().txtFourthUserDesignation.setText("")
                        }
                        fragment.getFragmentLayoutBinding().txtFourthUserPoints.setText(
                            (leaderBoardResponse.currentUser?.currentUserScore
                                .toString() + " " + fragment.context?.resources?.getString(R.string.PTS))
                        )
                        // The current user's id is appended to the same userIds list as the podium
                        // ids.
                        fragment.userIds.add(leaderBoardResponse.currentUser?.user?.userId)
                    }
                }
                if (fragment.currentPage == 0) {
                    // On page 0 the total is reset to 0 first. If reading the total throws, the
                    // catch below leaves it at 0.
                    fragment.totalPages = 0
                    try {
                        if (leaderBoardResponse.totalPages != null) {
                            fragment.totalPages = leaderBoardResponse.totalPages
                        }
                    } catch (ignored: Exception) {
                    }
                }
                // A total of 0 or 1, or a total equal to the current page, ends paging. Otherwise
                // the page number advances here. For example, with total 3 and currentPage 0,
                // currentPage becomes 1 and isLastPage stays false.
                if (fragment.totalPages == 0 || fragment.totalPages == 1 || fragment.totalPages == fragment.currentPage) {
                    fragment.isLastPage = true
                } else {
                    fragment.currentPage++
                    fragment.isLastPage = false
                }
                // On the last page the bottom padding of both the list and the recycler view is
                // removed. The padding is never restored in this method.
                if (fragment.isLastPage) {
                    fragment.getFragmentLayoutBinding().listLayout.setPadding(0, 0, 0, 0)
                    fragment.getFragmentLayoutBinding().leaderboardRecyclerView.setPadding(0, 0, 0, 0)
                }
                // Both known host types are told content has loaded. Any other activity gets no
                // call.
                if (fragment.requireActivity() is MainActivity) {
                    val mainActivity = fragment.requireActivity() as MainActivity
                    mainActivity.onContentLoaded()
                } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                    val viewAllNavigationActivity =
                        fragment.requireActivity() as ViewAllNavigationActivity
                    viewAllNavigationActivity.onContentLoaded()
                }
            }
        } else {
            // The error branch writes "Error" to standard output, ends loading and shows the
            // server message with no error object.
            println("Error")
            fragment.isLoading = false
            // On error, a null error.message shows an empty text.
            AppHelper.showErrorMessage(
                fragment.requireActivity(),
                null,
                commonResponse.error?.message ?: "", true
            )
        }
        // These two steps run after success and failure alike, so loading always ends and the
        // pull-to-refresh spinner stops.
        fragment.isLoading = false
        fragment.refreshLeaderboard()
    }
}

/** The leaderboard's loading rows give way to its list once the first page is in. */
private fun com.cooltechworks.views.shimmer.ShimmerRecyclerView.r0() = hideShimmerAdapter()

/** The Q&A answers screen's sort bar, shown once questions are in. */
private val app.databinding.QnaListBaseBinding.layoutQuestions get() = layoutSort

// The contest list tab's binding under the names the contests case reads: the contest list, the tag row
// and the included empty screen.
private val contest.ContestListFragment2.binding get() = fragmentLayoutBinding
/**
 * rvContests is the shimmer list itself, which is why r0 can be called on it in the contests case.
 */
private val app.databinding.ShimmerListBinding7.rvContests get() = shimmerList
/**
 * The tag chips use the binding's plain recyclerView.
 */
private val app.databinding.ShimmerListBinding7.rvTags get() = recyclerView
/**
 * Hiding or showing layoutEmpty toggles the whole included layout through its root view.
 */
private val app.databinding.ShimmerListBinding7.layoutEmpty get() = includedBinding.root
/** The adapter's list when the adapter is there; a page of possibly-null rows is added as it came. */
private fun ArrayList<ContestListItem>?.addAll(items: Collection<ContestListItem?>) {
    // Generic types are erased at run time, so this cast checks nothing, and null rows are not
    // removed.
    @Suppress("UNCHECKED_CAST")
    this?.addAll(items as Collection<ContestListItem>)
}

/** The leaderboard after an answer: the pull-to-refresh ends and the list or the empty screen shows. */
private fun LeaderBoardFragment.refreshLeaderboard() {
    // The fragment's own refreshing flag and the SwipeRefreshLayout spinner are two separate
    // states. Both are cleared here, before the list's visibility is updated.
    isRefreshing = false
    getFragmentLayoutBinding().swipeRefreshLayout.isRefreshing = false
    updateListVisibility()
}
