/*
 * Ignores its Boolean argument and always shows the SOMETHING_WENT_WRONG string as an error on the
 * likes sheet's activity.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.geckocon24.R
import kotlin.jvm.internal.Lambda

class ErrorMessageHandler(private val fragment: LikesBottomSheetFragment2): Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        fragment.requireActivity()
        AppHelper.showError(
            fragment.requireActivity(),
            null,
            fragment.getString(R.string.SOMETHING_WENT_WRONG)
        )
    }
}
