package app.ui

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages
import kotlin.jvm.internal.Lambda

class CoverImagesHandler(
    private val fragment: EditCoverImageBottomSheet
): Lambda<Unit>(1), Function1<CommonResponse?, Unit> {
    override fun invoke(response: CommonResponse?) {
        // The list is rebuilt, so the fetched images always come first and one "CUSTOM" entry
        // always comes last, even on a null response.
        fragment.coverImages.clear()
        fragment.coverImages.addAll(
            (response?.success?.data as CoverImages?)?.images ?: arrayListOf()
        )
        fragment.coverImages.add(
            CoverImage(null, null, "", null, null, "CUSTOM")
        )
        fragment.layoutBottomSheetBinding.shimmerList.adapter?.h()
    }
}
