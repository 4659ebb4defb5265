/*
 * Handles a failed call for PersonalInfoFragment: it casts the value to Error, closes the progress
 * of a BaseActivity host, and shows the error.
 */
package app.profile2

import com.torritra.ui.activity.BaseActivity
import app.util2.AppHelper
import com.torritra.models.error.Error

class ErrorHandler2(
    private val fragment: PersonalInfoFragment
) : (Any) -> Unit {

    override fun invoke(t: Any) {

        // A value that is not an Error throws ClassCastException here.
        val error = t as Error
        if (fragment.activity is BaseActivity<*>) {
            val activity = fragment.activity as BaseActivity<*>

            activity.dismissProgress()
        }

        AppHelper.showError(fragment.requireActivity(), error, "")
    }
}
