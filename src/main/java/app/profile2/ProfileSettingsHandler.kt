package app.profile2

import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import adapters.MultiSelectAdapter
import app.util2.AppHelper

/**
 * Fills the looking-for and offering lists from the profile response, as multi-select chips or as
 * a single text value.
 */
internal class ProfileSettingsHandler(
    val fragment: LookingForFragment
) : Function1<CommonResponse, Unit> {

    override fun invoke(response: CommonResponse) {
        // The content is made visible before the error check, so it also shows when the response
        // carries an error.
        fragment.binding.contentLayout.visibility = View.VISIBLE
        
        if (response.error == null) {
            fragment.profileResponse = response.success?.data
            
            if (fragment.profileResponse != null) {
                // Multi-select adapters are built only when isLknMul is non-null and true;
                // lookingfor and offering are then assumed non-null and the non-null assertions
                // throw otherwise.
                if (fragment.profileResponse?.settings?.isLknMul != null) {
                    val isMultiSelect = fragment.profileResponse?.settings?.isLknMul == true
                    
                    if (isMultiSelect) {
                        val adapter = MultiSelectAdapter(
                            fragment.requireActivity(),
                            fragment.profileResponse!!.lookingfor!!,
                            SelectedCountUpdater(fragment)
                        )
                        fragment.lookingForAdapter = adapter
                        
                        // Each recycler gets its own layout manager, since one instance cannot be
                        // attached to two RecyclerViews.
                        val layoutManager = FlexboxLayoutManager(fragment.requireContext())
                        layoutManager.e1(0)
                        layoutManager.g1(0)
                        layoutManager.d1(0)
                        
                        fragment.binding.lookingForRecyclerView.let {
                            it.layoutManager = layoutManager
                            it.adapter = adapter
                        }
                        
                        // The label shows the count followed by the localized "selected" text,
                        // e.g. "3 Selected"; with nothing selected it is cleared.
                        val selectedCount = fragment.lookingForAdapter?.selectedCount ?: 0
                        if (selectedCount > 0) {
                            fragment.binding.lookingForText.text = 
                                "${fragment.lookingForAdapter?.selectedCount} ${fragment.requireActivity().getString(R.string.SELECTED)}"
                        } else {
                            fragment.binding.lookingForText.text = ""
                        }
                        
                        val offeringAdapter = MultiSelectAdapter(
                            fragment.requireActivity(),
                            fragment.profileResponse!!.offering!!,
                            SecondSelectedCountUpdater(fragment)
                        )
                        fragment.offeringAdapter = offeringAdapter
                        
                        val offeringLayoutManager = FlexboxLayoutManager(fragment.requireContext())
                        offeringLayoutManager.e1(0)
                        offeringLayoutManager.g1(0)
                        offeringLayoutManager.d1(0)
                        
                        fragment.binding.offeringRecyclerView.let {
                            it.layoutManager = offeringLayoutManager
                            it.adapter = offeringAdapter
                        }
                        
                        val offeringSelectedCount = fragment.offeringAdapter?.selectedCount ?: 0
                        if (offeringSelectedCount > 0) {
                            fragment.binding.offeringText.text = 
                                "${fragment.offeringAdapter?.selectedCount} ${fragment.requireActivity().getString(R.string.SELECTED)}"
                        } else {
                            fragment.binding.offeringText.text = ""
                        }
                    }
                }
                
                val lookingForList = fragment.profileResponse?.lookingfor
                val offeringList = fragment.profileResponse?.offering
                // A null isLknMul counts as single-select here, so the first entry of each list is
                // shown as plain text; empty or null lists leave the text unchanged.
                val isMultiSelect = fragment.profileResponse?.settings?.isLknMul == true
                
                if (!isMultiSelect) {
                    if (lookingForList != null && lookingForList.size > 0) {
                        fragment.binding.lookingForText.text = lookingForList[0]
                    }
                    if (offeringList != null && offeringList.size > 0) {
                        fragment.binding.offeringText.text = offeringList[0]
                    }
                }
            }
        } else {
            AppHelper.instance.showError(fragment.requireActivity(), response.error, "")
        }
    }
}
