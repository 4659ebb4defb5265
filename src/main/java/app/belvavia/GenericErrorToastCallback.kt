/*
 * Whatever Boolean it receives, it shows the SOMETHING_WENT_WRONG string over the profile sheet's
 * activity window as a toast lasting 3000 ms.
 */
package app.belvavia

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

internal class GenericErrorToastCallback(private val fragment: DorteRexProfileSheet) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        with(fragment) {
            AppHelper.instance.showToastDefault(
                requireActivity(), getString(
                    R.string.SOMETHING_WENT_WRONG
                ), requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }
}
