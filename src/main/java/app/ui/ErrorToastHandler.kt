/*
 * Ignores the Boolean it receives and shows the generic something-went-wrong error on the
 * fragment's activity through AppHelper.showError.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.geckocon24.R

class ErrorToastHandler(private val owner: LikesBottomSheetFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        owner.requireActivity()
        AppHelper.showError(owner.requireActivity(), null, owner.getString(R.string.SOMETHING_WENT_WRONG))
    }
}
