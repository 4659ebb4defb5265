/*
 * Enables the booth dialog's details layout, then shows the SOMETHING_WENT_WRONG string as a 3000
 * ms toast on the activity's decor view; the Boolean argument is never read.
 */
package app.belvavia

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

internal class BookmarkCallFailedCallback(private val parent: ExhibitorBoothViewMoreDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        with(parent) {
            fragmentDorteRexViewMoreBinding.detailsLayout.isEnabled = true
            AppHelper.instance.showToastDefault(
                requireActivity(),
                getString(R.string.SOMETHING_WENT_WRONG),
                requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
