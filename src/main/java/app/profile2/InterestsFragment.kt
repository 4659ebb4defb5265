/*
 * Lets the user pick interests from a two-column grid and saves the selection to the profile.
 * onViewCreated requests the interests list through ProfileSettingViewModel. When the list
 * arrives, the shared interests list is refilled in place, the grid is refreshed, and profile
 * fields are requested half a second later. Clicking the action button gathers the selected names
 * and sends them as a profile update, unless interests are required and none are picked. Separate
 * helper classes, each given this fragment, handle the settings and update responses and the
 * search typing.
 */
package app.profile2

import adapters.IndustryAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import config.EventConfig
import app.databinding.SearchBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel

class InterestsFragment : HiltFragmentG(), View.OnClickListener {
   lateinit var binding: SearchBinding

   var profileSettingResponse: ProfileSettingResponse? = null
   lateinit var interestsAdapter: IndustryAdapter
   val viewModel: ProfileSettingViewModel by viewModels()
   /**
    * This is the backing list handed to IndustryAdapter. It is cleared and refilled rather than
    * replaced, so the adapter keeps working on the same instance.
    */
   val interests = ArrayList<IndustryItem?>()

   companion object {
      const val REQUEST_CODE = 0
   }

   override fun onClick(v: View?) {
      if (v?.id == binding.actionButton.id) {
         val interestsList = arrayListOf<String>()
         for (interest in interests) {
            if (interest?.isSelected == true) {
               // A selected item with a null name is sent as an empty string.
               interestsList.add(interest.name ?: "")
            }
         }
         // The requirement check is on by default. An unset IS_INTEREST_REQUIRED counts as YES and
         // is matched case-insensitively, so only an explicit other value allows saving an empty
         // selection.
         if (AppPrefs.getInstance(this.requireContext())?.getString("IS_INTEREST_REQUIRED", "YES")
               ?.equals("YES", ignoreCase = true) == true && interestsList.isEmpty()
         ) {
            AppHelper.instance.showToastDefault(
               requireActivity(),
               getString(R.string.PLEASE_SELECT_AN_OPTION),
               requireActivity().window.decorView as ViewGroup,
               3000
            )
            return
         }

         val profileInterestUpdateRequest = Request(
            payload = Payload(
               data = ProfileUpdateRequest(
                  intrests = interestsList
               )
            )
         )

         viewModel.updateProfile(profileInterestUpdateRequest)
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // inflates the data binding for the layout
      binding = DataBindingUtil.inflate(
         LayoutInflater.from(componentContext),
         R.layout.fragment_interests,
         null,
         false
      )

      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding.actionButton.setOnClickListener(this)
      //empty screen
      binding.emptyScreenBinding.let {
         val tittle = getString(R.string.NO_RESULT_FOUND)
         val caption = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
         it.imageView.setImageResource(R.drawable.ic_no_state)
         it.bodyText.text = tittle
         it.captionText.text = caption
      }

      binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
      interestsAdapter = IndustryAdapter(
         interests, requireActivity(), requireContext(), binding.contentLayout
      )
      binding.recyclerView.adapter = interestsAdapter

      // This request is built once and reused by every delayed submit below.
      val profileUserRequest =
         Request(payload = Payload(data = UserProfileFieldsItem()))
      viewModel.fetchIndustryList(
         eventId = EventConfig.eventId.toString(),
         tabIndex = "INTERESTS_LIST",
         request = Request(payload = Payload())
      )

      // Every emission replaces all interests and schedules another submitProfileFields call 500
      // ms later on the main looper, using the same empty UserProfileFieldsItem request built
      // above.
      viewModel.industryListForEvent.observe(viewLifecycleOwner) { response ->
         val result = (response?.success?.data) as IndustryListResponse?
         interests.clear()
         interests.addAll(result?.interests ?: emptyList())
         binding.recyclerView.adapter?.notifyDataSetChanged()

         Handler(Looper.getMainLooper()).postDelayed({
            viewModel.submitProfileFields(profileUserRequest)
         }, 500)
      }

      // ProfileSettingsResponseHandler and UpdateResultHandler2 receive this fragment. Observing
      // with viewLifecycleOwner stops delivery once the view is destroyed.
      viewModel.profileSettingResponse.observe(
         viewLifecycleOwner,
         Observer(ProfileSettingsResponseHandler(this))
      )

      viewModel.profileUpdateResponse.observe(viewLifecycleOwner, Observer(UpdateResultHandler2(this)))

      binding.searchView.searchViewEditText?.addTextChangedListener(InterestSearchWatcher(this))
   }
}
