/*
 * Rebuilds the sheet's cover image list from the server response and refreshes the shimmer list's
 * adapter.
 */
package app.ui

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages

class CoverImagesHandler(
    private val fragment: EditCoverImageBottomSheet
): Function1<CommonResponse<CoverImages>?, Unit> {
    override fun invoke(response: CommonResponse<CoverImages>?) {
        fragment.coverImages.clear()
        fragment.coverImages.addAll(
            response?.success?.data?.images ?: arrayListOf()
        )
        // A CUSTOM entry with empty fields is always appended last, so the list holds at least one
        // item even when the response is null or has no images.
        fragment.coverImages.add(
            CoverImage(null, null, "", null, null, "CUSTOM")
        )
        fragment.layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
    }
}
