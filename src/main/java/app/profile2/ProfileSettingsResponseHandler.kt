package app.profile2

import android.view.View
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * Applies a profile-settings response to the interests fragment. On success it stores the response
 * and sets the adapter's filtering from isIntMul. It then appends names from the response's
 * interest list that the fragment lacks, marks each item's selection and refreshes the whole
 * recycler view. On error it shows the error through AppHelper instead. The list is made visible
 * in both cases.
 */
class ProfileSettingsResponseHandler(val fragment: InterestsFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or differently typed argument throws here, before the list is shown.
        val it = p1 as CommonResponse<*>
        fragment.binding.recyclerView.visibility = View.VISIBLE

        if (it.error == null) {
            fragment.profileSettingResponse = it.success?.data as ProfileSettingResponse?

            fragment.profileSettingResponse?.let {
                fragment.interestsAdapter?.filtering = fragment.profileSettingResponse?.settings?.isIntMul ?: false

                if ((fragment.profileSettingResponse?.intrests?.size ?: 0) > 0) {
                    val interests = fragment.interests
                    val intrests = fragment.profileSettingResponse?.intrests
                    // Names match exactly and case-sensitively: with local items ["Music"] and
                    // response ["Music", "Art"], only IndustryItem(name = "Art") is appended.
                    val missingInterests = intrests
                        ?.filter { intrest -> interests.none { it?.name == intrest } }
                        ?.map { IndustryItem(name = it) } ?: emptyList<IndustryItem>()

                    interests.addAll(missingInterests)
                }

                for (interestItem in fragment.interests) {
                    // Single-choice mode runs whenever isIntMul is not exactly true, including
                    // when settings or the flag are null.
                    if (!(fragment.profileSettingResponse?.settings?.isIntMul == true)) {
                        if ((fragment.profileSettingResponse?.intrests?.size ?: 0) > 0) {
                            // Only the first response entry is used, as a case-insensitive
                            // substring test: a first entry "Music & Art" selects an item named
                            // "art". Non-matching items become false, and an item with a null name
                            // becomes null.
                            interestItem?.isSelected = if (interestItem?.name != null &&
                                fragment.profileSettingResponse?.intrests?.get(0) != null
                            ) {
                                fragment.profileSettingResponse?.intrests?.get(0)!!.contains(interestItem.name!!, ignoreCase = true)
                            } else null

                            // The loop stops at the first match, so later items keep their old
                            // selection.
                            if (interestItem?.isSelected == true) {
                                fragment.binding.recyclerView.adapter?.notifyItemChanged(
                                    fragment.interests.indexOf(interestItem)
                                )
                                // The whole list is refreshed below in single-choice mode too
                                break
                            }
                        }
                    } else {
                        if (interestItem == null) continue
                        // In multi-select mode membership is exact; a null response list sets
                        // isSelected to null.
                        interestItem.isSelected = fragment.profileSettingResponse
                            ?.intrests
                            ?.contains(interestItem.name)
                    }
                }
                // Runs after either mode, so every row rebinds with its new selection state.
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        } else {
            AppHelper.instance.showError(
                fragment.requireActivity(),
                it.error,
                ""
            )
        }
    }
}
