/*
 * Handles the booth team-member response for the view-more dialog. On success it appends the
 * members to the dialog's list and shows the actions layout only when that list is non-empty and
 * chat is enabled in preferences. On error it shows the response's error message as a top toast.
 */
package app.belvavia

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

class TeamMembersResponseHandler(val fragment: ExhibitorBoothViewMoreDialog) :
  Function1<CommonResponse<*>, Unit> {
  override fun invoke(
    response: CommonResponse<*>
  ) {
    if (response.error == null) {
      val body = response.success
      // A null success body or null data makes this cast throw, because null cannot be cast to the
      // non-null type.
      val model = body?.data as ExhibitorTeamMemberResponse
      // Members are appended, not replaced, so the size check below also counts entries added by
      // earlier responses.
      fragment.members.addAll(model.members as ArrayList<MembersItem>)

      if (fragment.members.size > 0) {
        // If getInstance returns null, the comparison with true treats chat as disabled.
        if (AppPrefs.AppPrefsProvider
            .getInstance(fragment.requireContext())
            ?.getBoolean("IS_CHAT_ENABLED", false) == true
        ) {
          fragment.fragmentDorteRexViewMoreBinding.actionsLayout.visibility = View.VISIBLE
        } else {
          fragment.fragmentDorteRexViewMoreBinding.actionsLayout.visibility = View.GONE
        }
      } else {
        fragment.fragmentDorteRexViewMoreBinding.actionsLayout.visibility = View.GONE
      }
    } else {
      val errorMessage = CommonHelpers.getErrorMessage(response)
      AppHelper.showToastDefault(
        fragment.requireActivity(),
        errorMessage,
        fragment.requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP
      )
    }
  }
}
