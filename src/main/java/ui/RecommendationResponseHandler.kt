/*
 * Turns a recommendation response into a horizontal row of member cards on the attendee list
 * fragment. When the fragment is attached and the response has no error, each recommendation is
 * mapped to a MembersItem and appended to the fragment's members. Those members then back a new
 * MembersAdapter, wired to SelectionListener for bookmark actions. The host activity's loader is
 * hidden whenever success data is present, even when the recommendation list is empty and the row
 * stays hidden. Private extension properties map the row and title names onto binding views, and a
 * private MembersItem overload adapts the call to the model's constructor.
 */
package ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProfilePicturesTeamMember
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import adapters.MembersAdapter

class RecommendationResponseHandler(private val fragment: AttendeeListFragment): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val recommendResponse = p1 as CommonResponse<*>
        // isAdded is checked first so the requireActivity and requireContext calls below run only
        // while the fragment is attached.
        if (fragment?.isAdded!! && recommendResponse?.error == null) {
            if (recommendResponse?.success!=null) {
                if (recommendResponse.success!!.data!=null && (recommendResponse.success!!.data as RecommendationResponse) !=null && fragment?.isAdded!!) {
                    var recommendationResponse = recommendResponse.success!!.data as RecommendationResponse
                    // The row and its title become visible only for a non-empty recommendation
                    // list; otherwise their visibility is left as it was.
                    if (recommendationResponse!=null && recommendationResponse.recommendation!=null && recommendationResponse.recommendation!!.isNotEmpty()) {
                        fragment.getBinding().recommendationList.setVisibility(View.VISIBLE)
                        fragment.getBinding().recommendationTitle.setVisibility(View.VISIBLE)
                        fragment.getBinding().recommendationList.layoutManager = LinearLayoutManager(
                            fragment.requireActivity(),
                            LinearLayoutManager.HORIZONTAL, false
                        )
                        // A recommendation with a missing user still yields a row, with its name,
                        // pictures and organisation fields set to null.
                        for (i in 0 until recommendationResponse.recommendation!!.size) {
                            val recommItem = recommendationResponse.recommendation!![i]
                            val lastName = recommItem?.user?.lastName
                            val profilePictures1 = ProfilePicturesTeamMember(
                                recommItem?.user?.profilePictures?.thumb,
                                recommItem?.user?.profilePictures?.orignal
                            )

                            // Every recommendation is marked not online and given an empty
                            // average, which the private overload below does not pass on.
                            val memberItem = MembersItem(
                                lastName,
                                profilePictures1,
                                recommItem?.groups,
                                false,
                                recommItem?.user?.organisationName,
                                recommItem?.userId,
                                role = recommItem?.accessType,
                                firstName = recommItem?.user?.firstName,
                                id = recommItem?.id,
                                designation = recommItem?.user?.designation,
                                average = "",
                                isBookmark = recommItem?.isBookmark
                            )

                            // Rows are appended, and nothing here clears members first, so a
                            // second response adds to the rows of the first.
                            fragment.members.add(
                                memberItem
                            )
                        }
                        // A fresh adapter is built on each call and kept on the fragment as helper
                        // before it is attached to the row.
                        fragment.helper =
                            MembersAdapter(
                                fragment.members,
                                AttendeeListFragment::class.java.simpleName,
                                fragment.requireActivity(),fragment.requireContext(),
                                SelectionListener(fragment)
                            )
                        fragment.getBinding().recommendationList.adapter = fragment.helper
                    }
                    // Only MainActivity and ViewAllNavigationActivity hosts have their loader
                    // hidden; any other host is left as it is.
                    val act = fragment.requireActivity()
                    if (act is MainActivity) {
                        act.hideLoader()
                    } else if (act is ViewAllNavigationActivity) {
                        act.hideLoader()

                    }


                }
            }

        }
    }
    }

// The people list's recommendation row (txtPeopleConnect, recommendationRecyclerView) under the names read here.
private val app.databinding.SessionListBinding6.recommendationList get() = shimmerGrid
private val app.databinding.SessionListBinding6.recommendationTitle get() = bodyText

/** A recommended person as a member row: the access type is the member's role; the list keeps no rating. */
@Suppress("UNUSED_PARAMETER")
private fun MembersItem(
    lastName: String?, profilePictures: ProfilePicturesTeamMember?, groups: List<String?>?, isOnline: Boolean?,
    organisationName: String?, userId: String?, role: Int?, firstName: String?, id: String?, designation: String?,
    average: String, isBookmark: Boolean?
) = MembersItem(
    lastName, profilePictures, groups, isOnline, organisationName, userId,
    accessType = role, firstName = firstName, id = id, designation = designation, isBookmark = isBookmark
)
