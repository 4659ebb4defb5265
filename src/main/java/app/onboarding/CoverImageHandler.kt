/*
 * Callback for a chosen cover image: it copies the image's name and template type onto the
 * activity, then has the activity load the cover image.
 */
package app.onboarding

import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class CoverImageHandler(
    private val activity: OnBoardingActivity,
) : (CoverImage?) -> Unit {
    override fun invoke(item: CoverImage?) {
        // A null item blanks both fields and still triggers the load.
        activity.selectedLanguage = item?.name ?: ""
        activity.coverImageType = item?.isTemplateType ?: ""
        activity.loadCoverImage()
    }
}
