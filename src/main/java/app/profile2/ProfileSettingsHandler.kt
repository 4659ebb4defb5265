/*
 * Fills the looking-for screen from a profile settings response. It makes the root visible and
 * stores the response data on the fragment. It then either builds two flex-laid multi-select lists
 * or writes a single value into each input. Errors are shown through AppHelper instead. The
 * fragment's profileResponse, its two adapters and its binding are the state it writes;
 * SelectedCountUpdater and SecondSelectedCountUpdater are each handed the fragment alongside their
 * adapter.
 */
package app.profile2

import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import adapters.MultiSelectAdapter
import app.util2.AppHelper

internal class ProfileSettingsHandler(
    val fragment: LookingForFragment
) : Function1<CommonResponse<ProfileSettingResponse>?, Unit> {

    override fun invoke(response: CommonResponse<ProfileSettingResponse>?) {
        // The root is shown before the error check, so it becomes visible on failure too.
        fragment.binding.root.visibility = View.VISIBLE
        
        // A null response has no error, so it takes this branch and leaves profileResponse null,
        // which skips everything below.
        if (response?.error == null) {
            fragment.profileResponse = response?.success?.data
            
            if (fragment.profileResponse != null) {
                // Multi-select adapters are built only when isLknMul is non-null and true;
                // a null lookingfor or offering list is then set to an empty one that picks fill.
                if (fragment.profileResponse?.settings?.isLknMul != null) {
                    val isMultiSelect = fragment.profileResponse?.settings?.isLknMul == true
                    
                    if (isMultiSelect) {
                        // When lookingfor is null, a new empty list is created and assigned back
                        // to profileResponse before being passed in.
                        val adapter = MultiSelectAdapter(
                            fragment.requireActivity(),
                            (fragment.profileResponse!!.lookingfor ?: ArrayList<String?>().also { fragment.profileResponse!!.lookingfor = it }) as ArrayList<String>,
                            SelectedCountUpdater(fragment)
                        )
                        fragment.lookingForAdapter = adapter
                        
                        // Each RecyclerView needs its own layout manager; items run in a row,
                        // packed to the start edge and aligned to the start of the cross axis.
                        val layoutManager = FlexboxLayoutManager(fragment.requireContext())
                        layoutManager.flexDirection = FlexDirection.ROW
                        layoutManager.justifyContent = JustifyContent.FLEX_START
                        layoutManager.alignItems = AlignItems.FLEX_START
                        
                        fragment.binding.lookingForRv.let {
                            it.layoutManager = layoutManager
                            it.adapter = adapter
                        }
                        
                        // The input shows the adapter's item count followed by the SELECTED
                        // string, e.g. 3 items gives the text "3 " plus that string; a count of
                        // zero clears the input.
                        val selectedCount = fragment.lookingForAdapter?.itemCount ?: 0
                        if (selectedCount > 0) {
                            fragment.binding.lookingForInput.setText(
                                "${fragment.lookingForAdapter?.itemCount} ${fragment.requireActivity().getString(R.string.SELECTED)}")
                        } else {
                            fragment.binding.lookingForInput.setText("")
                        }
                        
                        // The offering list repeats the same steps with its own adapter,
                        // SecondSelectedCountUpdater and layout manager.
                        val offeringAdapter = MultiSelectAdapter(
                            fragment.requireActivity(),
                            (fragment.profileResponse!!.offering ?: ArrayList<String?>().also { fragment.profileResponse!!.offering = it }) as ArrayList<String>,
                            SecondSelectedCountUpdater(fragment)
                        )
                        fragment.offeringAdapter = offeringAdapter
                        
                        val offeringLayoutManager = FlexboxLayoutManager(fragment.requireContext())
                        offeringLayoutManager.flexDirection = FlexDirection.ROW
                        offeringLayoutManager.justifyContent = JustifyContent.FLEX_START
                        offeringLayoutManager.alignItems = AlignItems.FLEX_START
                        
                        fragment.binding.offeringRv.let {
                            it.layoutManager = offeringLayoutManager
                            it.adapter = offeringAdapter
                        }
                        
                        val offeringSelectedCount = fragment.offeringAdapter?.itemCount ?: 0
                        if (offeringSelectedCount > 0) {
                            fragment.binding.offeringInput.setText(
                                "${fragment.offeringAdapter?.itemCount} ${fragment.requireActivity().getString(R.string.SELECTED)}")
                        } else {
                            fragment.binding.offeringInput.setText("")
                        }
                    }
                }
                
                val lookingForList = fragment.profileResponse?.lookingfor
                val offeringList = fragment.profileResponse?.offering
                // This is read again here because the multi-select block above is skipped when
                // isLknMul is null.
                val isMultiSelect = fragment.profileResponse?.settings?.isLknMul == true
                
                // Without multi-select, including when isLknMul is null, each input shows only the
                // first entry of its list; an empty or null list leaves the input unchanged.
                if (!isMultiSelect) {
                    if (lookingForList != null && lookingForList.size > 0) {
                        fragment.binding.lookingForInput.setText(lookingForList[0])
                    }
                    if (offeringList != null && offeringList.size > 0) {
                        fragment.binding.offeringInput.setText(offeringList[0])
                    }
                }
            }
        } else {
            // Only a non-null error reaches here, and it is passed on to be shown.
            AppHelper.instance.showError(fragment.requireActivity(), response?.error, "")
        }
    }
}
