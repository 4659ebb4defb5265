/*
 * Takes a selected CoverImage (obj must be one for the cast to succeed) and copies its name and
 * template flag onto profileResponse, then has the fragment reload the cover.
 */
package app.profile2

import app.callback.ObjectCallback
import com.torritra.models.onboarding.CoverImage

class CoverImageSelectedListener(private val profileFragment: PersonalInfoFragment) : ObjectCallback {
    override fun onValueReceived(obj: Any?) {
        val coverImage = obj as CoverImage
        profileFragment.profileResponse?.coverImage = coverImage.name
        profileFragment.profileResponse?.coverImageType = coverImage.isTemplateType
        profileFragment.loadCoverImage()
    }
}
