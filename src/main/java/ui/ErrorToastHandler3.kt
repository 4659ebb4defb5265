/*
 * Callback that ignores its Boolean argument and on every call shows a toast with the generic
 * SOMETHING_WENT_WRONG text, passing the activity's decor view as the parent.
 */
package ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

class ErrorToastHandler3(private val fragment: AskQuestionStatusFragment) : (Boolean?) -> Unit {
    override fun invoke(error: Boolean?) {
        AppHelper.showToastDefault(
            AppHelper.getInstance(),
            fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000,
            false,
            48
        )
    }
}
