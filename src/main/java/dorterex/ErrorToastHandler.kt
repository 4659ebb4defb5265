/*
 * Shows the generic something-went-wrong toast on the fragment's activity whenever it is invoked;
 * the Boolean passed in is ignored, null included.
 */
package dorterex

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

class ErrorToastHandler(private val fragment: DorteRexFragment) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        AppHelper.showToastMessage(fragment.requireActivity(), fragment.getString(
            R.string.SOMETHING_WENT_WRONG), fragment.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
