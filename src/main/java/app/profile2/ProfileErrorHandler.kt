/*
 * Casts the received value to Error and shows it on the fragment's activity through AppHelper.
 */
package app.profile2

import app.util2.AppHelper
import com.torritra.models.error.Error

class ProfileErrorHandler(private val fragment: SocialLinksFragment) : (Any) -> Unit {

    override fun invoke(t: Any) {
        val error = t as Error
        AppHelper.showError(fragment.requireActivity(), error, "")
    }
}
