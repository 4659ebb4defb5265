/*
 * Applies a location-check result to the schedule-meeting sheet by deciding whether the form is
 * locked and whether textView is shown. A missing flag counts as false, and a success without data
 * locks the form. An error result changes nothing, not even inputLayout, which every successful
 * response makes visible.
 */
package app.ui

import android.view.View
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.CheckLocationResponse

class LocationCheckCallback(private val fragment: ScheduleMeetingBottomSheet) : (CommonResponse<CheckLocationResponse>) -> Unit {
    override fun invoke(result: CommonResponse<CheckLocationResponse>) {
        if (result.error == null) {
            val data = result.success?.data
            data?.let { response ->
                val isLocationAllowed = response.isLocAvailable ?: false
                val isMeetingAllowed = response.isMeetAllowWithoutLoc ?: false
                
                // Cases: location true and meeting true unlock the form and hide textView.
                // Location false and meeting true unlock it but show textView. Location true and
                // meeting false unlock it and leave textView as it was. Both false lock the form
                // and show textView.
                when {
                    isLocationAllowed && isMeetingAllowed -> {
                        fragment.setFormLocked(false)
                        fragment.layoutBottomSheetBinding.textView.visibility = View.GONE
                    }
                    !isLocationAllowed && isMeetingAllowed -> {
                        fragment.setFormLocked(false)
                        fragment.layoutBottomSheetBinding.textView.visibility = View.VISIBLE
                    }
                    isLocationAllowed && !isMeetingAllowed -> {
                        fragment.setFormLocked(false)
                    }
                    else -> {
                        fragment.setFormLocked(true)
                        fragment.layoutBottomSheetBinding.textView.visibility = View.VISIBLE
                    }
                }
            } ?: run {
                fragment.setFormLocked(true)
                fragment.layoutBottomSheetBinding.textView.visibility = View.VISIBLE
            }
            // This runs after every successful response, whichever branch was taken.
            fragment.layoutBottomSheetBinding.inputLayout.visibility = View.VISIBLE
        }
    }
}
