/*
 * Handles a profile update result for PersonalInfoFragment. The submit button is re-enabled first
 * in every case. On success it shows a toast, refreshes the header and stores the new designation
 * and organisation in AppPrefs. On error it shows the error message.
 */
package app.profile2

import android.view.ViewGroup
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse

class ProfileUpdateCallback(private val fragment: PersonalInfoFragment): Function1<CommonResponse<Any>?, Unit> {
   override fun invoke(response: CommonResponse<Any>?) {
      fragment.binding.submitButton.applyEnabledState(true)
      // A null response only re-enables the button, because neither branch matches it.
      if (response != null && response.error == null) {
         AppHelper.instance.showToastDefault(
            fragment.requireActivity(),
            fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
         )
         fragment.updateHeader()
         // These values come from fragment.profileResponse, so they are whatever that field held
         // when the result arrived.
         AppPrefs.getInstance(fragment.requireContext())
            ?.putString("LoggedInUserDesignation", fragment.profileResponse?.designation)
         AppPrefs.getInstance(fragment.requireContext())
            ?.putString("LoggedInUserOrganization", fragment.profileResponse?.organisationName)
      } else if (response?.error != null) {
         AppHelper.instance.showToastDefault(
            context = fragment.requireActivity(),
            message = response.error?.message ?: "",
            parent = fragment.requireActivity().window.decorView as ViewGroup,
            duration = 3000
         )
      }
   }
}
