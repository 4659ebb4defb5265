/*
 * Called when a profile update reports back: hides the fragment's progress and shows the
 * SOMETHING_WENT_WRONG message over the activity's decor view for 3000 ms.
 */
package app.webview

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.ui.fragments.embed_your_app.WebViewFragment

class ErrorSnackbarCallback(private val fragment: WebViewFragment) : (Any) -> Unit {
    override fun invoke(input: Any) {
        val error = input as Boolean?
        val activity = fragment.activity ?: return
        if (fragment.isAdded) {
            fragment.toggleProgress(false)
            AppHelper.showToastDefault(
                activity,
                fragment.getString(R.string.SOMETHING_WENT_WRONG),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
