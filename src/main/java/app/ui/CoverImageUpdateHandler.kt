/*
 * Callback for a cover image update. It always disables the retry button first. Only when a
 * response arrives does it hand a CoverImage built from the sheet's selected name and type to
 * permissionLauncher, when present, and show the success toast.
 */
package app.ui

import android.widget.Toast
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImage

class CoverImageUpdateHandler(
    private val fragment: EditCoverImageBottomSheet
): Function1<CommonResponse<Any>?, Unit> {
    override fun invoke(t: CommonResponse<Any>?) {
        fragment.layoutBottomSheetBinding.retryButton.applyEnabledState(false)
        t?.let {
            fragment.permissionLauncher?.onValueReceived(
                CoverImage(
                    null, null, fragment.selectedImageName, null,
                    null, fragment.selectedImageType
                )
            )

            val activity = fragment.requireActivity()
            val message = fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG)
            if (message.isNotEmpty())
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
